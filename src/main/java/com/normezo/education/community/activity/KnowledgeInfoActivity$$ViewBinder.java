/*
 * Binds the six TextViews of the knowledge detail screen into KnowledgeInfoActivity's fields, and
 * clears them again on unbind. bind looks up each id with findRequiredView and then casts the view
 * to the field's type. A missing id or a wrong view type therefore fails at bind time, and the
 * error names the quoted field. unbind sets the same six fields back to null.
 */
package com.normezo.education.community.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class KnowledgeInfoActivity$$ViewBinder<T extends KnowledgeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds a view and then casts it; the description string is only used to
    // name the field when the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_browse, "field 'tvBrowse'");
    target.tvBrowse = finder.castView(view, R.id.tv_browse, "field 'tvBrowse'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.tv_info_content, "field 'tvInfoContent'");
    target.tvInfoContent = finder.castView(view, R.id.tv_info_content, "field 'tvInfoContent'");
    view = finder.findRequiredView(source, R.id.tv_item_collection, "field 'tvItemCollection'");
    target.tvItemCollection = finder.castView(view, R.id.tv_item_collection, "field 'tvItemCollection'");
  }

  /**
   * This must clear exactly the fields that bind set, so the activity keeps no view references
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvBrowse = null;
    target.tvCollection = null;
    target.tvZan = null;
    target.tvInfoContent = null;
    target.tvItemCollection = null;
  }
}

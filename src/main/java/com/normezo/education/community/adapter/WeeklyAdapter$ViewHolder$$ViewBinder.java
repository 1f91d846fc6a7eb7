/*
 * Fills the six view fields of the regular weekly-row holder by looking up each id in the row view
 * and casting it to the field's type; unbind clears them. The lookups use findRequiredView, so a
 * layout that lacks any of these ids fails at bind, with the quoted description naming the field.
 */
package com.normezo.education.community.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class WeeklyAdapter$ViewHolder$$ViewBinder<T extends WeeklyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_weekly, "field 'ivWeekly'");
    target.ivWeekly = finder.castView(view, R.id.iv_weekly, "field 'ivWeekly'");
    view = finder.findRequiredView(source, R.id.tv_weekly, "field 'tvWeekly'");
    target.tvWeekly = finder.castView(view, R.id.tv_weekly, "field 'tvWeekly'");
    view = finder.findRequiredView(source, R.id.tv_browse, "field 'tvBrowse'");
    target.tvBrowse = finder.castView(view, R.id.tv_browse, "field 'tvBrowse'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.item_weekly_layout, "field 'linearLayout'");
    // The root id item_weekly_layout goes into linearLayout here, while the top-row holder stores
    // the same id in itemWeeklyLayout; each binder must use its own holder's field name.
    target.linearLayout = finder.castView(view, R.id.item_weekly_layout, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same six fields that bind set.
    target.ivWeekly = null;
    target.tvWeekly = null;
    target.tvBrowse = null;
    target.tvCollection = null;
    target.tvZan = null;
    target.linearLayout = null;
  }
}

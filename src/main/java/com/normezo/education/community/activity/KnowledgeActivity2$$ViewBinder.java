/*
 * Connects KnowledgeActivity2's category list to its view, and clears the reference on unbind.
 */
package com.normezo.education.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class KnowledgeActivity2$$ViewBinder<T extends com.normezo.education.community.activity.KnowledgeActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the layout has no rv_knowledge_type view or that view is
    // not a RecyclerView.
    view = finder.findRequiredView(source, R.id.rv_knowledge_type, "field 'rvKnowledgeType'");
    target.rvKnowledgeType = finder.castView(view, R.id.rv_knowledge_type, "field 'rvKnowledgeType'");
  }

  @Override
  public void unbind(T target) {
    target.rvKnowledgeType = null;
  }
}

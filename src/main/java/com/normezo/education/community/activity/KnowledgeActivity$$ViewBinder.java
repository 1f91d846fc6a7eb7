/*
 * Connects KnowledgeActivity's category list and ask button to their views, and passes debounced
 * button clicks to the activity's onClick().
 */
package com.normezo.education.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class KnowledgeActivity$$ViewBinder<T extends com.normezo.education.community.activity.KnowledgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A required view that is missing or has the wrong type fails here, with the quoted field name
    // in the error.
    View view;
    view = finder.findRequiredView(source, R.id.rv_knowledge_type, "field 'rvKnowledgeType'");
    target.rvKnowledgeType = finder.castView(view, R.id.rv_knowledge_type, "field 'rvKnowledgeType'");
    view = finder.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onClick'");
    target.btnAsk = finder.castView(view, R.id.btn_ask, "field 'btnAsk'");
    // Several quick taps on the ask button reach onClick() only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.rvKnowledgeType = null;
    target.btnAsk = null;
  }
}

/*
 * Connects an InterviewListActivity to its two layout views. bind finds the views with ids
 * mRecyclerView and refresh in the given source, casts each one and stores it in the matching
 * target field. unbind sets both fields back to null.
 */
package com.normezo.education.question.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class InterviewListActivity$$ViewBinder<T extends InterviewListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is not in the source view hierarchy, so the
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.refresh = null;
  }
}

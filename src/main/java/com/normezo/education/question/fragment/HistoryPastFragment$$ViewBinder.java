/*
 * Binds HistoryPastFragment's category RecyclerView and its RefreshLayout by id, failing with the
 * quoted description when either is absent, and nulls both on unbind.
 */
package com.normezo.education.question.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class HistoryPastFragment$$ViewBinder<T extends HistoryPastFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * After this, refresh is null, and the fragment's network callbacks test for that to skip work
   * once the view is gone.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.refresh = null;
  }
}

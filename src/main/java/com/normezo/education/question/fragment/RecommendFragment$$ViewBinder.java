/*
 * Binds RecommendFragment's list and refresh layout by resource id. bind fails with the quoted
 * description if either view is missing or of another type, and unbind clears both fields so the
 * fragment lets go of the views.
 */
package com.normezo.education.question.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.refresh = null;
  }
}

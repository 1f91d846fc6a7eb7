/*
 * Connects the error-book screen's recycler list, loading panel and refresh layout to the
 * activity's fields. Each lookup is required, so a missing view id fails the bind instead of
 * leaving a null field.
 */
package com.normezo.education.myself.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ErrorActivity$$ViewBinder<T extends ErrorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.load, "field 'load'");
    target.load = finder.castView(view, R.id.load, "field 'load'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * Clears the same three fields that bind set, so later callbacks must check them for null.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.load = null;
    target.refresh = null;
  }
}

/*
 * Binds CityHistoryPastActivity's list and refresh views into its fields, and unbind nulls both
 * again so later callbacks can detect that the activity is unbound.
 */
package com.normezo.education.question.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CityHistoryPastActivity$$ViewBinder<T extends com.normezo.education.question.activity.CityHistoryPastActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing or the view has the wrong type, the failure message names the field
    // from the description string.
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

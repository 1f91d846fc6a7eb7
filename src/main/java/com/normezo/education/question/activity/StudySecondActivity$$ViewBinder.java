/*
 * Finds the list screen's RecyclerView and RefreshLayout by resource id and stores them in the
 * activity's fields. It fails with the named field in the message if either view is missing or has
 * the wrong type. unbind sets both fields back to null.
 */
package com.normezo.education.question.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class StudySecondActivity$$ViewBinder<T extends StudySecondActivity> implements ButterKnife.ViewBinder<T> {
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

/*
 * Looks up the recycler view and refresh layout of an EssayCityListActivity by resource id and
 * stores them in its package-visible fields. bind fails with the quoted field description if
 * either required view is missing, and unbind sets both fields back to null.
 */
package com.normezo.education.question.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class EssayCityListActivity$$ViewBinder<T extends EssayCityListActivity> implements ButterKnife.ViewBinder<T> {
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

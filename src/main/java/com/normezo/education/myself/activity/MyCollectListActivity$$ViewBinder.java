/*
 * Fills MyCollectListActivity's three view fields from its layout and clears them again. bind
 * looks up each id as a required view, so an id missing from the layout fails at binding time, and
 * casts the view to the field's type. unbind sets the same three fields back to null.
 */
package com.normezo.education.myself.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class MyCollectListActivity$$ViewBinder<T extends MyCollectListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.load, "field 'load'");
    target.load = finder.castView(view, R.id.load, "field 'load'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.load = null;
    target.refresh = null;
  }
}

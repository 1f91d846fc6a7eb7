/*
 * Connects MyNoteListActivity's annotated fields to views in its inflated layout. bind looks up
 * the recycler list, the loading container and the refresh layout by id and casts each into the
 * matching target field, and unbind sets the same three fields back to null.
 */
package com.normezo.education.myself.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class MyNoteListActivity$$ViewBinder<T extends com.normezo.education.myself.activity.MyNoteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field name, if this id is absent from the layout.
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

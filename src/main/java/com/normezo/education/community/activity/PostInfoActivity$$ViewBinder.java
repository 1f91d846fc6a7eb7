/*
 * Connects PostInfoActivity's three view fields to views found by id in the given source, and
 * clears them again. bind looks up each required view, casts it to the field's type and stores it
 * on the target. unbind nulls the same three fields, so the target no longer holds the views.
 */
package com.normezo.education.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class PostInfoActivity$$ViewBinder<T extends PostInfoActivity> implements ButterKnife.ViewBinder<T> {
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

/*
 * Binds the list screen's RecyclerView, load container and RefreshLayout into
 * KnowledgeListActivity's fields. A missing id or a wrong view type fails at bind time and names
 * the field. unbind nulls the same three fields.
 */
package com.normezo.education.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class KnowledgeListActivity$$ViewBinder<T extends KnowledgeListActivity> implements ButterKnife.ViewBinder<T> {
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
   * After unbind the refresh field is null, and the activity's onAfter checks for that before
   * completing the refresh.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.load = null;
    target.refresh = null;
  }
}

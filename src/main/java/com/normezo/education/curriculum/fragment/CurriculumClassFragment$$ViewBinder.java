/*
 * Looks up the load, refresh and mRecyclerView views in the given source by id, casts each to its
 * field's type and stores it on the class fragment. unbind sets the same three fields back to
 * null, which is why that fragment's request callbacks check refresh for null.
 */
package com.normezo.education.curriculum.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class CurriculumClassFragment$$ViewBinder<T extends CurriculumClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what the finder reports if the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.load, "field 'load'");
    target.load = finder.castView(view, R.id.load, "field 'load'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.load = null;
    target.refresh = null;
    target.mRecyclerView = null;
  }
}

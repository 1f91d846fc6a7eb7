/*
 * Wires the four views used by DailyCompetitionActivity: the no-data text, the recycler view, the
 * load container and the refresh layout. bind finds each required id in source, casts it and
 * assigns it to target's field of the same name. unbind clears all four fields so target no longer
 * refers to them.
 */
package com.normezo.education.contact.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class DailyCompetitionActivity$$ViewBinder<T extends DailyCompetitionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the four ids is required, so binding stops with the quoted field description as soon
    // as one is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_noData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.load, "field 'load'");
    target.load = finder.castView(view, R.id.load, "field 'load'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the views themselves are left untouched.
    target.tvNoData = null;
    target.mRecyclerView = null;
    target.load = null;
    target.refresh = null;
  }
}

/*
 * Looks up the recycler view, the load layout and the refresh layout by resource id in the given
 * source, casts them and stores them in the fragment's fields. Unbind sets all three back to null.
 * findRequiredView fails on a missing id, so the layout must contain each of these ids.
 */
package com.normezo.education.myself.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AskFragment$$ViewBinder<T extends AskFragment> implements ButterKnife.ViewBinder<T> {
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
   * AskFragment calls this through ButterKnife.unbind in onDestroyView, so a late callback finds
   * null fields rather than views from a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.load = null;
    target.refresh = null;
  }
}

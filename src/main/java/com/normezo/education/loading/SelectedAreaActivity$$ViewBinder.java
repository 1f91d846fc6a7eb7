/*
 * Binds SelectedAreaActivity's RecyclerView field to the view with that id in the source, failing
 * at bind time if it is missing, and clears the field again on unbind.
 */
package com.normezo.education.loading;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class SelectedAreaActivity$$ViewBinder<T extends SelectedAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selected_area_recyclerView, "field 'selectedAreaRecyclerView'");
    target.selectedAreaRecyclerView = finder.castView(view, R.id.selected_area_recyclerView, "field 'selectedAreaRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.selectedAreaRecyclerView = null;
  }
}

/*
 * Fills and clears the single recyclerView field of SelectAreaWindow.ViewHolder from a source by
 * resource id; bind fails with the field name if the layout lacks that view, and unbind nulls it.
 */
package com.normezo.education.window;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class SelectAreaWindow$ViewHolder$$ViewBinder<T extends SelectAreaWindow.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}

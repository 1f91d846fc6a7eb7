/*
 * Connects ChangeRelationActivity's recyclerView field to the layout view with that id. bind looks
 * up the required view and casts it into the field, and unbind sets the field back to null.
 */
package com.normezo.education.myself.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ChangeRelationActivity$$ViewBinder<T extends ChangeRelationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}

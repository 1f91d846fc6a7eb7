/*
 * Binds ChangeAreaActivity's recyclerView field to R.id.recyclerView through ButterKnife. It
 * reports the quoted field name if the view is missing, and it nulls the field on unbind.
 */
package com.normezo.education.myself.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ChangeAreaActivity$$ViewBinder<T extends com.normezo.education.myself.activity.ChangeAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}

/*
 * Wires the two views that ChooseJobActivity uses to fields on its instance. bind looks up each id
 * in source, casts the view to the field's type and stores it on target. unbind sets both fields
 * back to null so target stops holding the views.
 */
package com.normezo.education.contact.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ChooseJobActivity$$ViewBinder<T extends ChooseJobActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when source has no view with this id,
    // so the layout must contain both ids before bind can finish.
    view = finder.findRequiredView(source, R.id.rv_choose_job, "field 'rvChooseJob'");
    target.rvChooseJob = finder.castView(view, R.id.rv_choose_job, "field 'rvChooseJob'");
    view = finder.findRequiredView(source, R.id.textView_next, "field 'textViewNext'");
    target.textViewNext = finder.castView(view, R.id.textView_next, "field 'textViewNext'");
  }

  @Override
  public void unbind(T target) {
    target.rvChooseJob = null;
    target.textViewNext = null;
  }
}

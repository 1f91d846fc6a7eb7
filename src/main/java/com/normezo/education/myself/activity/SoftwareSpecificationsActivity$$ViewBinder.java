/*
 * Connects SoftwareSpecificationsActivity's single text field to its layout by id in bind, failing
 * with the field name if the view is absent, and clears the field in unbind.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class SoftwareSpecificationsActivity$$ViewBinder<T extends com.normezo.education.myself.activity.SoftwareSpecificationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
  }
}

/*
 * Connects ForgetActivity to its layout. bind looks up the phone input by id and sends clicks on
 * the back area and on the confirm button to the same onClick method, which tells them apart by
 * view id. DebouncingOnClickListener drops a second click that comes immediately after the first.
 * unbind clears only the phone field.
 */
package com.normezo.education.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText_phone, "field 'editTextPhone'");
    target.editTextPhone = finder.castView(view, R.id.editText_phone, "field 'editTextPhone'");
    view = finder.findRequiredView(source, R.id.linear_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.editTextPhone = null;
  }
}

/*
 * Looks up the old-password and new-password inputs by id when the activity is bound, failing with
 * the field's name if either view is missing from the layout. unbind sets both fields back to null
 * so the activity no longer refers to those views. No click handlers are attached here.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.normezo.education.R;

/**
 * ButterKnife binder that attaches the two password fields to their views by id.
 */
public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText_old_password, "field 'editTextOldPassword'");
    target.editTextOldPassword = finder.castView(view, R.id.editText_old_password, "field 'editTextOldPassword'");
    view = finder.findRequiredView(source, R.id.editText_new_password, "field 'editTextNewPassword'");
    target.editTextNewPassword = finder.castView(view, R.id.editText_new_password, "field 'editTextNewPassword'");
  }

  @Override public void unbind(T target) {
    target.editTextOldPassword = null;
    target.editTextNewPassword = null;
  }
}

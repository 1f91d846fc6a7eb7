/*
 * Connects ChangeNicknameActivity's nickname field to its layout view. bind looks up the required
 * view by id and casts it into editTextNickname, and unbind sets the field back to null.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ChangeNicknameActivity$$ViewBinder<T extends ChangeNicknameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText_nickname, "field 'editTextNickname'");
    target.editTextNickname = finder.castView(view, R.id.editText_nickname, "field 'editTextNickname'");
  }

  @Override public void unbind(T target) {
    target.editTextNickname = null;
  }
}

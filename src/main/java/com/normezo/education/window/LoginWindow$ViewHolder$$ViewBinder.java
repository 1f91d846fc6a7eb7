/*
 * Binds the login popup's view holder fields to views in its inflated layout and clears them
 * again. bind finds each required id under the source and stores it on the target, and unbind
 * nulls the same nine fields. ButterKnife.bind(this, view) in the holder's constructor reaches
 * this binder.
 */
package com.normezo.education.window;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class LoginWindow$ViewHolder$$ViewBinder<T extends LoginWindow.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted field text in its message, so layout
   * and fields must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    // topLayout is declared as a plain View, so it is stored without the cast the other fields go
    // through.
    target.topLayout = view;
    view = finder.findRequiredView(source, R.id.imageView_back, "field 'imageViewBack'");
    target.imageViewBack = finder.castView(view, R.id.imageView_back, "field 'imageViewBack'");
    view = finder.findRequiredView(source, R.id.linear_back, "field 'linearBack'");
    target.linearBack = finder.castView(view, R.id.linear_back, "field 'linearBack'");
    view = finder.findRequiredView(source, R.id.relative_title, "field 'relativeTitle'");
    target.relativeTitle = finder.castView(view, R.id.relative_title, "field 'relativeTitle'");
    view = finder.findRequiredView(source, R.id.editText_phone, "field 'editTextPhone'");
    target.editTextPhone = finder.castView(view, R.id.editText_phone, "field 'editTextPhone'");
    view = finder.findRequiredView(source, R.id.editText_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.editText_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.textView_password, "field 'textViewPassword'");
    target.textViewPassword = finder.castView(view, R.id.textView_password, "field 'textViewPassword'");
    view = finder.findRequiredView(source, R.id.textView_register, "field 'textViewRegister'");
    target.textViewRegister = finder.castView(view, R.id.textView_register, "field 'textViewRegister'");
    view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure'");
    target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
  }

  /**
   * Each field set in bind is cleared here so the holder no longer references the view tree. A
   * newly bound field needs a matching null.
   */
  @Override public void unbind(T target) {
    target.topLayout = null;
    target.imageViewBack = null;
    target.linearBack = null;
    target.relativeTitle = null;
    target.editTextPhone = null;
    target.editTextPassword = null;
    target.textViewPassword = null;
    target.textViewRegister = null;
    target.buttonSure = null;
  }
}

/*
 * Wires LoginActivity's layout views into its fields and routes their clicks to its onClick
 * method. bind looks up each required view by id in source and casts it into the matching field.
 * For the back row, the confirm button and the two text links, it also attaches a debouncing
 * listener that passes the clicked view to target.onClick. unbind clears the seven fields again.
 */
package com.normezo.education.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description if the id is absent from
    // source, so every id here must exist in the inflated layout before bind runs.
    view = finder.findRequiredView(source, R.id.imageView_back, "field 'imageViewBack'");
    target.imageViewBack = finder.castView(view, R.id.imageView_back, "field 'imageViewBack'");
    view = finder.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = finder.castView(view, R.id.linear_back, "field 'linearBack'");
    // All four click listeners forward to the same onClick, which tells the sources apart by view
    // id. The debouncing base drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editText_phone, "field 'editTextPhone'");
    target.editTextPhone = finder.castView(view, R.id.editText_phone, "field 'editTextPhone'");
    view = finder.findRequiredView(source, R.id.editText_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.editText_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure' and method 'onClick'");
    target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_password, "field 'textViewPassword' and method 'onClick'");
    target.textViewPassword = finder.castView(view, R.id.textView_password, "field 'textViewPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_register, "field 'textViewRegister' and method 'onClick'");
    target.textViewRegister = finder.castView(view, R.id.textView_register, "field 'textViewRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.imageViewBack = null;
    target.linearBack = null;
    target.editTextPhone = null;
    target.editTextPassword = null;
    target.buttonSure = null;
    target.textViewPassword = null;
    target.textViewRegister = null;
  }
}

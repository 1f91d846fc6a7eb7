/*
 * Binds RegisterActivity's views into its fields and connects its click handlers. bind resolves
 * each required view by id from source and casts it into its field. textView_code gets both a
 * field and a listener, while linear_back, button_sure and register_area_layout get listeners
 * only, so the activity holds no fields for them. unbind nulls the ten bound fields.
 */
package com.normezo.education.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes findRequiredView fail with a message built from
    // the quoted description, before any later view is bound.
    view = finder.findRequiredView(source, R.id.editText_phone, "field 'editTextPhone'");
    target.editTextPhone = finder.castView(view, R.id.editText_phone, "field 'editTextPhone'");
    view = finder.findRequiredView(source, R.id.textView_hint_phone, "field 'textViewHintPhone'");
    target.textViewHintPhone = finder.castView(view, R.id.textView_hint_phone, "field 'textViewHintPhone'");
    view = finder.findRequiredView(source, R.id.editText_code, "field 'editTextCode'");
    target.editTextCode = finder.castView(view, R.id.editText_code, "field 'editTextCode'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textView_hint, "field 'textViewHint'");
    target.textViewHint = finder.castView(view, R.id.textView_hint, "field 'textViewHint'");
    view = finder.findRequiredView(source, R.id.textView_code, "field 'textViewCode' and method 'onClick'");
    target.textViewCode = finder.castView(view, R.id.textView_code, "field 'textViewCode'");
    // Clicks on the code link go to onClick, which sends the verification SMS for this id. The
    // debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editText_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.editText_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.register_area_text, "field 'registerAreaText'");
    target.registerAreaText = finder.castView(view, R.id.register_area_text, "field 'registerAreaText'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    // These three views are needed only for their listeners; the description says 'method' because
    // no field receives them.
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
    // Unlike the other handlers, onViewClicked takes no argument, so the clicked view is not
    // passed on.
    view = finder.findRequiredView(source, R.id.register_area_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The listeners stay on the views; only the references held by the activity are cleared.
   */
  @Override public void unbind(T target) {
    target.editTextPhone = null;
    target.textViewHintPhone = null;
    target.editTextCode = null;
    target.textViewTime = null;
    target.textViewHint = null;
    target.textViewCode = null;
    target.editTextPassword = null;
    target.textView2 = null;
    target.registerAreaText = null;
    target.main = null;
  }
}

/*
 * ButterKnife binder for SendCommentActivity: bind finds the comment box and the counter by id and
 * casts them into the activity's fields, throwing if either is absent or of the wrong type.
 */
package com.normezo.education.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class SendCommentActivity$$ViewBinder<T extends SendCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_textNum, "field 'tvTextNum'");
    target.tvTextNum = finder.castView(view, R.id.tv_textNum, "field 'tvTextNum'");
  }

  /**
   * Clears both fields so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.etComment = null;
    target.tvTextNum = null;
  }
}

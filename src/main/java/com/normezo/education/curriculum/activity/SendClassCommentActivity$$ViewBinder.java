/*
 * Connects the comment screen's text box to et_comment and its character counter to tv_textNum
 * when the activity is bound. ButterKnife fails if either view is missing or has the wrong type.
 */
package com.normezo.education.curriculum.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class SendClassCommentActivity$$ViewBinder<T extends SendClassCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = (EditText) finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_textNum, "field 'tvTextNum'");
    target.tvTextNum = (TextView) finder.castView(view, R.id.tv_textNum, "field 'tvTextNum'");
  }

  /**
   * Clears both view references, after which the activity must not use etComment or tvTextNum.
   */
  @Override public void unbind(T target) {
    target.etComment = null;
    target.tvTextNum = null;
  }
}

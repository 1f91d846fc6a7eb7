/*
 * Binds the feedback screen's comment input to the etComment field, fails the bind if the view is
 * missing, and clears the field on unbind.
 */
package com.normezo.education.myself.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
  }

  @Override public void unbind(T target) {
    target.etComment = null;
  }
}

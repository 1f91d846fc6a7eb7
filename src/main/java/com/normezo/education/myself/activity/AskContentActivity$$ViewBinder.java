/*
 * Binds the question and answer text views of AskContentActivity through ButterKnife. It fails
 * with the quoted field name when an id is missing from the layout, and it clears both fields on
 * unbind so the activity keeps no view references.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AskContentActivity$$ViewBinder<T extends com.normezo.education.myself.activity.AskContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ask_content, "field 'tvAskContent'");
    target.tvAskContent = finder.castView(view, R.id.tv_ask_content, "field 'tvAskContent'");
    view = finder.findRequiredView(source, R.id.tv_response_content, "field 'tvResponseContent'");
    target.tvResponseContent = finder.castView(view, R.id.tv_response_content, "field 'tvResponseContent'");
  }

  @Override public void unbind(T target) {
    target.tvAskContent = null;
    target.tvResponseContent = null;
  }
}

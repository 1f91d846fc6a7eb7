/*
 * Binds the two views inside an AskAdapter question's sliding content, the clickable container and
 * the question text, and casts each one to its field type. unbind nulls both fields. Both ids are
 * required, so binding fails with an exception if either is missing.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AskAdapter$SlideViewHolder$$ViewBinder<T extends AskAdapter.SlideViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_ask_inner, "field 'llAskInner'");
    target.llAskInner = finder.castView(view, R.id.ll_ask_inner, "field 'llAskInner'");
    view = finder.findRequiredView(source, R.id.tv_ask_inner, "field 'tvAskInner'");
    target.tvAskInner = finder.castView(view, R.id.tv_ask_inner, "field 'tvAskInner'");
  }

  @Override public void unbind(T target) {
    target.llAskInner = null;
    target.tvAskInner = null;
  }
}

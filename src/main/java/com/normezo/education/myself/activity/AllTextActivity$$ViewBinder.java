/*
 * Binds AllTextActivity's tvTextContent to R.id.tv_text_content through ButterKnife. It fails with
 * the quoted field name if the layout lacks that id, and it nulls the field on unbind.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AllTextActivity$$ViewBinder<T extends com.normezo.education.myself.activity.AllTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text_content, "field 'tvTextContent'");
    target.tvTextContent = finder.castView(view, R.id.tv_text_content, "field 'tvTextContent'");
  }

  @Override public void unbind(T target) {
    target.tvTextContent = null;
  }
}

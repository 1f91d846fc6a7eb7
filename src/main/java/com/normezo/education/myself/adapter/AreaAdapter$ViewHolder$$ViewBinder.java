/*
 * Binds and releases the three views of an AreaAdapter row holder. bind looks up each id in the
 * source view, casts the view to the field's type and stores it on the target. unbind sets the
 * same fields back to null.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AreaAdapter$ViewHolder$$ViewBinder<T extends AreaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the row layout lacks any of these ids, binding fails with an
   * exception rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_name, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textView_name, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.imageView_select, "field 'imageViewSelect'");
    target.imageViewSelect = finder.castView(view, R.id.imageView_select, "field 'imageViewSelect'");
    view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
    target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
  }

  @Override public void unbind(T target) {
    target.textViewName = null;
    target.imageViewSelect = null;
    target.relativeMain = null;
  }
}

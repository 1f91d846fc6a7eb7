/*
 * Connects a ReportAnswerAdapter.ViewHolder to its row. bind finds the oval image, the name text
 * and the clickable container by id and casts each one to its field type. unbind clears all three
 * fields.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ReportAnswerAdapter$ViewHolder$$ViewBinder<T extends ReportAnswerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required. If the exercise_answer_item layout lacks one of these ids, binding
    // fails with the quoted field name.
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.textView_position, "field 'textViewPosition'");
    target.textViewPosition = finder.castView(view, R.id.textView_position, "field 'textViewPosition'");
    view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
    target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.textViewPosition = null;
    target.relativeMain = null;
  }
}

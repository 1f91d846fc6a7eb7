/*
 * Populates the three view fields of an answer-sheet cell holder by finding each required id in
 * the inflated item view and casting it to the field's type. unbind nulls the same fields. A
 * missing id or a mismatched view type makes binding throw inside the holder's constructor.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ExerciseAnswerAdapter$ViewHolder$$ViewBinder<T extends ExerciseAnswerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.textView_position, "field 'textViewPosition'");
    target.textViewPosition = finder.castView(view, R.id.textView_position, "field 'textViewPosition'");
    view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
    target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
  }

  /**
   * Clears only the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.textViewPosition = null;
    target.relativeMain = null;
  }
}

/*
 * Wires the title, content, image and layout fields of AdapterHistoryPast.ViewHolder to the views
 * carrying the same ids in a row, and releases them in unbind. Each lookup is followed by a cast
 * to the field's type. unbind nulls all four fields, so the holder stops keeping the views.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterHistoryPast$ViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterHistoryPast.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the row layout lacks one of these ids, or a view is of the wrong class, the lookup or the
    // cast throws an exception that names the field from the description string.
    view = finder.findRequiredView(source, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
    target.adapterExerciseTitleTextView = finder.castView(view, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
    view = finder.findRequiredView(source, R.id.adapter_exercise_content_textView, "field 'adapterExerciseContentTextView'");
    target.adapterExerciseContentTextView = finder.castView(view, R.id.adapter_exercise_content_textView, "field 'adapterExerciseContentTextView'");
    view = finder.findRequiredView(source, R.id.adapter_exercise_imageView, "field 'adapterExerciseImageView'");
    target.adapterExerciseImageView = finder.castView(view, R.id.adapter_exercise_imageView, "field 'adapterExerciseImageView'");
    view = finder.findRequiredView(source, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
    target.adapterExerciseLayout = finder.castView(view, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
  }

  @Override public void unbind(T target) {
    target.adapterExerciseTitleTextView = null;
    target.adapterExerciseContentTextView = null;
    target.adapterExerciseImageView = null;
    target.adapterExerciseLayout = null;
  }
}

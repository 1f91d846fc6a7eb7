/*
 * Connects the four view fields of AdapterEssayList.ViewHolder to the views with matching ids
 * inside a row view, and disconnects them again. bind looks up each id in source and casts the
 * view to the field's declared type. unbind sets every field back to null, so the holder no longer
 * refers to the row's views.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterEssayList$ViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterEssayList.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView throw an exception, carrying the quoted field description, if
    // the id is missing from the layout or the view has a different class.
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

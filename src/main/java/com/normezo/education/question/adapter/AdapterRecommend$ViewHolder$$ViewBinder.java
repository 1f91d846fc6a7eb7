/*
 * Connects the four views of a recommended-question row to the holder's fields by id: title text,
 * content text, image and the tappable layout. unbind nulls all four so the holder no longer
 * references the row's views.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterRecommend$ViewHolder$$ViewBinder<T extends AdapterRecommend.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name in its message if the row lacks the id, and
    // each cast fails if the view is not the field's type. The row layout must therefore provide
    // all four ids with matching view types.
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

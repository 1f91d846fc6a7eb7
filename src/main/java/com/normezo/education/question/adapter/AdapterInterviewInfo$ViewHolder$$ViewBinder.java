/*
 * Assigns the title, content and layout fields of AdapterInterviewInfo.ViewHolder from the views
 * with those ids in a row, and clears them in unbind. No image field is bound, unlike the other
 * adapter_exercise holders, so the row's image view is not referenced.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterInterviewInfo$ViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterInterviewInfo.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, when the id is absent or the view cannot be
    // cast to the field's type.
    view = finder.findRequiredView(source, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
    target.adapterExerciseTitleTextView = finder.castView(view, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
    view = finder.findRequiredView(source, R.id.adapter_exercise_content_textView, "field 'adapterExerciseContentTextView'");
    target.adapterExerciseContentTextView = finder.castView(view, R.id.adapter_exercise_content_textView, "field 'adapterExerciseContentTextView'");
    view = finder.findRequiredView(source, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
    target.adapterExerciseLayout = finder.castView(view, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
  }

  @Override public void unbind(T target) {
    target.adapterExerciseTitleTextView = null;
    target.adapterExerciseContentTextView = null;
    target.adapterExerciseLayout = null;
  }
}

/*
 * Fills and clears the views of an interview-list row holder. bind finds each view by id in the
 * row and casts it into the matching holder field, and unbind sets the same fields back to null.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterInterviewList$ViewHolder$$ViewBinder<T extends AdapterInterviewList.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the inflated row. findRequiredView fails, naming the quoted field, if
    // one is missing, and castView fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
    target.adapterExerciseTitleTextView = finder.castView(view, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
    view = finder.findRequiredView(source, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
    target.adapterExerciseLayout = finder.castView(view, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
  }

  @Override public void unbind(T target) {
    target.adapterExerciseTitleTextView = null;
    target.adapterExerciseLayout = null;
  }
}

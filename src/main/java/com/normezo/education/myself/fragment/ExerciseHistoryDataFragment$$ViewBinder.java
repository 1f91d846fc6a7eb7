/*
 * Connects the views of the ExerciseHistoryDataFragment layout to the fragment's fields and click
 * handler for ButterKnife, and clears those fields again on unbind. bind finds each view by id in
 * source, casts it to the field's type and assigns it. It then gives the arrow row and the subject
 * text debounced click listeners, and both forward to target.onClick. unbind runs after bind, once
 * the fragment's view is gone, so the fragment stops holding its old views.
 */
package com.normezo.education.myself.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class ExerciseHistoryDataFragment$$ViewBinder<T extends ExerciseHistoryDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the
    // inflated layout, so every id bound here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
    target.recyclerViewQuestion = finder.castView(view, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
    view = finder.findRequiredView(source, R.id.scrollView_down, "field 'scrollViewDown'");
    target.scrollViewDown = finder.castView(view, R.id.scrollView_down, "field 'scrollViewDown'");
    view = finder.findRequiredView(source, R.id.imageView_arrow, "field 'imageViewArrow'");
    target.imageViewArrow = finder.castView(view, R.id.imageView_arrow, "field 'imageViewArrow'");
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    target.recyclerViewAnswer = finder.castView(view, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    view = finder.findRequiredView(source, R.id.scrollView_up, "field 'scrollViewUp'");
    target.scrollViewUp = finder.castView(view, R.id.scrollView_up, "field 'scrollViewUp'");
    view = finder.findRequiredView(source, R.id.exercise_datum_answer_layout, "field 'exerciseDatumAnswerLayout'");
    target.exerciseDatumAnswerLayout = finder.castView(view, R.id.exercise_datum_answer_layout, "field 'exerciseDatumAnswerLayout'");
    view = finder.findRequiredView(source, R.id.linear_arrow, "method 'onClick'");
    // The debouncing listener ignores a second click that comes before the next main-thread frame,
    // so a quick double tap toggles the panel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_subject, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the seven field references are cleared here; the two click listeners set in bind are
    // not removed.
    target.recyclerViewQuestion = null;
    target.scrollViewDown = null;
    target.imageViewArrow = null;
    target.textViewTitle = null;
    target.recyclerViewAnswer = null;
    target.scrollViewUp = null;
    target.exerciseDatumAnswerLayout = null;
  }
}

/*
 * Connects ExerciseDatumFragment's bound view fields and its onClick handler to views inside the
 * inflated layout. ButterKnife.bind(this, main) in the fragment's onCreateView runs bind, and
 * ButterKnife.unbind in onDestroyView runs unbind, so the fields are only usable between those two
 * calls.
 */
package com.normezo.education.contact.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class ExerciseDatumFragment$$ViewBinder<T extends ExerciseDatumFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView fails with the quoted description if the
   * id is absent from source, then castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The arrow row and the subject text share one handler, and the fragment's onClick tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.linear_arrow, "method 'onClick'");
    // DebouncingOnClickListener collapses taps that arrive together, so doClick runs once for
    // them.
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

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.recyclerViewQuestion = null;
    target.scrollViewDown = null;
    target.imageViewArrow = null;
    target.textViewTitle = null;
    target.recyclerViewAnswer = null;
    target.scrollViewUp = null;
    target.exerciseDatumAnswerLayout = null;
  }
}

/*
 * Binds the practice-history screen's two tab labels and its view pager to the activity. Taps on
 * both labels go to the activity's single onClick handler, which tells them apart by view id.
 * Unbind clears the three fields but leaves the click listeners attached to the views.
 */
package com.normezo.education.myself.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class ExerciseHistoryActivity$$ViewBinder<T extends ExerciseHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_exercise_history_exercise_textView, "field 'activityExerciseHistoryExerciseTextView' and method 'onClick'");
    target.activityExerciseHistoryExerciseTextView = finder.castView(view, R.id.activity_exercise_history_exercise_textView, "field 'activityExerciseHistoryExerciseTextView'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap runs onClick only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Gets the same kind of debounced listener as the first label and goes to the same onClick
    // handler.
    view = finder.findRequiredView(source, R.id.activity_exercise_history_test_textView, "field 'activityExerciseHistoryTestTextView' and method 'onClick'");
    target.activityExerciseHistoryTestTextView = finder.castView(view, R.id.activity_exercise_history_test_textView, "field 'activityExerciseHistoryTestTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The pager gets no listener here, because the activity registers its own page-change
    // listener.
    view = finder.findRequiredView(source, R.id.data_report_viewPager, "field 'dataReportViewPager'");
    target.dataReportViewPager = finder.castView(view, R.id.data_report_viewPager, "field 'dataReportViewPager'");
  }

  @Override public void unbind(T target) {
    target.activityExerciseHistoryExerciseTextView = null;
    target.activityExerciseHistoryTestTextView = null;
    target.dataReportViewPager = null;
  }
}

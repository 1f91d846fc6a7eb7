/*
 * Binds the two tab text views and the view pager of a HistoryPastActivity by resource id, failing
 * with the quoted description if any of them is missing. Both tabs get a click listener that
 * forwards to the target's single onClick, which tells them apart by view id. unbind sets all
 * three fields back to null.
 */
package com.normezo.education.question.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class HistoryPastActivity$$ViewBinder<T extends HistoryPastActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_exercise_history_exercise_textView, "field 'activityExerciseHistoryExerciseTextView' and method 'onClick'");
    target.activityExerciseHistoryExerciseTextView = finder.castView(view, R.id.activity_exercise_history_exercise_textView, "field 'activityExerciseHistoryExerciseTextView'");
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_exercise_history_test_textView, "field 'activityExerciseHistoryTestTextView' and method 'onClick'");
    target.activityExerciseHistoryTestTextView = finder.castView(view, R.id.activity_exercise_history_test_textView, "field 'activityExerciseHistoryTestTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_report_viewPager, "field 'dataReportViewPager'");
    target.dataReportViewPager = finder.castView(view, R.id.data_report_viewPager, "field 'dataReportViewPager'");
  }

  @Override public void unbind(T target) {
    target.activityExerciseHistoryExerciseTextView = null;
    target.activityExerciseHistoryTestTextView = null;
    target.dataReportViewPager = null;
  }
}

/*
 * Connects ExerciseAnalysisActivity's five view fields to views in its layout through ButterKnife.
 * bind looks each view up by resource id and casts it to the field's type, and unbind clears the
 * fields again.
 */
package com.normezo.education.contact.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ExerciseAnalysisActivity$$ViewBinder<T extends ExerciseAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws for a missing id rather than returning null, and the quoted text names
   * the field in that error. Each castView then assigns the view to the matching field on the
   * target.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    target.textViewAnswerNum = finder.castView(view, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.exercise_analysis_type_layout, "field 'exerciseAnalysisTypeLayout'");
    target.exerciseAnalysisTypeLayout = finder.castView(view, R.id.exercise_analysis_type_layout, "field 'exerciseAnalysisTypeLayout'");
    view = finder.findRequiredView(source, R.id.exercise_analysis_main, "field 'exerciseAnalysisMain'");
    target.exerciseAnalysisMain = finder.castView(view, R.id.exercise_analysis_main, "field 'exerciseAnalysisMain'");
  }

  /**
   * Sets the same five fields to null, so the target no longer holds those views after unbinding.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewAnswerNum = null;
    target.viewPager = null;
    target.exerciseAnalysisTypeLayout = null;
    target.exerciseAnalysisMain = null;
  }
}

/*
 * Fills CollectAnalysisActivity's title text, answer-count text, view pager and analysis-type
 * layout from the layout by id, casting each required view to its field's type. unbind sets all
 * four fields back to null so the activity stops holding those views.
 */
package com.normezo.education.myself.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CollectAnalysisActivity$$ViewBinder<T extends CollectAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field, so a failure to find that view id in the layout can
    // say which field it was meant for.
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    target.textViewAnswerNum = finder.castView(view, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.exercise_analysis_type_layout, "field 'exerciseAnalysisTypeLayout'");
    target.exerciseAnalysisTypeLayout = finder.castView(view, R.id.exercise_analysis_type_layout, "field 'exerciseAnalysisTypeLayout'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewAnswerNum = null;
    target.viewPager = null;
    target.exerciseAnalysisTypeLayout = null;
  }
}

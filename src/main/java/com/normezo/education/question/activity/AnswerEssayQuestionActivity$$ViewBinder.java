/*
 * Binds the views of AnswerEssayQuestionActivity into its fields and wires its click handling.
 * bind looks up each of eight views by id in source, casts it to the type of the target field and
 * stores it there. It also attaches debounced click listeners to the arrow row and the bottom bar,
 * and both forward to target.onClick. unbind clears the same eight fields, so it should only
 * follow a bind.
 */
package com.normezo.education.question.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class AnswerEssayQuestionActivity$$ViewBinder<T extends com.normezo.education.question.activity.AnswerEssayQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only a description; if the id is missing or the view has the wrong
    // type, the failure message names this field.
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.imageView_arrow, "field 'imageViewArrow'");
    target.imageViewArrow = finder.castView(view, R.id.imageView_arrow, "field 'imageViewArrow'");
    view = finder.findRequiredView(source, R.id.linear_arrow, "field 'linearArrow' and method 'onClick'");
    target.linearArrow = finder.castView(view, R.id.linear_arrow, "field 'linearArrow'");
    // A DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so rapid taps on the arrow do not toggle the panel several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_subject, "field 'textViewSubject'");
    target.textViewSubject = finder.castView(view, R.id.textView_subject, "field 'textViewSubject'");
    view = finder.findRequiredView(source, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    target.textViewAnswerNum = finder.castView(view, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout' and method 'onClick'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    // This uses the same forwarding as the arrow row; both views reach target.onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_answer_analysis_viewPager, "field 'activityAnswerAnalysisViewPager'");
    target.activityAnswerAnalysisViewPager = finder.castView(view, R.id.activity_answer_analysis_viewPager, "field 'activityAnswerAnalysisViewPager'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields that bind set, so code that checks one of these view fields
    // for null can tell the activity has been unbound.
    target.tab = null;
    target.pager = null;
    target.imageViewArrow = null;
    target.linearArrow = null;
    target.textViewSubject = null;
    target.textViewAnswerNum = null;
    target.bottomLayout = null;
    target.activityAnswerAnalysisViewPager = null;
  }
}

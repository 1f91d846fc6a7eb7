/*
 * Connects InterviewQuestionFragment's view fields to the views of its inflated layout through
 * ButterKnife. bind looks up each of eleven views by resource id and casts it into the matching
 * field of the target. For the arrow row, the bottom bar and the show-all label, bind also
 * installs a click listener that forwards to target.onClick. unbind clears the same eleven fields
 * so the fragment lets go of its views, and nothing else.
 */
package com.normezo.education.question.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * T is bounded by the fragment type, so bind and unbind can write its package-private view fields
 * directly from this package.
 */
public class InterviewQuestionFragment$$ViewBinder<T extends InterviewQuestionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The source object is whatever the fragment passed to ButterKnife.bind, here its root view, and
   * the finder searches it for each id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every one of
    // these views must exist in the fragment's layout; castView likewise reports the description
    // if the view's type does not fit the field.
    view = finder.findRequiredView(source, R.id.interview_question_recyclerView, "field 'interviewQuestionRecyclerView'");
    target.interviewQuestionRecyclerView = finder.castView(view, R.id.interview_question_recyclerView, "field 'interviewQuestionRecyclerView'");
    view = finder.findRequiredView(source, R.id.imageView_arrow, "field 'imageViewArrow'");
    target.imageViewArrow = finder.castView(view, R.id.imageView_arrow, "field 'imageViewArrow'");
    view = finder.findRequiredView(source, R.id.linear_arrow, "field 'linearArrow' and method 'onClick'");
    target.linearArrow = finder.castView(view, R.id.linear_arrow, "field 'linearArrow'");
    // A DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a fast double tap runs onClick once instead of toggling the panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_subject, "field 'textViewSubject'");
    target.textViewSubject = finder.castView(view, R.id.textView_subject, "field 'textViewSubject'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout' and method 'onClick'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_interview_answer_title, "field 'fragmentInterviewAnswerTitle'");
    target.fragmentInterviewAnswerTitle = finder.castView(view, R.id.fragment_interview_answer_title, "field 'fragmentInterviewAnswerTitle'");
    view = finder.findRequiredView(source, R.id.fragment_interview_answer_all, "field 'fragmentInterviewAnswerAll' and method 'onClick'");
    target.fragmentInterviewAnswerAll = finder.castView(view, R.id.fragment_interview_answer_all, "field 'fragmentInterviewAnswerAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_interview_answer_recyclerView, "field 'fragmentInterviewAnswerRecyclerView'");
    target.fragmentInterviewAnswerRecyclerView = finder.castView(view, R.id.fragment_interview_answer_recyclerView, "field 'fragmentInterviewAnswerRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_interview_answer_layout, "field 'fragmentInterviewAnswerLayout'");
    target.fragmentInterviewAnswerLayout = finder.castView(view, R.id.fragment_interview_answer_layout, "field 'fragmentInterviewAnswerLayout'");
    view = finder.findRequiredView(source, R.id.question_describe_textView, "field 'questionDescribeTextView'");
    target.questionDescribeTextView = finder.castView(view, R.id.question_describe_textView, "field 'questionDescribeTextView'");
    view = finder.findRequiredView(source, R.id.interview_question_num_textView, "field 'interviewQuestionNumTextView'");
    target.interviewQuestionNumTextView = finder.castView(view, R.id.interview_question_num_textView, "field 'interviewQuestionNumTextView'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.interviewQuestionRecyclerView = null;
    target.imageViewArrow = null;
    target.linearArrow = null;
    target.textViewSubject = null;
    target.bottomLayout = null;
    target.fragmentInterviewAnswerTitle = null;
    target.fragmentInterviewAnswerAll = null;
    target.fragmentInterviewAnswerRecyclerView = null;
    target.fragmentInterviewAnswerLayout = null;
    target.questionDescribeTextView = null;
    target.interviewQuestionNumTextView = null;
  }
}

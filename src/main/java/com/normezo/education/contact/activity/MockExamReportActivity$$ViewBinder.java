/*
 * Connects the annotated fields of MockExamReportActivity to the views that the Finder locates in
 * the given source, and wires three of those views to the activity's single onClick handler. bind
 * looks up each id, casts the found view to the field's declared type and stores it on the target.
 * unbind clears those same fields so the activity no longer holds the views. bind has to run after
 * the content view exists, because every lookup is required.
 */
package com.normezo.education.contact.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class MockExamReportActivity$$ViewBinder<T extends com.normezo.education.contact.activity.MockExamReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only matters between a find and the cast or
    // listener setup that follows it.
    View view;
    // findRequiredView is the required variant, so a layout missing any of these ids makes binding
    // fail with an error whose text includes the quoted description, here naming textViewType.
    view = finder.findRequiredView(source, R.id.textView_type, "field 'textViewType'");
    target.textViewType = finder.castView(view, R.id.textView_type, "field 'textViewType'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textView_correct, "field 'textViewCorrect'");
    target.textViewCorrect = finder.castView(view, R.id.textView_correct, "field 'textViewCorrect'");
    view = finder.findRequiredView(source, R.id.textView_all, "field 'textViewAll'");
    target.textViewAll = finder.castView(view, R.id.textView_all, "field 'textViewAll'");
    view = finder.findRequiredView(source, R.id.textView_accuracy, "field 'textViewAccuracy'");
    target.textViewAccuracy = finder.castView(view, R.id.textView_accuracy, "field 'textViewAccuracy'");
    view = finder.findRequiredView(source, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    target.recyclerViewAnswer = finder.castView(view, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    view = finder.findRequiredView(source, R.id.recyclerView_point, "field 'recyclerViewPoint'");
    target.recyclerViewPoint = finder.castView(view, R.id.recyclerView_point, "field 'recyclerViewPoint'");
    view = finder.findRequiredView(source, R.id.recyclerView_power, "field 'recyclerViewPower'");
    target.recyclerViewPower = finder.castView(view, R.id.recyclerView_power, "field 'recyclerViewPower'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.more_arrow_imageView, "field 'moreArrowImageView'");
    target.moreArrowImageView = finder.castView(view, R.id.more_arrow_imageView, "field 'moreArrowImageView'");
    // The description names both the field and onClick because this view also gets a listener; the
    // cast on the next line uses the field-only text.
    view = finder.findRequiredView(source, R.id.linear_more, "field 'linearMore' and method 'onClick'");
    target.linearMore = finder.castView(view, R.id.linear_more, "field 'linearMore'");
    // DebouncingOnClickListener ignores further clicks on debounced views until a posted re-enable
    // runs on the main thread, so a fast double tap on the more toggle does not fire the expand
    // and collapse animations back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which switches on the view id to
        // tell linear_more, textView_error and textView_analysis apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.report_answer_layout, "field 'reportAnswerLayout'");
    target.reportAnswerLayout = finder.castView(view, R.id.report_answer_layout, "field 'reportAnswerLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView_answer_next, "field 'recyclerViewAnswerNext'");
    target.recyclerViewAnswerNext = finder.castView(view, R.id.recyclerView_answer_next, "field 'recyclerViewAnswerNext'");
    view = finder.findRequiredView(source, R.id.textView_error, "field 'textViewError' and method 'onClick'");
    target.textViewError = finder.castView(view, R.id.textView_error, "field 'textViewError'");
    // Same forwarding as for linear_more; in onClick this view leads to the wrong-question check,
    // and the analysis view below opens the analysis screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_analysis, "field 'textViewAnalysis' and method 'onClick'");
    target.textViewAnalysis = finder.castView(view, R.id.textView_analysis, "field 'textViewAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'");
    target.linearBottom = finder.castView(view, R.id.linear_bottom, "field 'linearBottom'");
    view = finder.findRequiredView(source, R.id.textView_rank, "field 'textViewRank'");
    target.textViewRank = finder.castView(view, R.id.textView_rank, "field 'textViewRank'");
    view = finder.findRequiredView(source, R.id.textView_rank_all, "field 'textViewRankAll'");
    target.textViewRankAll = finder.castView(view, R.id.textView_rank_all, "field 'textViewRankAll'");
    view = finder.findRequiredView(source, R.id.competition_report_rank_recyclerView, "field 'competitionReportRankRecyclerView'");
    target.competitionReportRankRecyclerView = finder.castView(view, R.id.competition_report_rank_recyclerView, "field 'competitionReportRankRecyclerView'");
    view = finder.findRequiredView(source, R.id.top_5_layout, "field 'top5Layout'");
    target.top5Layout = finder.castView(view, R.id.top_5_layout, "field 'top5Layout'");
    view = finder.findRequiredView(source, R.id.report_layout, "field 'reportLayout'");
    target.reportLayout = finder.castView(view, R.id.report_layout, "field 'reportLayout'");
    view = finder.findRequiredView(source, R.id.report_hint_textView, "field 'reportHintTextView'");
    target.reportHintTextView = finder.castView(view, R.id.report_hint_textView, "field 'reportHintTextView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order; click listeners stay attached to
    // the views themselves, and only the activity's references are dropped.
    target.textViewType = null;
    target.textViewTime = null;
    target.textViewCorrect = null;
    target.textViewAll = null;
    target.textViewAccuracy = null;
    target.recyclerViewAnswer = null;
    target.recyclerViewPoint = null;
    target.recyclerViewPower = null;
    target.scrollView = null;
    target.moreArrowImageView = null;
    target.linearMore = null;
    target.reportAnswerLayout = null;
    target.recyclerViewAnswerNext = null;
    target.textViewError = null;
    target.textViewAnalysis = null;
    target.linearBottom = null;
    target.textViewRank = null;
    target.textViewRankAll = null;
    target.competitionReportRankRecyclerView = null;
    target.top5Layout = null;
    target.reportLayout = null;
    target.reportHintTextView = null;
  }
}

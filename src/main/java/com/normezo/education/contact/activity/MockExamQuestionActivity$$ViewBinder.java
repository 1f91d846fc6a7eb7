/*
 * Binds MockExamQuestionActivity's layout to its fields and click handler. bind looks up each id
 * in source, casts the view into the matching field and, for clickable views, attaches a listener
 * that forwards to target.onClick. unbind clears the twelve view fields again. All eight clickable
 * views go to the same onClick, which tells them apart by view id.
 */
package com.normezo.education.contact.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class MockExamQuestionActivity$$ViewBinder<T extends com.normezo.education.contact.activity.MockExamQuestionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from source, so each
   * of these ids must exist in the layout bound by the activity.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    target.textViewAnswerNum = finder.castView(view, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.relative_title, "field 'relativeTitle'");
    target.relativeTitle = finder.castView(view, R.id.relative_title, "field 'relativeTitle'");
    view = finder.findRequiredView(source, R.id.imageView_two, "field 'imageViewTwo'");
    target.imageViewTwo = finder.castView(view, R.id.imageView_two, "field 'imageViewTwo'");
    view = finder.findRequiredView(source, R.id.imageView_three, "field 'imageViewThree'");
    target.imageViewThree = finder.castView(view, R.id.imageView_three, "field 'imageViewThree'");
    view = finder.findRequiredView(source, R.id.imageView_four, "field 'imageViewFour'");
    target.imageViewFour = finder.castView(view, R.id.imageView_four, "field 'imageViewFour'");
    view = finder.findRequiredView(source, R.id.linear_papyrus_title, "field 'linearPapyrusTitle'");
    target.linearPapyrusTitle = finder.castView(view, R.id.linear_papyrus_title, "field 'linearPapyrusTitle'");
    // This view is both stored in a field and wired to onClick, so the description names both.
    view = finder.findRequiredView(source, R.id.imageView_papyrus, "field 'imageViewPapyrus' and method 'onClick'");
    target.imageViewPapyrus = finder.castView(view, R.id.imageView_papyrus, "field 'imageViewPapyrus'");
    // DebouncingOnClickListener suppresses a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_answer_sheet, "field 'imageViewAnswerSheet' and method 'onClick'");
    target.imageViewAnswerSheet = finder.castView(view, R.id.imageView_answer_sheet, "field 'imageViewAnswerSheet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_share, "field 'imageViewShare' and method 'onClick'");
    target.imageViewShare = finder.castView(view, R.id.imageView_share, "field 'imageViewShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linear_back and the four linear_one to linear_four views have no field. Only their click
    // listener is attached.
    view = finder.findRequiredView(source, R.id.linear_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_one, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_two, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_three, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_four, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
  /**
   * Only the fields are cleared. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.textViewTime = null;
    target.textViewTitle = null;
    target.textViewAnswerNum = null;
    target.viewPager = null;
    target.relativeTitle = null;
    target.imageViewTwo = null;
    target.imageViewThree = null;
    target.imageViewFour = null;
    target.linearPapyrusTitle = null;
    target.imageViewPapyrus = null;
    target.imageViewAnswerSheet = null;
    target.imageViewShare = null;
  }
}

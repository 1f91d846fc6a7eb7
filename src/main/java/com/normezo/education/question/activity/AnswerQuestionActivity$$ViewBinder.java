/*
 * Connects every annotated view field and click handler of AnswerQuestionActivity to the views in
 * its layout, and later clears those fields again. bind looks up each id with findRequiredView,
 * casts it to the field's declared type with castView and, for clickable ids, installs a
 * DebouncingOnClickListener that forwards to the activity's single onClick(View). unbind nulls the
 * twelve fields that bind assigned, but leaves the listeners in place on the views.
 */
package com.normezo.education.question.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * T is bounded to AnswerQuestionActivity so bind can assign its package-private view fields
 * directly, from the same package.
 */
public class AnswerQuestionActivity$$ViewBinder<T extends com.normezo.education.question.activity.AnswerQuestionActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The local is reused for every lookup; each listener reads the clicked view from doClick's
    // argument, so reassigning this variable later does not change what the handler receives.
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
    // Three ids serve both a field and the click handler, so the view is found once, stored on the
    // target, then given a listener; the description mentions both uses.
    view = finder.findRequiredView(source, R.id.imageView_papyrus, "field 'imageViewPapyrus' and method 'onClick'");
    target.imageViewPapyrus = finder.castView(view, R.id.imageView_papyrus, "field 'imageViewPapyrus'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released back on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views route to the same target.onClick, which tells them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_answer_sheet, "field 'imageViewAnswerSheet' and method 'onClick'");
    target.imageViewAnswerSheet = finder.castView(view, R.id.imageView_answer_sheet, "field 'imageViewAnswerSheet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_share, "field 'imageViewShare' and method 'onClick'");
    target.imageViewShare = finder.castView(view, R.id.imageView_share, "field 'imageViewShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the ids are bound only to onClick with no field, so the activity keeps no
    // reference to these five views.
    view = finder.findRequiredView(source, R.id.linear_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_one, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_two, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_three, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_four, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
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

/*
 * Binds the views of an ErrorQuestionActivity layout into the activity's fields and sends clicks
 * on eight of them to the activity's single onClick method, following ButterKnife's ViewBinder
 * contract. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and assigns it. unbind clears the same twenty fields, so the activity no longer
 * points at the view tree. bind has to run after the layout is inflated, because every lookup is
 * required and fails on a missing id.
 */
package com.normezo.education.myself.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class ErrorQuestionActivity$$ViewBinder<T extends ErrorQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each listener below is attached to the
    // view found just before it.
    View view;
    // The description string only labels the error raised when the id is missing or the cast does
    // not fit the field type.
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.linear_papyrus_title, "field 'linearPapyrusTitle'");
    target.linearPapyrusTitle = finder.castView(view, R.id.linear_papyrus_title, "field 'linearPapyrusTitle'");
    view = finder.findRequiredView(source, R.id.relative_title, "field 'relativeTitle'");
    target.relativeTitle = finder.castView(view, R.id.relative_title, "field 'relativeTitle'");
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    target.textViewAnswerNum = finder.castView(view, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.imageView_back, "field 'imageViewBack'");
    target.imageViewBack = finder.castView(view, R.id.imageView_back, "field 'imageViewBack'");
    // linear_back is both a bound field and a click source, so its description names the method as
    // well; the listener goes on the looked-up view, which is the same view the field receives.
    view = finder.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = finder.castView(view, R.id.linear_back, "field 'linearBack'");
    // The debouncing listener drops repeated rapid taps. Every listener forwards the tapped view,
    // and the activity tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_papyrus, "field 'imageViewPapyrus' and method 'onClick'");
    target.imageViewPapyrus = finder.castView(view, R.id.imageView_papyrus, "field 'imageViewPapyrus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_answer_sheet, "field 'imageViewAnswerSheet' and method 'onClick'");
    target.imageViewAnswerSheet = finder.castView(view, R.id.imageView_answer_sheet, "field 'imageViewAnswerSheet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_share, "field 'imageViewShare' and method 'onClick'");
    target.imageViewShare = finder.castView(view, R.id.imageView_share, "field 'imageViewShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The four numbered image views are bound only as fields; their clicks come from the enclosing
    // linear_one to linear_four containers bound next to each one.
    view = finder.findRequiredView(source, R.id.imageView_one, "field 'imageViewOne'");
    target.imageViewOne = finder.castView(view, R.id.imageView_one, "field 'imageViewOne'");
    view = finder.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onClick'");
    target.linearOne = finder.castView(view, R.id.linear_one, "field 'linearOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_two, "field 'imageViewTwo'");
    target.imageViewTwo = finder.castView(view, R.id.imageView_two, "field 'imageViewTwo'");
    view = finder.findRequiredView(source, R.id.linear_two, "field 'linearTwo' and method 'onClick'");
    target.linearTwo = finder.castView(view, R.id.linear_two, "field 'linearTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_three, "field 'imageViewThree'");
    target.imageViewThree = finder.castView(view, R.id.imageView_three, "field 'imageViewThree'");
    view = finder.findRequiredView(source, R.id.linear_three, "field 'linearThree' and method 'onClick'");
    target.linearThree = finder.castView(view, R.id.linear_three, "field 'linearThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_four, "field 'imageViewFour'");
    target.imageViewFour = finder.castView(view, R.id.imageView_four, "field 'imageViewFour'");
    view = finder.findRequiredView(source, R.id.linear_four, "field 'linearFour' and method 'onClick'");
    target.linearFour = finder.castView(view, R.id.linear_four, "field 'linearFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // tabLayout is the last required lookup, so if any earlier id is missing bind stops before
    // reaching it.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.textViewTime = null;
    target.linearPapyrusTitle = null;
    target.relativeTitle = null;
    target.textViewTitle = null;
    target.textViewAnswerNum = null;
    target.viewPager = null;
    target.imageViewBack = null;
    target.linearBack = null;
    target.imageViewPapyrus = null;
    target.imageViewAnswerSheet = null;
    target.imageViewShare = null;
    target.imageViewOne = null;
    target.linearOne = null;
    target.imageViewTwo = null;
    target.linearTwo = null;
    target.imageViewThree = null;
    target.linearThree = null;
    target.imageViewFour = null;
    target.linearFour = null;
    target.tabLayout = null;
  }
}

/*
 * Binds NoteQuestionActivity's annotated view fields and click handler to its inflated layout.
 * bind runs after the activity sets its content view. For each id, it asks the finder for the view
 * inside source, casts it to the field's type and stores it on target. The quoted description
 * names the field, and the method where one is bound, in the error ButterKnife raises if the view
 * is missing or has the wrong type. unbind undoes the field assignments.
 */
package com.normezo.education.myself.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * T may be NoteQuestionActivity or a subclass, so any subclass gets the same field and click
 * wiring.
 */
public class NoteQuestionActivity$$ViewBinder<T extends NoteQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is only needed until it is cast into its
    // field and, for clickable ids, given its listener.
    View view;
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
    // linear_back is bound both as a field and as a click source, so its description mentions the
    // onClick method as well.
    view = finder.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = finder.castView(view, R.id.linear_back, "field 'linearBack'");
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled. It then forwards to the activity's single onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The draft-paper, delete and share icons are clickable themselves, unlike the numbered icons
    // below.
    view = finder.findRequiredView(source, R.id.imageView_papyrus, "field 'imageViewPapyrus' and method 'onClick'");
    target.imageViewPapyrus = finder.castView(view, R.id.imageView_papyrus, "field 'imageViewPapyrus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // imageView_one is bound only as a field. The click source for this slot is linear_one, and
    // the same holds for the two, three and four pairs.
    view = finder.findRequiredView(source, R.id.imageView_one, "field 'imageViewOne'");
    target.imageViewOne = finder.castView(view, R.id.imageView_one, "field 'imageViewOne'");
    view = finder.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onClick'");
    target.linearOne = finder.castView(view, R.id.linear_one, "field 'linearOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_two, "field 'imageViewTwo'");
    target.imageViewTwo = finder.castView(view, R.id.imageView_two, "field 'imageViewTwo'");
    view = finder.findRequiredView(source, R.id.linear_two, "field 'linearTwo' and method 'onClick'");
    target.linearTwo = finder.castView(view, R.id.linear_two, "field 'linearTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_three, "field 'imageViewThree'");
    target.imageViewThree = finder.castView(view, R.id.imageView_three, "field 'imageViewThree'");
    view = finder.findRequiredView(source, R.id.linear_three, "field 'linearThree' and method 'onClick'");
    target.linearThree = finder.castView(view, R.id.linear_three, "field 'linearThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_four, "field 'imageViewFour'");
    target.imageViewFour = finder.castView(view, R.id.imageView_four, "field 'imageViewFour'");
    view = finder.findRequiredView(source, R.id.linear_four, "field 'linearFour' and method 'onClick'");
    target.linearFour = finder.castView(view, R.id.linear_four, "field 'linearFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tab_layout is bound last and has no click handler; the activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind so the activity stops referencing views after unbinding. The
    // click listeners attached to the views are not removed here.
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

/*
 * Looks up each of the ten answer-sheet views in a given source by resource id and stores it in
 * the matching field of a MockExamAnswerWindow.ViewHolder, and clears those fields again. bind
 * runs when the holder is built from the inflated layout, and it fills every field the window
 * later uses; unbind sets the same ten fields back to null.
 */
package com.normezo.education.window;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class MockExamAnswerWindow$ViewHolder$$ViewBinder<T extends MockExamAnswerWindow.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched as required, so a layout that lacks any of these ids fails here with the
   * quoted field name in the message instead of leaving a null field for later. castView then
   * converts the found view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView_back, "field 'imageViewBack'");
    target.imageViewBack = finder.castView(view, R.id.imageView_back, "field 'imageViewBack'");
    view = finder.findRequiredView(source, R.id.linear_back, "field 'linearBack'");
    target.linearBack = finder.castView(view, R.id.linear_back, "field 'linearBack'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.relative_title, "field 'relativeTitle'");
    target.relativeTitle = finder.castView(view, R.id.relative_title, "field 'relativeTitle'");
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    target.textViewAnswerNum = finder.castView(view, R.id.textView_answer_num, "field 'textViewAnswerNum'");
    view = finder.findRequiredView(source, R.id.relative_text, "field 'relativeText'");
    target.relativeText = finder.castView(view, R.id.relative_text, "field 'relativeText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure'");
    target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
  }

  /**
   * Releases the holder's references to the views. After this every field is null and must not be
   * used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imageViewBack = null;
    target.linearBack = null;
    target.textViewTime = null;
    target.relativeTitle = null;
    target.textViewTitle = null;
    target.textViewAnswerNum = null;
    target.relativeText = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.buttonSure = null;
  }
}

/*
 * Binds the nine views of the answer-sheet popup layout into the matching fields of an
 * ExerciseAnswerWindow.ViewHolder, and clears them again. bind looks up each view by resource id
 * in the source and casts it to the field's type, and unbind sets the same nine fields back to
 * null.
 */
package com.normezo.education.window;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ExerciseAnswerWindow$ViewHolder$$ViewBinder<T extends com.normezo.education.window.ExerciseAnswerWindow.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each view is cast and stored in the
    // target right after it is found.
    View view;
    // findRequiredView treats each id as mandatory, so the inflated layout must contain all nine
    // ids for binding to succeed.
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
    view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure'");
    target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
  }

  /**
   * Clears every field that bind set, so the holder stops holding the popup's views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imageViewBack = null;
    target.linearBack = null;
    target.textViewTime = null;
    target.relativeTitle = null;
    target.textViewTitle = null;
    target.textViewAnswerNum = null;
    target.relativeText = null;
    target.recyclerView = null;
    target.buttonSure = null;
  }
}

/*
 * Looks up each view of a MultipleChoiceAdapter.ViewHolder by its resource id in the given source,
 * casts it to the field's type and stores it in the matching holder field. unbind clears all six
 * fields again. The holder's constructor reaches bind through ButterKnife.bind. The description
 * strings name the field in the error raised when a required view is absent from the layout.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class MultipleChoiceAdapter$ViewHolder$$ViewBinder<T extends MultipleChoiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.imageView_answer, "field 'imageViewAnswer'");
    target.imageViewAnswer = finder.castView(view, R.id.imageView_answer, "field 'imageViewAnswer'");
    view = finder.findRequiredView(source, R.id.textView_answer, "field 'textViewAnswer'");
    target.textViewAnswer = finder.castView(view, R.id.textView_answer, "field 'textViewAnswer'");
    view = finder.findRequiredView(source, R.id.relative_real, "field 'relativeReal'");
    target.relativeReal = finder.castView(view, R.id.relative_real, "field 'relativeReal'");
    // viewMark is declared as a plain View, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.view_mark, "field 'viewMark'");
    target.viewMark = view;
    view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
    target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
  }

  /**
   * Nulls every field set in bind so the holder stops referencing its views; they stay null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.textView = null;
    target.imageViewAnswer = null;
    target.textViewAnswer = null;
    target.relativeReal = null;
    target.viewMark = null;
    target.relativeMain = null;
  }
}

/*
 * Fills the seven view fields of ErrorAnswerAdapter.ViewHolder from the answer row layout. bind
 * looks up each id with findRequiredView, which throws with the quoted field name if the id is
 * missing, then casts the view to the field's type. unbind sets every field back to null so the
 * holder keeps no view references after it is released.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ErrorAnswerAdapter$ViewHolder$$ViewBinder<T extends ErrorAnswerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.imageView_answer, "field 'imageViewAnswer'");
    target.imageViewAnswer = finder.castView(view, R.id.imageView_answer, "field 'imageViewAnswer'");
    view = finder.findRequiredView(source, R.id.textView_answer, "field 'textViewAnswer'");
    target.textViewAnswer = finder.castView(view, R.id.textView_answer, "field 'textViewAnswer'");
    view = finder.findRequiredView(source, R.id.imageView_select, "field 'imageViewSelect'");
    target.imageViewSelect = finder.castView(view, R.id.imageView_select, "field 'imageViewSelect'");
    view = finder.findRequiredView(source, R.id.relative_real, "field 'relativeReal'");
    target.relativeReal = finder.castView(view, R.id.relative_real, "field 'relativeReal'");
    // viewMark is declared as a plain View, so the view that was found is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.view_mark, "field 'viewMark'");
    target.viewMark = view;
    view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
    target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.imageViewAnswer = null;
    target.textViewAnswer = null;
    target.imageViewSelect = null;
    target.relativeReal = null;
    target.viewMark = null;
    target.relativeMain = null;
  }
}

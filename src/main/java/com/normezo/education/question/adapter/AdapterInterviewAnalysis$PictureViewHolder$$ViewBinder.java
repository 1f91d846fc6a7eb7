/*
 * Links PictureViewHolder's analysisPictureAdapterTextView field, an ImageView, to the view with
 * the same id in the picture row. bind throws, naming the field, if that view is missing or cannot
 * be cast; unbind resets the field to null.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterInterviewAnalysis$PictureViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterInterviewAnalysis.PictureViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
    target.analysisPictureAdapterTextView = finder.castView(view, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
  }

  @Override public void unbind(T target) {
    target.analysisPictureAdapterTextView = null;
  }
}

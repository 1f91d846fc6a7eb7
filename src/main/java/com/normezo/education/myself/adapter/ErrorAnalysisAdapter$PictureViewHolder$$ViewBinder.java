/*
 * Connects ErrorAnalysisAdapter.PictureViewHolder to its picture row layout. bind finds the view
 * with id analysis_picture_adapter_textView and casts it into the holder's ImageView field
 * analysisPictureAdapterTextView. unbind sets that field back to null so the holder keeps no
 * reference to the view.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ErrorAnalysisAdapter$PictureViewHolder$$ViewBinder<T extends ErrorAnalysisAdapter.PictureViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the quoted field if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
    target.analysisPictureAdapterTextView = finder.castView(view, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
  }

  @Override public void unbind(T target) {
    target.analysisPictureAdapterTextView = null;
  }
}

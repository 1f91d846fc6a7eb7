/*
 * Binds the picture row holder's single ImageView, found by id in the row view and cast, and
 * clears it again on unbind.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AnalysisAnalysisAdapter$PictureViewHolder$$ViewBinder<T extends com.normezo.education.contact.adapter.AnalysisAnalysisAdapter.PictureViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The required lookup fails with the quoted field description when the picture layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
    target.analysisPictureAdapterTextView = finder.castView(view, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
  }

  @Override
  public void unbind(T target) {
    target.analysisPictureAdapterTextView = null;
  }
}

/*
 * Connects ErrorAnalysisAdapter.TextViewHolder to its text row layout. bind finds the view with id
 * analysis_text_adapter_textView and casts it into the holder's TextView field. unbind sets that
 * field back to null so the holder keeps no reference to the view.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ErrorAnalysisAdapter$TextViewHolder$$ViewBinder<T extends ErrorAnalysisAdapter.TextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
    target.analysisTextAdapterTextView = finder.castView(view, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
  }

  @Override public void unbind(T target) {
    target.analysisTextAdapterTextView = null;
  }
}

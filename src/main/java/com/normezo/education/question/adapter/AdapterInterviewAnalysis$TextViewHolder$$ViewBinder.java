/*
 * Finds the analysis_text_adapter_textView view in a text row and assigns it to TextViewHolder's
 * TextView field, throwing with the field description if the view is absent. unbind sets the field
 * to null, so the holder drops its view reference.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterInterviewAnalysis$TextViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterInterviewAnalysis.TextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
    target.analysisTextAdapterTextView = finder.castView(view, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
  }

  @Override public void unbind(T target) {
    target.analysisTextAdapterTextView = null;
  }
}

/*
 * Binds the text row holder's single TextView by id from the row view, casting it to the field's
 * type, and nulls it again in unbind.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AnalysisAnalysisAdapter$TextViewHolder$$ViewBinder<T extends com.normezo.education.contact.adapter.AnalysisAnalysisAdapter.TextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required: a text row layout without this id fails here, naming the field.
    view = finder.findRequiredView(source, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
    target.analysisTextAdapterTextView = finder.castView(view, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
  }

  @Override
  public void unbind(T target) {
    target.analysisTextAdapterTextView = null;
  }
}

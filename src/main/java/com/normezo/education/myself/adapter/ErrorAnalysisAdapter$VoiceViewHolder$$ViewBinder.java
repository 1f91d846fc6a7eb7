/*
 * Fills the three fields of ErrorAnalysisAdapter.VoiceViewHolder from the voice row layout. bind
 * looks up each id with findRequiredView, one after another, and castView casts each view to its
 * field's type. unbind sets all three fields back to null so the holder drops the views.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ErrorAnalysisAdapter$VoiceViewHolder$$ViewBinder<T extends ErrorAnalysisAdapter.VoiceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of the three ids is missing from the layout, findRequiredView throws with the quoted
    // field name, and the binding stops at that point.
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
    target.analysisVoiceAdapterImageView = finder.castView(view, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
    target.analysisVoiceAdapterTextView = finder.castView(view, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
    // castView casts to the declared field type, RelativeLayout, so the view under this id must be
    // a RelativeLayout for the cast to succeed.
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
    target.analysisVoiceAdapterLinear = finder.castView(view, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
  }

  @Override public void unbind(T target) {
    target.analysisVoiceAdapterImageView = null;
    target.analysisVoiceAdapterTextView = null;
    target.analysisVoiceAdapterLinear = null;
  }
}

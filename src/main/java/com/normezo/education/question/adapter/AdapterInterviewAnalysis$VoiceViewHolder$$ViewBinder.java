/*
 * Binds the three views of a voice row (an ImageView, a TextView and a RelativeLayout) to the
 * fields of VoiceViewHolder. It looks up each id in source, casts the view to the field's type,
 * and nulls all three fields in unbind.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterInterviewAnalysis$VoiceViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterInterviewAnalysis.VoiceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
    target.analysisVoiceAdapterImageView = finder.castView(view, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
    target.analysisVoiceAdapterTextView = finder.castView(view, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
    // The linear field is declared as a RelativeLayout, so castView requires the view with this id
    // to be one; any other class makes bind throw.
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
    target.analysisVoiceAdapterLinear = finder.castView(view, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
  }

  @Override public void unbind(T target) {
    target.analysisVoiceAdapterImageView = null;
    target.analysisVoiceAdapterTextView = null;
    target.analysisVoiceAdapterLinear = null;
  }
}

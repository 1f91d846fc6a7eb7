/*
 * Binds the voice row holder's three views, an ImageView, a TextView and a RelativeLayout. Each is
 * looked up by id in the row view and cast to its field type, and unbind clears all three.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AnalysisAnalysisAdapter$VoiceViewHolder$$ViewBinder<T extends com.normezo.education.contact.adapter.AnalysisAnalysisAdapter.VoiceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
    target.analysisVoiceAdapterImageView = finder.castView(view, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
    target.analysisVoiceAdapterTextView = finder.castView(view, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
    // AnalysisAnalysisAdapter gives this layout a click listener, so this lookup must succeed for
    // voice rows to respond to taps.
    view = finder.findRequiredView(source, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
    target.analysisVoiceAdapterLinear = finder.castView(view, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.analysisVoiceAdapterImageView = null;
    target.analysisVoiceAdapterTextView = null;
    target.analysisVoiceAdapterLinear = null;
  }
}

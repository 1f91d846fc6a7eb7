/*
 * Binds the three views of a voice row into AdapterEssayAnswer's VoiceViewHolder: an icon, a text
 * view and the container that takes taps. unbind clears all three. Each lookup fails with an error
 * naming its field when the row layout lacks that id or has another view type there.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterEssayAnswer$VoiceViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterEssayAnswer.VoiceViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
		target.analysisVoiceAdapterImageView = (ImageView) finder.castView(view, R.id.analysis_voice_adapter_imageView, "field 'analysisVoiceAdapterImageView'");
		view = finder.findRequiredView(source, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
		target.analysisVoiceAdapterTextView = (TextView) finder.castView(view, R.id.analysis_voice_adapter_textView, "field 'analysisVoiceAdapterTextView'");
		// The adapter attaches its tap listener to this container. If the layout gives this id to
		// anything but a RelativeLayout, the cast fails as soon as a voice row is created.
		view = finder.findRequiredView(source, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
		target.analysisVoiceAdapterLinear = (RelativeLayout) finder.castView(view, R.id.analysis_voice_adapter_linear, "field 'analysisVoiceAdapterLinear'");
	}

	@Override
	public void unbind(T target) {
		target.analysisVoiceAdapterImageView = null;
		target.analysisVoiceAdapterTextView = null;
		target.analysisVoiceAdapterLinear = null;
	}
}

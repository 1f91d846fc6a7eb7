/*
 * Binds the one image view of a picture row into AdapterEssayAnswer's PictureViewHolder and clears
 * it on unbind. The lookup fails with an error naming the field when the row layout lacks that id
 * or the view there is not an ImageView.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterEssayAnswer$PictureViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterEssayAnswer.PictureViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
		target.analysisPictureAdapterTextView = (ImageView) finder.castView(view, R.id.analysis_picture_adapter_textView, "field 'analysisPictureAdapterTextView'");
	}

	@Override
	public void unbind(T target) {
		target.analysisPictureAdapterTextView = null;
	}
}

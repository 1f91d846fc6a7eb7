/*
 * Binds the one text view of a text row into AdapterEssayAnswer's TextViewHolder and clears it on
 * unbind. The lookup fails with an error naming the field when the layout lacks that id or the
 * view there is not a TextView.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterEssayAnswer$TextViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterEssayAnswer.TextViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
		target.analysisTextAdapterTextView = (TextView) finder.castView(view, R.id.analysis_text_adapter_textView, "field 'analysisTextAdapterTextView'");
	}

	@Override
	public void unbind(T target) {
		target.analysisTextAdapterTextView = null;
	}
}

/*
 * Binds an essay row's title text view and its clickable layout into AdapterEssayCity's
 * ViewHolder, and clears both fields on unbind. Each lookup fails with an error naming the field
 * when the row layout lacks that id or the view there has another type. So the layout must keep
 * both ids with these exact view types.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterEssayCity$ViewHolder$$ViewBinder<T extends com.normezo.education.question.adapter.AdapterEssayCity.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
		target.adapterExerciseTitleTextView = (TextView) finder.castView(view, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
		view = finder.findRequiredView(source, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
		target.adapterExerciseLayout = (RelativeLayout) finder.castView(view, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
	}

	@Override
	public void unbind(T target) {
		target.adapterExerciseTitleTextView = null;
		target.adapterExerciseLayout = null;
	}
}

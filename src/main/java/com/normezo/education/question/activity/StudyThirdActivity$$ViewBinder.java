/*
 * Copies the activity's two views, the list and its refresh wrapper, from the inflated layout into
 * its fields, and clears them on unbind. Each string names the field in the error raised when that
 * id is missing or has another view type.
 */
package com.normezo.education.question.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class StudyThirdActivity$$ViewBinder<T extends com.normezo.education.question.activity.StudyThirdActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
		target.refresh = (RefreshLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
	}

	/**
	 * After this runs, refresh is null, and the activity's network callbacks test exactly that
	 * before touching any view.
	 */
	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
		target.refresh = null;
	}
}

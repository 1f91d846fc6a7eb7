/*
 * Connects a course category row's holder to its views. bind looks up the row layout and the name
 * text by id, failing with the field name when a view is missing. unbind clears both fields so the
 * holder no longer refers to the views.
 */
package com.normezo.education.curriculum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CurriculumAdapter$ViewHolder$$ViewBinder<T extends CurriculumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_curriculum, "field 'llCurriculum'");
    target.llCurriculum = finder.castView(view, R.id.ll_curriculum, "field 'llCurriculum'");
    view = finder.findRequiredView(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'");
    target.tvCurriculumName = finder.castView(view, R.id.tv_curriculum_name, "field 'tvCurriculumName'");
  }

  @Override public void unbind(T target) {
    target.llCurriculum = null;
    target.tvCurriculumName = null;
  }
}

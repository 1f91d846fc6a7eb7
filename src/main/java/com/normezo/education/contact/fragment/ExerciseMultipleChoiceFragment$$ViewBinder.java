/*
 * Assigns ExerciseMultipleChoiceFragment's two RecyclerView fields from the inflated layout in
 * bind, failing if either id is missing, and clears both in unbind. The fragment calls these
 * through ButterKnife.bind and ButterKnife.unbind.
 */
package com.normezo.education.contact.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ExerciseMultipleChoiceFragment$$ViewBinder<T extends ExerciseMultipleChoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    target.recyclerViewAnswer = finder.castView(view, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerViewAnswer = null;
  }
}

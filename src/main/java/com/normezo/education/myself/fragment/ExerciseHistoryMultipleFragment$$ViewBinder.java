/*
 * Connects the two RecyclerViews of the ExerciseHistoryMultipleFragment layout to its fields for
 * ButterKnife and clears them again on unbind; a missing id makes findRequiredView fail with the
 * quoted field name in its message.
 */
package com.normezo.education.myself.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ExerciseHistoryMultipleFragment$$ViewBinder<T extends ExerciseHistoryMultipleFragment> implements ButterKnife.ViewBinder<T> {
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

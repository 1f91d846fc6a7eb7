/*
 * Wires EssayAnswerFragment's title label, expand toggle and analysis list to views in its
 * inflated layout, and clears those references again on unbind.
 */
package com.normezo.education.question.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class EssayAnswerFragment$$ViewBinder<T extends EssayAnswerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so all three views
    // must exist in the layout; castView converts each one to the field's declared type.
    view = finder.findRequiredView(source, R.id.fragment_essay_answer_title, "field 'fragmentEssayAnswerTitle'");
    target.fragmentEssayAnswerTitle = finder.castView(view, R.id.fragment_essay_answer_title, "field 'fragmentEssayAnswerTitle'");
    view = finder.findRequiredView(source, R.id.fragment_essay_answer_all, "field 'fragmentEssayAnswerAll' and method 'onClick'");
    target.fragmentEssayAnswerAll = finder.castView(view, R.id.fragment_essay_answer_all, "field 'fragmentEssayAnswerAll'");
    // A debounced listener routes taps on the toggle to the fragment's onClick and drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_essay_answer_recyclerView, "field 'fragmentEssayAnswerRecyclerView'");
    target.fragmentEssayAnswerRecyclerView = finder.castView(view, R.id.fragment_essay_answer_recyclerView, "field 'fragmentEssayAnswerRecyclerView'");
  }

  /**
   * Runs through ButterKnife.unbind from onDestroyView; after it the fields stay null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.fragmentEssayAnswerTitle = null;
    target.fragmentEssayAnswerAll = null;
    target.fragmentEssayAnswerRecyclerView = null;
  }
}

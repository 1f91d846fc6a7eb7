/*
 * Assigns the question list RecyclerView to the fragment by id, failing with the quoted
 * description when the layout lacks it, and nulls it on unbind.
 */
package com.normezo.education.question.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class EssayQuestionFragment$$ViewBinder<T extends EssayQuestionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_essay_question_recyclerView, "field 'fragmentEssayQuestionRecyclerView'");
    target.fragmentEssayQuestionRecyclerView = finder.castView(view, R.id.fragment_essay_question_recyclerView, "field 'fragmentEssayQuestionRecyclerView'");
  }

  /**
   * Runs through ButterKnife.unbind from the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.fragmentEssayQuestionRecyclerView = null;
  }
}

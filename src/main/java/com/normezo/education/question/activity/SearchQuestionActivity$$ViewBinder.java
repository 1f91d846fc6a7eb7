/*
 * Binds the search screen's views onto a SearchQuestionActivity: bind looks up each required view
 * by id in the source, casts it into the matching field of the target, and wires the cancel view
 * to call target.onClick. unbind sets the same four view fields back to null, so code in the
 * activity that runs after unbinding sees null views.
 */
package com.normezo.education.question.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.base.library.view.editText.WdyEditText;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class SearchQuestionActivity$$ViewBinder<T extends SearchQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.search_question_input, "field 'searchQuestionInput'");
    target.searchQuestionInput = finder.castView(view, R.id.search_question_input, "field 'searchQuestionInput'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.search_question_hint, "field 'searchQuestionHint'");
    target.searchQuestionHint = finder.castView(view, R.id.search_question_hint, "field 'searchQuestionHint'");
    // Looked up only for its click, so it is stored in no field and unbind has nothing to clear
    // for it; the debouncing listener collapses rapid repeated taps into one call.
    view = finder.findRequiredView(source, R.id.search_question_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.searchQuestionInput = null;
    target.mRecyclerView = null;
    target.refresh = null;
    target.searchQuestionHint = null;
  }
}

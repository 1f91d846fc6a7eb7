/*
 * ButterKnife binder for SendPostActivity: bind finds the title, content and picture-list views by
 * id and casts them into the activity's fields, then attaches a listener to the add-picture view
 * that calls onClick without passing the view.
 */
package com.normezo.education.community.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * Binds the title, content and picture list, and wires the add-picture button to onClick.
 */
public class SendPostActivity$$ViewBinder<T extends SendPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_add_picture, "method 'onClick'");
    // The debouncing listener ignores a repeated click until the previous one has been dispatched,
    // so a fast double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * The click listener set in bind stays on its view; only the three field references are cleared.
   */
  @Override public void unbind(T target) {
    target.etTitle = null;
    target.etComment = null;
    target.mRecyclerView = null;
  }
}

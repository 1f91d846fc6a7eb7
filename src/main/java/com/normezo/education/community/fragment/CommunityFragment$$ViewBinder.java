/*
 * ButterKnife binder for CommunityFragment that binds no fields, only clicks: each of the forum,
 * knowledge and weekly views gets its own debouncing listener that passes the clicked view to the
 * one shared onClick.
 */
package com.normezo.education.community.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * Wires the three entries to CommunityFragment.onClick, which dispatches on the view id.
 */
public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is absent from the layout, so all three views must exist.
    view = finder.findRequiredView(source, R.id.tv_community_forum, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community_knowledge, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community_weekly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Empty because bind stores nothing on the target; the listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
  }
}

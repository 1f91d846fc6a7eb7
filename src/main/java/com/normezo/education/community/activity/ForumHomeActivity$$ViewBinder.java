/*
 * Connects ForumHomeActivity's list, loading row, refresh layout and send-post button to their
 * views, and routes the button's clicks to the activity's onClick().
 */
package com.normezo.education.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class ForumHomeActivity$$ViewBinder<T extends com.normezo.education.community.activity.ForumHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required view is found by id and cast to its field type; a missing or mistyped view
    // fails here, with the quoted field name in the message.
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.load, "field 'load'");
    target.load = finder.castView(view, R.id.load, "field 'load'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.btn_send_post, "field 'btnSendPost' and method 'onClick'");
    target.btnSendPost = finder.castView(view, R.id.btn_send_post, "field 'btnSendPost'");
    // Clicks pass through a debouncing listener, so a quick burst of taps reaches onClick() once
    // instead of opening several post screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.load = null;
    target.refresh = null;
    target.btnSendPost = null;
  }
}

/*
 * Binds the search screen's input, delete icon, cancel text, RecyclerView, load container and
 * RefreshLayout into KnowledgeSearchActivity's fields. Clicks on the delete icon and on the cancel
 * text are routed to the activity's onClick. Each view is found with findRequiredView and cast to
 * the field type, so a missing id or a wrong type fails at bind time and names the field. unbind
 * nulls all six fields.
 */
package com.normezo.education.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;

public class KnowledgeSearchActivity$$ViewBinder<T extends KnowledgeSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_delete_text, "field 'ivDeleteText' and method 'onClick'");
    target.ivDeleteText = finder.castView(view, R.id.iv_delete_text, "field 'ivDeleteText'");
    // ButterKnife's debouncing listener drops repeat clicks fired in quick succession, then passes
    // the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // This uses the same listener type as the delete icon; onClick tells the two views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.load, "field 'load'");
    target.load = finder.castView(view, R.id.load, "field 'load'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * The listeners set in bind stay on the views; only the activity's field references are cleared.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.ivDeleteText = null;
    target.tvCancel = null;
    target.mRecyclerView = null;
    target.load = null;
    target.refresh = null;
  }
}

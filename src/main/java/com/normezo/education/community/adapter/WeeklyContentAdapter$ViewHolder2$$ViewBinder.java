/*
 * Binds the seven views of the weekly header row onto a WeeklyContentAdapter.ViewHolder2 and
 * releases them again. bind finds each id in source and casts it to the field's type, the WebView
 * included, and unbind sets the same seven fields to null.
 */
package com.normezo.education.community.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class WeeklyContentAdapter$ViewHolder2$$ViewBinder<T extends WeeklyContentAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_browse, "field 'tvBrowse'");
    target.tvBrowse = finder.castView(view, R.id.tv_browse, "field 'tvBrowse'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    // The WebView is bound like the text views; castView fails with the given field description if
    // the view under wv_weekly_content is not a WebView.
    view = finder.findRequiredView(source, R.id.wv_weekly_content, "field 'wvWeeklyContent'");
    target.wvWeeklyContent = finder.castView(view, R.id.wv_weekly_content, "field 'wvWeeklyContent'");
    view = finder.findRequiredView(source, R.id.tv_item_collection, "field 'tvItemCollection'");
    target.tvItemCollection = finder.castView(view, R.id.tv_item_collection, "field 'tvItemCollection'");
    view = finder.findRequiredView(source, R.id.tv_item_comment, "field 'tvItemComment'");
    target.tvItemComment = finder.castView(view, R.id.tv_item_comment, "field 'tvItemComment'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views, the WebView included, once
    // the binding is released.
    target.tvTitle = null;
    target.tvBrowse = null;
    target.tvCollection = null;
    target.tvZan = null;
    target.wvWeeklyContent = null;
    target.tvItemCollection = null;
    target.tvItemComment = null;
  }
}

/*
 * Binds the four views of a weekly comment row onto a WeeklyContentAdapter.ViewHolder and clears
 * them again. bind looks each view up by id in source and casts it to the field's type, and unbind
 * sets the same four fields to null.
 */
package com.normezo.education.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class WeeklyContentAdapter$ViewHolder$$ViewBinder<T extends WeeklyContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted field description when the layout
    // lacks the id, so a missing view shows up when the row is bound.
    view = finder.findRequiredView(source, R.id.iv_comment_head, "field 'ivCommentHead'");
    target.ivCommentHead = finder.castView(view, R.id.iv_comment_head, "field 'ivCommentHead'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivCommentHead = null;
    target.tvCommentName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
  }
}

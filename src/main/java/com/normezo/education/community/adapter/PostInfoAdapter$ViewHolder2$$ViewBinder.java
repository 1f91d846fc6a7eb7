/*
 * Fills the five view fields of a comment-row holder from the row view, and clears them on unbind.
 * Each view is found by id through the finder, which throws with the quoted field description when
 * the id is absent, and is then cast to the field's declared type.
 */
package com.normezo.education.community.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class PostInfoAdapter$ViewHolder2$$ViewBinder<T extends PostInfoAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_comment_head, "field 'ivCommentHead'");
    target.ivCommentHead = finder.castView(view, R.id.iv_comment_head, "field 'ivCommentHead'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'rlComment'");
    // rlComment is the row container that PostInfoAdapter gives both the tap listener and the
    // long-press listener.
    target.rlComment = finder.castView(view, R.id.rl_comment, "field 'rlComment'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same five fields that bind assigned, in the same order.
    target.ivCommentHead = null;
    target.tvCommentName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.rlComment = null;
  }
}

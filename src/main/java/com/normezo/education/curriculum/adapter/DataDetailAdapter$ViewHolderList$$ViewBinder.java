/*
 * Looks up the five views of a comment row by resource id and stores them in the matching fields
 * of a DataDetailAdapter.ViewHolderList, and unbind clears those fields again. findRequiredView
 * throws when an id is absent, so the row layout must hold all five ids. castView gives back each
 * view as its field's type, so no explicit cast is written here.
 */
package com.normezo.education.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class DataDetailAdapter$ViewHolderList$$ViewBinder<T extends DataDetailAdapter.ViewHolderList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    target.rlComment = finder.castView(view, R.id.rl_comment, "field 'rlComment'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the row's views be collected after unbind, and bind must run
    // again before any field is read.
    target.ivCommentHead = null;
    target.tvCommentName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.rlComment = null;
  }
}

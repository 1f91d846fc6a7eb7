/*
 * Copies each view of a forum item row into the matching ForumHomeAdapter.ViewHolder field,
 * looking it up by resource id, and clears those fields again in unbind.
 */
package com.normezo.education.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ForumHomeAdapter$ViewHolder$$ViewBinder<T extends ForumHomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is not in the row, so a
    // layout missing any of these seven views cannot be bound.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.ll_item_forumhome, "field 'llItemForumhome'");
    target.llItemForumhome = finder.castView(view, R.id.ll_item_forumhome, "field 'llItemForumhome'");
  }

  @Override
  public void unbind(T target) {
    // Sets every bound field to null so the holder stops referencing the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivContent = null;
    target.llItemForumhome = null;
  }
}

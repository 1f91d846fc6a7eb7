/*
 * Fills the eight view fields of a post-header holder from its item view, and clears them again on
 * unbind. bind looks up each id on the source through the ButterKnife finder and casts the found
 * view to the field's declared type. unbind nulls the same fields so the holder no longer points
 * at its views. ButterKnife.bind in the holder's constructor is what drives bind here, so any
 * field added to the holder with @Bind needs a matching lookup and clear.
 */
package com.normezo.education.community.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class PostInfoAdapter$ViewHolder$$ViewBinder<T extends PostInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, and the quoted field description tells
    // which field lacked its view in that error.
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
    // This nested list is later given a vertical layout manager and the shared image adapter by
    // PostInfoAdapter.onBindViewHolder.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_item_collection, "field 'tvItemCollection'");
    target.tvItemCollection = finder.castView(view, R.id.tv_item_collection, "field 'tvItemCollection'");
    view = finder.findRequiredView(source, R.id.tv_item_comment, "field 'tvItemComment'");
    target.tvItemComment = finder.castView(view, R.id.tv_item_comment, "field 'tvItemComment'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind; a field bound above but left out here would keep its
    // view referenced after unbinding.
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvItemCollection = null;
    target.tvItemComment = null;
  }
}

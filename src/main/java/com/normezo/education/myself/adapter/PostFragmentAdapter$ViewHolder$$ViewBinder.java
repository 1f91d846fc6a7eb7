/*
 * Connects the eight view fields of PostFragmentAdapter.ViewHolder to the views of one post row:
 * avatar, name, stats, title, content, picture, the row layout and the delete label. bind finds
 * each id under source through the finder and casts it to the field's type. unbind nulls all
 * eight, so the holder must be bound again before use.
 */
package com.normezo.education.myself.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class PostFragmentAdapter$ViewHolder$$ViewBinder<T extends PostFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup uses findRequiredView, so each of these ids must exist in
        // item_post_fragment, or bind fails with a message naming the field.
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
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    }

    @Override
    public void unbind(T target) {
        target.ivHead = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ivContent = null;
        target.llItemForumhome = null;
        target.tvDelete = null;
    }
}

/*
 * Binds the five inner-row fields of a LocalFileAdapter.SlideViewHolder to views in a given tree,
 * and clears them again. The fields must be bound before use, and after unbind all five are null.
 */
package com.normezo.education.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class LocalFileAdapter$SlideViewHolder$$ViewBinder<T extends LocalFileAdapter.SlideViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up as a required view and cast to the field's type. A missing id or a
     * wrong view type fails the bind, and the quoted label names the failing field. The order here
     * starts with llItemLocal, but that does not change the result.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_item_local, "field 'llItemLocal'");
        target.llItemLocal = finder.castView(view, R.id.ll_item_local, "field 'llItemLocal'");
        view = finder.findRequiredView(source, R.id.iv_item_local_class_class, "field 'ivItemLocalClassClass'");
        target.ivItemLocalClassClass = finder.castView(view, R.id.iv_item_local_class_class, "field 'ivItemLocalClassClass'");
        view = finder.findRequiredView(source, R.id.tv_local_class_name, "field 'tvLocalClassName'");
        target.tvLocalClassName = finder.castView(view, R.id.tv_local_class_name, "field 'tvLocalClassName'");
        view = finder.findRequiredView(source, R.id.tv_local_class_download_progress, "field 'tvLocalClassDownloadProgress'");
        target.tvLocalClassDownloadProgress = finder.castView(view, R.id.tv_local_class_download_progress, "field 'tvLocalClassDownloadProgress'");
        view = finder.findRequiredView(source, R.id.tv_local_class_download_status, "field 'tvLocalClassDownloadStatus'");
        target.tvLocalClassDownloadStatus = finder.castView(view, R.id.tv_local_class_download_status, "field 'tvLocalClassDownloadStatus'");
    }

    /**
     * Nulls the same five fields, so the holder keeps no reference to the bound views.
     */
    @Override public void unbind(T target) {
        target.llItemLocal = null;
        target.ivItemLocalClassClass = null;
        target.tvLocalClassName = null;
        target.tvLocalClassDownloadProgress = null;
        target.tvLocalClassDownloadStatus = null;
    }
}

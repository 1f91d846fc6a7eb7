/*
 * Binds the five views LocalClassActivity needs from its layout and clears them again. bind looks
 * up each one as a required view by its resource id and casts it into the matching field: two
 * lists, for downloads and for local files, and three text views, for the two section headers and
 * the empty state. unbind sets all five fields back to null.
 */
package com.normezo.education.curriculum.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class LocalClassActivity$$ViewBinder<T extends LocalClassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every lookup is required, so the layout has to contain all five ids.
        view = finder.findRequiredView(source, R.id.rv_download, "field 'rvDownload'");
        target.rvDownload = finder.castView(view, R.id.rv_download, "field 'rvDownload'");
        view = finder.findRequiredView(source, R.id.rv_local_file, "field 'rvLocalFile'");
        target.rvLocalFile = finder.castView(view, R.id.rv_local_file, "field 'rvLocalFile'");
        view = finder.findRequiredView(source, R.id.tv_downing, "field 'tvDowning'");
        target.tvDowning = finder.castView(view, R.id.tv_downing, "field 'tvDowning'");
        view = finder.findRequiredView(source, R.id.tv_local_media, "field 'tvLocalMedia'");
        target.tvLocalMedia = finder.castView(view, R.id.tv_local_media, "field 'tvLocalMedia'");
        view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
        target.tvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'");
    }

    @Override
    public void unbind(T target) {
        // Leaves no view references in the activity after unbinding.
        target.rvDownload = null;
        target.rvLocalFile = null;
        target.tvDowning = null;
        target.tvLocalMedia = null;
        target.tvEmptyView = null;
    }
}

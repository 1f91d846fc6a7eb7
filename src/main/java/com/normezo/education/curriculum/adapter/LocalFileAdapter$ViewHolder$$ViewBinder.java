/*
 * Binds the slvLocalClass field of a LocalFileAdapter.ViewHolder to the required SlideView with id
 * slv_local_class. unbind sets the field back to null.
 */
package com.normezo.education.curriculum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.slideView.SlideView;
import com.normezo.education.R;

public class LocalFileAdapter$ViewHolder$$ViewBinder<T extends LocalFileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.slv_local_class, "field 'slvLocalClass'");
        target.slvLocalClass = finder.castView(view, R.id.slv_local_class, "field 'slvLocalClass'");
    }

    @Override public void unbind(T target) {
        target.slvLocalClass = null;
    }
}

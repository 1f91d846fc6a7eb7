/*
 * Connects the three view fields of RelationAdapter.ViewHolder (name text, selection image and row
 * layout) to one relation row, and clears them on unbind. Each id is looked up through
 * findRequiredView, so a layout missing one fails during bind with the field named in the message.
 */
package com.normezo.education.myself.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class RelationAdapter$ViewHolder$$ViewBinder<T extends RelationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textView_name, "field 'textViewName'");
        target.textViewName = finder.castView(view, R.id.textView_name, "field 'textViewName'");
        view = finder.findRequiredView(source, R.id.imageView_select, "field 'imageViewSelect'");
        target.imageViewSelect = finder.castView(view, R.id.imageView_select, "field 'imageViewSelect'");
        view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
        target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
    }

    @Override
    public void unbind(T target) {
        target.textViewName = null;
        target.imageViewSelect = null;
        target.relativeMain = null;
    }
}

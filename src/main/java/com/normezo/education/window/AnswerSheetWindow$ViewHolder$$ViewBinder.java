/*
 * Wires the nine widget fields of AnswerSheetWindow.ViewHolder to views found by id under a layout
 * root, and clears them again. bind looks up each id in source through the ButterKnife finder and
 * casts the found view to the field's type. unbind nulls the same nine fields so the holder no
 * longer references the view tree.
 */
package com.normezo.education.window;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

/**
 * ButterKnife.bind on AnswerSheetWindow.ViewHolder uses this binder, which writes the holder's
 * package-private fields from the same package.
 */
public class AnswerSheetWindow$ViewHolder$$ViewBinder<T extends AnswerSheetWindow.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for every lookup and always overwritten before its cast.
        View view;
        // findRequiredView fails, naming the quoted field, if an id is absent, so the layout must
        // hold all nine ids. castView reports the same description on a type mismatch.
        view = finder.findRequiredView(source, R.id.imageView_back, "field 'imageViewBack'");
        target.imageViewBack = finder.castView(view, R.id.imageView_back, "field 'imageViewBack'");
        view = finder.findRequiredView(source, R.id.linear_back, "field 'linearBack'");
        target.linearBack = finder.castView(view, R.id.linear_back, "field 'linearBack'");
        view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
        target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
        view = finder.findRequiredView(source, R.id.relative_title, "field 'relativeTitle'");
        target.relativeTitle = finder.castView(view, R.id.relative_title, "field 'relativeTitle'");
        view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, R.id.textView_answer_num, "field 'textViewAnswerNum'");
        target.textViewAnswerNum = finder.castView(view, R.id.textView_answer_num, "field 'textViewAnswerNum'");
        view = finder.findRequiredView(source, R.id.relative_text, "field 'relativeText'");
        target.relativeText = finder.castView(view, R.id.relative_text, "field 'relativeText'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // button_sure is required here even though AnswerSheetWindow hides it after binding, so
        // the layout must still contain it.
        view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure'");
        target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field; a field added there needs its own null here.
        target.imageViewBack = null;
        target.linearBack = null;
        target.textViewTime = null;
        target.relativeTitle = null;
        target.textViewTitle = null;
        target.textViewAnswerNum = null;
        target.relativeText = null;
        target.recyclerView = null;
        target.buttonSure = null;
    }
}

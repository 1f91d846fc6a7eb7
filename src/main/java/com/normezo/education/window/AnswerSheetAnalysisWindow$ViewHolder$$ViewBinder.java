/*
 * Wires the eight widget fields of AnswerSheetAnalysisWindow.ViewHolder to views found by id under
 * a layout root, and clears them again. bind looks each id up in source through the ButterKnife
 * finder and casts the result to the field's type. unbind nulls the same fields so the holder
 * stops referencing the view tree.
 */
package com.normezo.education.window;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

/**
 * ButterKnife.bind on a ViewHolder uses this binder, which reaches the holder's package-private
 * fields from the same package.
 */
public class AnswerSheetAnalysisWindow$ViewHolder$$ViewBinder<T extends AnswerSheetAnalysisWindow.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused as scratch for each lookup; it is always overwritten before its cast.
        View view;
        // findRequiredView fails, naming the quoted field, if the id is absent, so the inflated
        // layout must contain all eight ids. castView reports the same description when the view
        // has the wrong type.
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
        // The grid list; AnswerSheetAnalysisWindow later gives it a layout manager and adapter.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set, so a field added to bind needs a matching line here.
        target.imageViewBack = null;
        target.linearBack = null;
        target.textViewTime = null;
        target.relativeTitle = null;
        target.textViewTitle = null;
        target.textViewAnswerNum = null;
        target.relativeText = null;
        target.recyclerView = null;
    }
}

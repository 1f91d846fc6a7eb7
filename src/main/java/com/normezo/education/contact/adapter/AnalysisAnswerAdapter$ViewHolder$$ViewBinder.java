/*
 * Binds the six views of an answer row into an AnalysisAnswerAdapter.ViewHolder and releases them
 * again. bind looks up each view by resource id in the source, casts it to the field's type and
 * stores it on the holder. unbind clears the same fields.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AnalysisAnswerAdapter$ViewHolder$$ViewBinder<T extends AnalysisAnswerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required: if the id is missing from the source, the lookup fails with an
        // error naming the field given in the description string.
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.imageView_answer, "field 'imageViewAnswer'");
        target.imageViewAnswer = finder.castView(view, R.id.imageView_answer, "field 'imageViewAnswer'");
        view = finder.findRequiredView(source, R.id.textView_answer, "field 'textViewAnswer'");
        target.textViewAnswer = finder.castView(view, R.id.textView_answer, "field 'textViewAnswer'");
        view = finder.findRequiredView(source, R.id.imageView_select, "field 'imageViewSelect'");
        target.imageViewSelect = finder.castView(view, R.id.imageView_select, "field 'imageViewSelect'");
        view = finder.findRequiredView(source, R.id.relative_real, "field 'relativeReal'");
        target.relativeReal = finder.castView(view, R.id.relative_real, "field 'relativeReal'");
        view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
        target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
    }

    /**
     * Must null the same six fields that bind sets, so the holder stops holding references to the
     * row's views.
     */
    @Override public void unbind(T target) {
        target.textView = null;
        target.imageViewAnswer = null;
        target.textViewAnswer = null;
        target.imageViewSelect = null;
        target.relativeReal = null;
        target.relativeMain = null;
    }
}

/*
 * Binds a CompetitionMultipleFragment's two RecyclerView fields to the views with ids recyclerView
 * and recyclerView_answer found in the given source, and sets both fields back to null on unbind.
 */
package com.normezo.education.contact.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CompetitionMultipleFragment$$ViewBinder<T extends CompetitionMultipleFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
        target.recyclerViewAnswer = finder.castView(view, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    }

    /**
     * ButterKnife.unbind in the fragment's onDestroyView reaches this, so both lists stay null
     * until bind runs again.
     */
    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.recyclerViewAnswer = null;
    }
}

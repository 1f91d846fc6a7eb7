/*
 * Connects each view field of ErrorDatumAnalysisFragment to the view with the matching id in its
 * inflated layout, and later cuts those links again. bind looks up every id in source through the
 * Finder, casts the view to the field's declared type and stores it on the target. The views for
 * linear_arrow and textView_subject also get a click listener that forwards to the target's
 * onClick. unbind sets every field that bind filled back to null, so the fragment stops holding
 * the old views.
 */
package com.normezo.education.myself.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.base.library.view.flow.FlowLayout;
import com.normezo.education.R;

/**
 * The type parameter lets the same binder fill a subclass of the fragment, because only fields
 * declared on ErrorDatumAnalysisFragment are touched.
 */
public class ErrorDatumAnalysisFragment$$ViewBinder<T extends com.normezo.education.myself.fragment.ErrorDatumAnalysisFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Must run after the layout has been inflated into source. Every lookup is required, so an id
     * missing from the layout stops binding with an exception that carries the quoted field
     * description, and the fields after it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; its value only matters between a find
        // and the cast or listener call that follows it.
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
        // The view is cast to the field's type here, so a layout whose view has a different class
        // fails during bind rather than at first use.
        target.recyclerViewQuestion = finder.castView(view, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
        view = finder.findRequiredView(source, R.id.scrollView_down, "field 'scrollViewDown'");
        target.scrollViewDown = finder.castView(view, R.id.scrollView_down, "field 'scrollViewDown'");
        view = finder.findRequiredView(source, R.id.imageView_arrow, "field 'imageViewArrow'");
        target.imageViewArrow = finder.castView(view, R.id.imageView_arrow, "field 'imageViewArrow'");
        // The description names both the field and the method, so a missing linear_arrow reports
        // that the click handler could not be attached either.
        view = finder.findRequiredView(source, R.id.linear_arrow, "field 'linearArrow' and method 'onClick'");
        target.linearArrow = finder.castView(view, R.id.linear_arrow, "field 'linearArrow'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a fast double tap runs the fragment's expand/collapse toggle once rather
        // than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The subject text is a second tap target that reaches the same target.onClick; the
        // fragment's switch sends both ids to the same branch.
        view = finder.findRequiredView(source, R.id.textView_subject, "field 'textViewSubject' and method 'onClick'");
        target.textViewSubject = finder.castView(view, R.id.textView_subject, "field 'textViewSubject'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView_type, "field 'textViewType'");
        target.textViewType = finder.castView(view, R.id.textView_type, "field 'textViewType'");
        view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
        target.recyclerViewAnswer = finder.castView(view, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
        view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
        target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
        view = finder.findRequiredView(source, R.id.textView_mun, "field 'textViewMun'");
        target.textViewMun = finder.castView(view, R.id.textView_mun, "field 'textViewMun'");
        view = finder.findRequiredView(source, R.id.textView_correct, "field 'textViewCorrect'");
        target.textViewCorrect = finder.castView(view, R.id.textView_correct, "field 'textViewCorrect'");
        view = finder.findRequiredView(source, R.id.textView_error, "field 'textViewError'");
        target.textViewError = finder.castView(view, R.id.textView_error, "field 'textViewError'");
        view = finder.findRequiredView(source, R.id.recyclerView_analysis, "field 'recyclerViewAnalysis'");
        target.recyclerViewAnalysis = finder.castView(view, R.id.recyclerView_analysis, "field 'recyclerViewAnalysis'");
        view = finder.findRequiredView(source, R.id.textView_centre, "field 'textViewCentre'");
        target.textViewCentre = finder.castView(view, R.id.textView_centre, "field 'textViewCentre'");
        view = finder.findRequiredView(source, R.id.flowLayout_label, "field 'flowLayoutLabel'");
        target.flowLayoutLabel = finder.castView(view, R.id.flowLayout_label, "field 'flowLayoutLabel'");
        view = finder.findRequiredView(source, R.id.textView_from, "field 'textViewFrom'");
        target.textViewFrom = finder.castView(view, R.id.textView_from, "field 'textViewFrom'");
        view = finder.findRequiredView(source, R.id.textView_note, "field 'textViewNote'");
        target.textViewNote = finder.castView(view, R.id.textView_note, "field 'textViewNote'");
        view = finder.findRequiredView(source, R.id.textView_edit, "field 'textViewEdit'");
        target.textViewEdit = finder.castView(view, R.id.textView_edit, "field 'textViewEdit'");
        view = finder.findRequiredView(source, R.id.analysis_layout, "field 'analysisLayout'");
        target.analysisLayout = finder.castView(view, R.id.analysis_layout, "field 'analysisLayout'");
        view = finder.findRequiredView(source, R.id.scrollView_up, "field 'scrollViewUp'");
        target.scrollViewUp = finder.castView(view, R.id.scrollView_up, "field 'scrollViewUp'");
        view = finder.findRequiredView(source, R.id.exercise_datum_answer_layout, "field 'exerciseDatumAnswerLayout'");
        target.exerciseDatumAnswerLayout = finder.castView(view, R.id.exercise_datum_answer_layout, "field 'exerciseDatumAnswerLayout'");
        view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'");
        target.linearBottom = finder.castView(view, R.id.linear_bottom, "field 'linearBottom'");
        // mainLayout is the view the fragment later uses as the anchor when it shows the note
        // window.
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
        target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    }

    /**
     * Clears only the field references; the click listeners set in bind stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.recyclerViewQuestion = null;
        target.scrollViewDown = null;
        target.imageViewArrow = null;
        target.linearArrow = null;
        target.textViewSubject = null;
        target.textViewType = null;
        target.textViewTitle = null;
        target.recyclerViewAnswer = null;
        target.textViewTime = null;
        target.textViewMun = null;
        target.textViewCorrect = null;
        target.textViewError = null;
        target.recyclerViewAnalysis = null;
        target.textViewCentre = null;
        target.flowLayoutLabel = null;
        target.textViewFrom = null;
        target.textViewNote = null;
        target.textViewEdit = null;
        target.analysisLayout = null;
        target.scrollViewUp = null;
        target.exerciseDatumAnswerLayout = null;
        target.linearBottom = null;
        target.mainLayout = null;
    }
}

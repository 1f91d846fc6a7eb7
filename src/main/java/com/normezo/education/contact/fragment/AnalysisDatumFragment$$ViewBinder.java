/*
 * Connects the analysis fragment to its inflated layout. bind looks up each id in the given
 * source, casts the view to the type of the matching field and stores it in the target, and puts
 * click handling on the arrow row and the subject text. unbind clears the same fields, so it only
 * makes sense after bind. The target's fields have package access, so this binder in the same
 * package can assign them directly.
 */
package com.normezo.education.contact.fragment;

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
 * Typed on the fragment or any subclass of it, so subclasses that keep these fields bind the same
 * way.
 */
public class AnalysisDatumFragment$$ViewBinder<T extends AnalysisDatumFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are found under source, the root the caller passes in. findRequiredView throws with the
   * field named in its message when an id is absent, so a layout missing any view stops binding at
   * that field and leaves the later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local serves every lookup; each cast result goes straight into the target, so reusing it
    // loses nothing.
    View view;
    // The description string only appears in the exception text when the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.textView_edit, "field 'textViewEdit'");
    target.textViewEdit = finder.castView(view, R.id.textView_edit, "field 'textViewEdit'");
    view = finder.findRequiredView(source, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
    target.recyclerViewQuestion = finder.castView(view, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
    view = finder.findRequiredView(source, R.id.scrollView_down, "field 'scrollViewDown'");
    target.scrollViewDown = finder.castView(view, R.id.scrollView_down, "field 'scrollViewDown'");
    view = finder.findRequiredView(source, R.id.imageView_arrow, "field 'imageViewArrow'");
    target.imageViewArrow = finder.castView(view, R.id.imageView_arrow, "field 'imageViewArrow'");
    // The view is looked up once for both the field and the click listener, so the description
    // names both uses.
    view = finder.findRequiredView(source, R.id.linear_arrow, "field 'linearArrow' and method 'onClick'");
    target.linearArrow = finder.castView(view, R.id.linear_arrow, "field 'linearArrow'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // It then forwards the clicked view to the fragment's onClick, where the id switch picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_subject, "field 'textViewSubject' and method 'onClick'");
    target.textViewSubject = finder.castView(view, R.id.textView_subject, "field 'textViewSubject'");
    // Same click path as the arrow row; in the fragment both ids lead to the same panel toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The FlowLayout with id flowLayout_label goes into the field named textViewLabel; the field
    // is typed FlowLayout, so the cast only succeeds if the view really is one.
    view = finder.findRequiredView(source, R.id.flowLayout_label, "field 'textViewLabel'");
    target.textViewLabel = finder.castView(view, R.id.flowLayout_label, "field 'textViewLabel'");
    view = finder.findRequiredView(source, R.id.textView_from, "field 'textViewFrom'");
    target.textViewFrom = finder.castView(view, R.id.textView_from, "field 'textViewFrom'");
    view = finder.findRequiredView(source, R.id.textView_note, "field 'textViewNote'");
    target.textViewNote = finder.castView(view, R.id.textView_note, "field 'textViewNote'");
    view = finder.findRequiredView(source, R.id.scrollView_up, "field 'scrollViewUp'");
    target.scrollViewUp = finder.castView(view, R.id.scrollView_up, "field 'scrollViewUp'");
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'");
    target.linearBottom = finder.castView(view, R.id.linear_bottom, "field 'linearBottom'");
    view = finder.findRequiredView(source, R.id.textView_type, "field 'textViewType'");
    target.textViewType = finder.castView(view, R.id.textView_type, "field 'textViewType'");
    // mainLayout later anchors the note popup, and exerciseDatumAnswerLayout is the panel the
    // fragment animates open and closed.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.exercise_datum_answer_layout, "field 'exerciseDatumAnswerLayout'");
    target.exerciseDatumAnswerLayout = finder.castView(view, R.id.exercise_datum_answer_layout, "field 'exerciseDatumAnswerLayout'");
  }

  /**
   * Only the field references are dropped; the click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.textViewEdit = null;
    target.recyclerViewQuestion = null;
    target.scrollViewDown = null;
    target.imageViewArrow = null;
    target.linearArrow = null;
    target.textViewSubject = null;
    target.textViewTitle = null;
    target.recyclerViewAnswer = null;
    target.textViewTime = null;
    target.textViewMun = null;
    target.textViewCorrect = null;
    target.textViewError = null;
    target.recyclerViewAnalysis = null;
    target.textViewCentre = null;
    target.textViewLabel = null;
    target.textViewFrom = null;
    target.textViewNote = null;
    target.scrollViewUp = null;
    target.linearBottom = null;
    target.textViewType = null;
    target.mainLayout = null;
    target.exerciseDatumAnswerLayout = null;
  }
}

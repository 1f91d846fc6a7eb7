/*
 * Connects the fragment's layout views to its fields and releases them again. bind looks up
 * fourteen ids under the given source view and casts each view to its field's type. unbind sets
 * the same fourteen fields back to null. Both run through ButterKnife: the fragment calls
 * ButterKnife.bind with its inflated root view, and ButterKnife.unbind from onDestroyView.
 */
package com.normezo.education.myself.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.library.view.flow.FlowLayout;
import com.normezo.education.R;

/**
 * The type bound T lets the binder write the fragment's package-private fields directly, so every
 * bound field must stay non-private and keep its declared view type.
 */
public class ErrorMultipleAnalysisFragment$$ViewBinder<T extends ErrorMultipleAnalysisFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for each lookup; every lookup is followed at once by a cast
    // into its target field.
    View view;
    // findRequiredView fails with an error if the id is missing under source, and the quoted field
    // name goes into that message. A layout without any of these ids therefore fails at bind time
    // rather than later with a null field.
    view = finder.findRequiredView(source, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
    // castView converts the found view to the field's declared type, here RecyclerView. A layout
    // element of another class under this id makes the bind fail.
    target.recyclerViewQuestion = finder.castView(view, R.id.recyclerView_question, "field 'recyclerViewQuestion'");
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
    // The label container is a FlowLayout from the base library, so the layout element with this
    // id must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.flowLayout_label, "field 'flowLayoutLabel'");
    target.flowLayoutLabel = finder.castView(view, R.id.flowLayout_label, "field 'flowLayoutLabel'");
    view = finder.findRequiredView(source, R.id.textView_from, "field 'textViewFrom'");
    target.textViewFrom = finder.castView(view, R.id.textView_from, "field 'textViewFrom'");
    view = finder.findRequiredView(source, R.id.textView_note, "field 'textViewNote'");
    target.textViewNote = finder.castView(view, R.id.textView_note, "field 'textViewNote'");
    view = finder.findRequiredView(source, R.id.textView_edit, "field 'textViewEdit'");
    target.textViewEdit = finder.castView(view, R.id.textView_edit, "field 'textViewEdit'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.analysis_layout, "field 'analysisLayout'");
    target.analysisLayout = finder.castView(view, R.id.analysis_layout, "field 'analysisLayout'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the fragment holds no views after its view
   * hierarchy is destroyed. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.recyclerViewQuestion = null;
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
    target.mainLayout = null;
    target.analysisLayout = null;
  }
}

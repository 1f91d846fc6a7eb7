/*
 * Fills the fragment's view fields from its inflated layout and clears them again. bind looks up
 * each id in source with findRequiredView and casts the result to the field's declared type with
 * castView, and unbind sets the same thirteen fields to null. The fragment calls ButterKnife.bind
 * right after inflating and ButterKnife.unbind in onDestroyView, so these fields hold views only
 * between those two calls.
 */
package com.normezo.education.contact.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.library.view.flow.FlowLayout;
import com.normezo.education.R;

public class AnalysisMultipleFragment$$ViewBinder<T extends com.normezo.education.contact.fragment.AnalysisMultipleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up first and cast second; the quoted field text is what ButterKnife puts in
   * its error if an id is missing from the layout or its view has the wrong type. One absent id
   * therefore stops the whole bind, and every view in this list must exist in the fragment's
   * layout.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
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
    // The flowLayout_label id goes into the field named textViewLabel, whose type is FlowLayout,
    // so castView yields a FlowLayout here and not a TextView.
    view = finder.findRequiredView(source, R.id.flowLayout_label, "field 'textViewLabel'");
    target.textViewLabel = finder.castView(view, R.id.flowLayout_label, "field 'textViewLabel'");
    view = finder.findRequiredView(source, R.id.textView_from, "field 'textViewFrom'");
    target.textViewFrom = finder.castView(view, R.id.textView_from, "field 'textViewFrom'");
    view = finder.findRequiredView(source, R.id.textView_note, "field 'textViewNote'");
    target.textViewNote = finder.castView(view, R.id.textView_note, "field 'textViewNote'");
    view = finder.findRequiredView(source, R.id.textView_edit, "field 'textViewEdit'");
    target.textViewEdit = finder.castView(view, R.id.textView_edit, "field 'textViewEdit'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no views after its view is destroyed;
   * any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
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
    target.textViewEdit = null;
    target.mainLayout = null;
  }
}

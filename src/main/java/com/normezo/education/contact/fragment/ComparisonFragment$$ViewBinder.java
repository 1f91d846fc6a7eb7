/*
 * Copies the comparison screen's views into ComparisonFragment's fields, and later clears them.
 * bind looks up each view by resource id in the given source, casts it to the field's type and
 * assigns it. unbind sets the same sixteen fields back to null. bind must run after the layout
 * exists, and unbind reverses it when that layout is torn down.
 */
package com.normezo.education.contact.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

/**
 * The type parameter is bounded by ComparisonFragment so the binder can write that class's
 * package-private fields directly. Sharing the fragment's package is what makes that field access
 * legal.
 */
public class ComparisonFragment$$ViewBinder<T extends ComparisonFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field takes two calls. findRequiredView throws an exception naming the field if the id is
   * absent from source, and castView throws if the view is not of the field's declared type. So a
   * layout missing any of these ids stops binding at that field rather than leaving it null. The
   * single local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_data_textView, "field 'fragmentDataTextView'");
    target.fragmentDataTextView = finder.castView(view, R.id.fragment_data_textView, "field 'fragmentDataTextView'");
    view = finder.findRequiredView(source, R.id.fragment_data_day_textView, "field 'fragmentDataDayTextView'");
    target.fragmentDataDayTextView = finder.castView(view, R.id.fragment_data_day_textView, "field 'fragmentDataDayTextView'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_recyclerView, "field 'fragmentComparisonRecyclerView'");
    target.fragmentComparisonRecyclerView = finder.castView(view, R.id.fragment_comparison_recyclerView, "field 'fragmentComparisonRecyclerView'");
    // fragment_comparison is bound as a LinearLayout, so the layout element carrying this id must
    // be a LinearLayout or the cast fails.
    view = finder.findRequiredView(source, R.id.fragment_comparison, "field 'fragmentComparison'");
    target.fragmentComparison = finder.castView(view, R.id.fragment_comparison, "field 'fragmentComparison'");
    // The twelve text views form a grid of four rows by three columns, with the two digits in each
    // id giving row then column. ComparisonFragment fills row n from the entry whose week is n.
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_1_1, "field 'fragmentComparisonTextView11'");
    target.fragmentComparisonTextView11 = finder.castView(view, R.id.fragment_comparison_textView_1_1, "field 'fragmentComparisonTextView11'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_1_2, "field 'fragmentComparisonTextView12'");
    target.fragmentComparisonTextView12 = finder.castView(view, R.id.fragment_comparison_textView_1_2, "field 'fragmentComparisonTextView12'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_1_3, "field 'fragmentComparisonTextView13'");
    target.fragmentComparisonTextView13 = finder.castView(view, R.id.fragment_comparison_textView_1_3, "field 'fragmentComparisonTextView13'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_2_1, "field 'fragmentComparisonTextView21'");
    target.fragmentComparisonTextView21 = finder.castView(view, R.id.fragment_comparison_textView_2_1, "field 'fragmentComparisonTextView21'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_2_2, "field 'fragmentComparisonTextView22'");
    target.fragmentComparisonTextView22 = finder.castView(view, R.id.fragment_comparison_textView_2_2, "field 'fragmentComparisonTextView22'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_2_3, "field 'fragmentComparisonTextView23'");
    target.fragmentComparisonTextView23 = finder.castView(view, R.id.fragment_comparison_textView_2_3, "field 'fragmentComparisonTextView23'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_3_1, "field 'fragmentComparisonTextView31'");
    target.fragmentComparisonTextView31 = finder.castView(view, R.id.fragment_comparison_textView_3_1, "field 'fragmentComparisonTextView31'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_3_2, "field 'fragmentComparisonTextView32'");
    target.fragmentComparisonTextView32 = finder.castView(view, R.id.fragment_comparison_textView_3_2, "field 'fragmentComparisonTextView32'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_3_3, "field 'fragmentComparisonTextView33'");
    target.fragmentComparisonTextView33 = finder.castView(view, R.id.fragment_comparison_textView_3_3, "field 'fragmentComparisonTextView33'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_4_1, "field 'fragmentComparisonTextView41'");
    target.fragmentComparisonTextView41 = finder.castView(view, R.id.fragment_comparison_textView_4_1, "field 'fragmentComparisonTextView41'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_4_2, "field 'fragmentComparisonTextView42'");
    target.fragmentComparisonTextView42 = finder.castView(view, R.id.fragment_comparison_textView_4_2, "field 'fragmentComparisonTextView42'");
    view = finder.findRequiredView(source, R.id.fragment_comparison_textView_4_3, "field 'fragmentComparisonTextView43'");
    target.fragmentComparisonTextView43 = finder.castView(view, R.id.fragment_comparison_textView_4_3, "field 'fragmentComparisonTextView43'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so the fragment stops holding
   * views of a layout that is going away. ComparisonFragment reaches this through
   * ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.fragmentDataTextView = null;
    target.fragmentDataDayTextView = null;
    target.fragmentComparisonRecyclerView = null;
    target.fragmentComparison = null;
    target.fragmentComparisonTextView11 = null;
    target.fragmentComparisonTextView12 = null;
    target.fragmentComparisonTextView13 = null;
    target.fragmentComparisonTextView21 = null;
    target.fragmentComparisonTextView22 = null;
    target.fragmentComparisonTextView23 = null;
    target.fragmentComparisonTextView31 = null;
    target.fragmentComparisonTextView32 = null;
    target.fragmentComparisonTextView33 = null;
    target.fragmentComparisonTextView41 = null;
    target.fragmentComparisonTextView42 = null;
    target.fragmentComparisonTextView43 = null;
  }
}

/*
 * Wires the views of the inflated data screen into a DataFragment and lets them go again. bind
 * runs when ButterKnife.bind is called on the fragment with its root view and fills every bound
 * field from that root; unbind, reached through ButterKnife.unbind in onDestroyView, sets the same
 * fields back to null so the fragment keeps no views once its layout is gone. Both methods cover
 * the same 23 fields, so a field added to or removed from one must be changed in the other as
 * well.
 */
package com.normezo.education.contact.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.library.view.brokenLineView.BrokenLineView;
import com.normezo.education.R;

/**
 * Generic over T so the one binder also serves any subclass of DataFragment; it assigns the fields
 * directly, which only works because they are non-private and live in this same package.
 */
public class DataFragment$$ViewBinder<T extends DataFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id under source and stores it in its field. The quoted text is
   * the field description that ButterKnife puts in the exception message when findRequiredView
   * finds no view with that id, or when castView finds a view of another type. A layout that lacks
   * one of these ids therefore fails here, at bind time, rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch for each lookup; only the field assignment that follows keeps the found
    // view.
    View view;
    view = finder.findRequiredView(source, R.id.fragment_data_textView, "field 'fragmentDataTextView'");
    target.fragmentDataTextView = finder.castView(view, R.id.fragment_data_textView, "field 'fragmentDataTextView'");
    view = finder.findRequiredView(source, R.id.fragment_data_day_textView, "field 'fragmentDataDayTextView'");
    target.fragmentDataDayTextView = finder.castView(view, R.id.fragment_data_day_textView, "field 'fragmentDataDayTextView'");
    // line is declared as a plain View, so the found view is stored as it is, with no castView
    // step.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.fragment_data_time_textView, "field 'fragmentDataTimeTextView'");
    target.fragmentDataTimeTextView = finder.castView(view, R.id.fragment_data_time_textView, "field 'fragmentDataTimeTextView'");
    // castView infers its return type from the field being assigned, which is how the library
    // BrokenLineView, the RecyclerView and the LinearLayout below get their own types from the
    // same call.
    view = finder.findRequiredView(source, R.id.brokenLineView, "field 'brokenLineView'");
    target.brokenLineView = finder.castView(view, R.id.brokenLineView, "field 'brokenLineView'");
    view = finder.findRequiredView(source, R.id.fragment_data_recyclerView, "field 'fragmentDataRecyclerView'");
    target.fragmentDataRecyclerView = finder.castView(view, R.id.fragment_data_recyclerView, "field 'fragmentDataRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_data_view, "field 'fragmentDataView'");
    target.fragmentDataView = finder.castView(view, R.id.fragment_data_view, "field 'fragmentDataView'");
    view = finder.findRequiredView(source, R.id.fragment_data_point, "field 'fragmentDataPoint'");
    target.fragmentDataPoint = finder.castView(view, R.id.fragment_data_point, "field 'fragmentDataPoint'");
    view = finder.findRequiredView(source, R.id.fragment_data_right, "field 'fragmentDataRight'");
    target.fragmentDataRight = finder.castView(view, R.id.fragment_data_right, "field 'fragmentDataRight'");
    view = finder.findRequiredView(source, R.id.fragment_data_num, "field 'fragmentDataNum'");
    target.fragmentDataNum = finder.castView(view, R.id.fragment_data_num, "field 'fragmentDataNum'");
    view = finder.findRequiredView(source, R.id.fragment_data_rank, "field 'fragmentDataRank'");
    target.fragmentDataRank = finder.castView(view, R.id.fragment_data_rank, "field 'fragmentDataRank'");
    // The twelve grid cells are bound row by row, rows 1 to 4 with columns 1 to 3; the field
    // suffix is row then column, so id fragment_data_textView_2_3 goes to fragmentDataTextView23.
    view = finder.findRequiredView(source, R.id.fragment_data_textView_1_1, "field 'fragmentDataTextView11'");
    target.fragmentDataTextView11 = finder.castView(view, R.id.fragment_data_textView_1_1, "field 'fragmentDataTextView11'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_1_2, "field 'fragmentDataTextView12'");
    target.fragmentDataTextView12 = finder.castView(view, R.id.fragment_data_textView_1_2, "field 'fragmentDataTextView12'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_1_3, "field 'fragmentDataTextView13'");
    target.fragmentDataTextView13 = finder.castView(view, R.id.fragment_data_textView_1_3, "field 'fragmentDataTextView13'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_2_1, "field 'fragmentDataTextView21'");
    target.fragmentDataTextView21 = finder.castView(view, R.id.fragment_data_textView_2_1, "field 'fragmentDataTextView21'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_2_2, "field 'fragmentDataTextView22'");
    target.fragmentDataTextView22 = finder.castView(view, R.id.fragment_data_textView_2_2, "field 'fragmentDataTextView22'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_2_3, "field 'fragmentDataTextView23'");
    target.fragmentDataTextView23 = finder.castView(view, R.id.fragment_data_textView_2_3, "field 'fragmentDataTextView23'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_3_1, "field 'fragmentDataTextView31'");
    target.fragmentDataTextView31 = finder.castView(view, R.id.fragment_data_textView_3_1, "field 'fragmentDataTextView31'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_3_2, "field 'fragmentDataTextView32'");
    target.fragmentDataTextView32 = finder.castView(view, R.id.fragment_data_textView_3_2, "field 'fragmentDataTextView32'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_3_3, "field 'fragmentDataTextView33'");
    target.fragmentDataTextView33 = finder.castView(view, R.id.fragment_data_textView_3_3, "field 'fragmentDataTextView33'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_4_1, "field 'fragmentDataTextView41'");
    target.fragmentDataTextView41 = finder.castView(view, R.id.fragment_data_textView_4_1, "field 'fragmentDataTextView41'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_4_2, "field 'fragmentDataTextView42'");
    target.fragmentDataTextView42 = finder.castView(view, R.id.fragment_data_textView_4_2, "field 'fragmentDataTextView42'");
    view = finder.findRequiredView(source, R.id.fragment_data_textView_4_3, "field 'fragmentDataTextView43'");
    target.fragmentDataTextView43 = finder.castView(view, R.id.fragment_data_textView_4_3, "field 'fragmentDataTextView43'");
  }

  /**
   * Clears every field that bind set, in the same order, so that after onDestroyView the fragment
   * holds no views from the destroyed layout; the fragment itself and its other state are left
   * untouched.
   */
  @Override public void unbind(T target) {
    target.fragmentDataTextView = null;
    target.fragmentDataDayTextView = null;
    target.line = null;
    target.fragmentDataTimeTextView = null;
    target.brokenLineView = null;
    target.fragmentDataRecyclerView = null;
    target.fragmentDataView = null;
    target.fragmentDataPoint = null;
    target.fragmentDataRight = null;
    target.fragmentDataNum = null;
    target.fragmentDataRank = null;
    target.fragmentDataTextView11 = null;
    target.fragmentDataTextView12 = null;
    target.fragmentDataTextView13 = null;
    target.fragmentDataTextView21 = null;
    target.fragmentDataTextView22 = null;
    target.fragmentDataTextView23 = null;
    target.fragmentDataTextView31 = null;
    target.fragmentDataTextView32 = null;
    target.fragmentDataTextView33 = null;
    target.fragmentDataTextView41 = null;
    target.fragmentDataTextView42 = null;
    target.fragmentDataTextView43 = null;
  }
}

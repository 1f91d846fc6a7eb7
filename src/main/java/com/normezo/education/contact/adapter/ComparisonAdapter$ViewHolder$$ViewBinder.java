/*
 * Wires a comparison card's views into ComparisonAdapter.ViewHolder. bind finds each of the
 * thirteen TextViews in the inflated card by resource id and stores it in the matching holder
 * field, and unbind sets those same fields back to null. ButterKnife.bind in the holder's
 * constructor calls bind, so the fields are filled before onBindViewHolder first sets any text.
 * The fields here must match the holder's @Bind fields one for one, because a field left out would
 * stay null.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

/**
 * T is bounded to ComparisonAdapter.ViewHolder so that bind and unbind can write its
 * package-private fields directly. That works only because this class is in the holder's package.
 */
public class ComparisonAdapter$ViewHolder$$ViewBinder<T extends ComparisonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // One local is reused for every lookup, because each found view is cast and stored before
        // the next lookup overwrites it.
        View view;

        // findRequiredView throws instead of returning null when the card layout has no view with
        // this id, and the quoted description names the field in the error. A renamed layout id
        // therefore fails when the holder is built.
        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_title, "field 'adapterComparisonTitle'");
        // castView checks the found view against the field type, so a view with this id that is
        // not a TextView makes bind fail here.
        target.adapterComparisonTitle = (TextView) finder.castView(view, R.id.adapter_comparison_title, "field 'adapterComparisonTitle'");

        // Rows 1 to 4 each bind three cells, with ids ending in _row_column. onBindViewHolder
        // fills each row in the same order: answer count, right rate, then time per question.
        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_1_1, "field 'adapterComparisonTextView11'");
        target.adapterComparisonTextView11 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_1_1, "field 'adapterComparisonTextView11'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_1_2, "field 'adapterComparisonTextView12'");
        target.adapterComparisonTextView12 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_1_2, "field 'adapterComparisonTextView12'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_1_3, "field 'adapterComparisonTextView13'");
        target.adapterComparisonTextView13 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_1_3, "field 'adapterComparisonTextView13'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_2_1, "field 'adapterComparisonTextView21'");
        target.adapterComparisonTextView21 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_2_1, "field 'adapterComparisonTextView21'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_2_2, "field 'adapterComparisonTextView22'");
        target.adapterComparisonTextView22 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_2_2, "field 'adapterComparisonTextView22'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_2_3, "field 'adapterComparisonTextView23'");
        target.adapterComparisonTextView23 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_2_3, "field 'adapterComparisonTextView23'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_3_1, "field 'adapterComparisonTextView31'");
        target.adapterComparisonTextView31 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_3_1, "field 'adapterComparisonTextView31'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_3_2, "field 'adapterComparisonTextView32'");
        target.adapterComparisonTextView32 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_3_2, "field 'adapterComparisonTextView32'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_3_3, "field 'adapterComparisonTextView33'");
        target.adapterComparisonTextView33 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_3_3, "field 'adapterComparisonTextView33'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_4_1, "field 'adapterComparisonTextView41'");
        target.adapterComparisonTextView41 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_4_1, "field 'adapterComparisonTextView41'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_4_2, "field 'adapterComparisonTextView42'");
        target.adapterComparisonTextView42 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_4_2, "field 'adapterComparisonTextView42'");

        view = (View) finder.findRequiredView(source, R.id.adapter_comparison_textView_4_3, "field 'adapterComparisonTextView43'");
        target.adapterComparisonTextView43 = (TextView) finder.castView(view, R.id.adapter_comparison_textView_4_3, "field 'adapterComparisonTextView43'");
    }

    @Override
    public void unbind(T target) {
        // unbind drops every reference that bind set, thirteen in all, so it must name the same
        // fields that bind fills.
        target.adapterComparisonTitle = null;

        target.adapterComparisonTextView11 = null;
        target.adapterComparisonTextView12 = null;
        target.adapterComparisonTextView13 = null;

        target.adapterComparisonTextView21 = null;
        target.adapterComparisonTextView22 = null;
        target.adapterComparisonTextView23 = null;

        target.adapterComparisonTextView31 = null;
        target.adapterComparisonTextView32 = null;
        target.adapterComparisonTextView33 = null;

        target.adapterComparisonTextView41 = null;
        target.adapterComparisonTextView42 = null;
        target.adapterComparisonTextView43 = null;
    }
}

/*
 * Wires the report screen's views into a DataReportActivity. bind looks up each required view in
 * the source by id and casts it into the matching target field. For the three tab labels it also
 * attaches a click listener that forwards to target.onClick. unbind clears the same four fields,
 * so it pairs with an earlier bind on the same target.
 */
package com.normezo.education.contact.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class DataReportActivity$$ViewBinder<T extends DataReportActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field and method if the id is
        // absent from source, rather than leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.data_report_data_textView, "field 'dataReportDataTextView' and method 'onClick'");
        target.dataReportDataTextView = (TextView) finder.castView(view, R.id.data_report_data_textView, "field 'dataReportDataTextView'");
        // The debouncing listener collapses rapid repeated taps into one onClick call; all three
        // tabs share the target's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.data_report_comparison_textView, "field 'dataReportComparisonTextView' and method 'onClick'");
        target.dataReportComparisonTextView = (TextView) finder.castView(view, R.id.data_report_comparison_textView, "field 'dataReportComparisonTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.data_report_ranking_textView, "field 'dataReportRankingTextView' and method 'onClick'");
        target.dataReportRankingTextView = (TextView) finder.castView(view, R.id.data_report_ranking_textView, "field 'dataReportRankingTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.data_report_viewPager, "field 'dataReportViewPager'");
        target.dataReportViewPager = (ViewPager) finder.castView(view, R.id.data_report_viewPager, "field 'dataReportViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the view references once the screen's views are torn down.
        target.dataReportDataTextView = null;
        target.dataReportComparisonTextView = null;
        target.dataReportRankingTextView = null;
        target.dataReportViewPager = null;
    }
}

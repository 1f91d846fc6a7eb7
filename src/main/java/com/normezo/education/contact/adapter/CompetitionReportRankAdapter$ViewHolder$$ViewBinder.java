/*
 * Wires a rank row's ten views into CompetitionReportRankAdapter.ViewHolder. bind finds each view
 * in the inflated row by id, checks its type and stores it in the holder field, and unbind nulls
 * the same ten fields. ButterKnife.bind calls this from the holder's constructor, before any
 * onBindViewHolder. A missing id, or a view of the wrong class, makes bind throw with the quoted
 * field name.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CompetitionReportRankAdapter$ViewHolder$$ViewBinder<T extends CompetitionReportRankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;

        // The large logo and the rank badge form the pair that the adapter shows for positions 0
        // to 2.
        view = (View) finder.findRequiredView(source, R.id.imageView_logo, "field 'imageViewLogo'");
        target.imageViewLogo = (ImageView) finder.castView(view, R.id.imageView_logo, "field 'imageViewLogo'");

        view = (View) finder.findRequiredView(source, R.id.textView_rank, "field 'textViewRank'");
        target.textViewRank = (TextView) finder.castView(view, R.id.textView_rank, "field 'textViewRank'");

        // The small logo and the plain rank text form the second pair, which the adapter shows for
        // positions 3 and 4 in place of the large pair.
        view = (View) finder.findRequiredView(source, R.id.imageView_logo_small, "field 'imageViewLogoSmall'");
        target.imageViewLogoSmall = (ImageView) finder.castView(view, R.id.imageView_logo_small, "field 'imageViewLogoSmall'");

        view = (View) finder.findRequiredView(source, R.id.textView_rank_small, "field 'textViewRankSmall'");
        target.textViewRankSmall = (TextView) finder.castView(view, R.id.textView_rank_small, "field 'textViewRankSmall'");

        // Both container fields are cast to RelativeLayout, so the layout must use that class, or
        // a subclass, at left_layout and competition_report_rank_layout.
        view = (View) finder.findRequiredView(source, R.id.left_layout, "field 'leftLayout'");
        target.leftLayout = (RelativeLayout) finder.castView(view, R.id.left_layout, "field 'leftLayout'");

        // The four text fields are filled on every bind, whatever the position.
        view = (View) finder.findRequiredView(source, R.id.textView_name, "field 'textViewName'");
        target.textViewName = (TextView) finder.castView(view, R.id.textView_name, "field 'textViewName'");

        view = (View) finder.findRequiredView(source, R.id.textView_right, "field 'textViewRight'");
        target.textViewRight = (TextView) finder.castView(view, R.id.textView_right, "field 'textViewRight'");

        view = (View) finder.findRequiredView(source, R.id.textView_accuracy, "field 'textViewAccuracy'");
        target.textViewAccuracy = (TextView) finder.castView(view, R.id.textView_accuracy, "field 'textViewAccuracy'");

        view = (View) finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
        target.textViewTime = (TextView) finder.castView(view, R.id.textView_time, "field 'textViewTime'");

        view = (View) finder.findRequiredView(source, R.id.competition_report_rank_layout, "field 'competitionReportRankLayout'");
        target.competitionReportRankLayout = (RelativeLayout) finder.castView(view, R.id.competition_report_rank_layout, "field 'competitionReportRankLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears all ten references that bind set. A field added to the holder needs a line in
        // both methods.
        target.imageViewLogo = null;
        target.textViewRank = null;

        target.imageViewLogoSmall = null;
        target.textViewRankSmall = null;

        target.leftLayout = null;

        target.textViewName = null;
        target.textViewRight = null;
        target.textViewAccuracy = null;
        target.textViewTime = null;

        target.competitionReportRankLayout = null;
    }
}

/*
 * Populates the four view fields of the header-row holder from its inflated item view and clears
 * them again on unbind. bind looks up each id as a required view, casts it to the field's declared
 * type and assigns it. ButterKnife.bind in the holder's constructor reaches this class, so the
 * layout must hold every id or binding throws.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class DailyCompetitionAdapter$ViewHolder$$ViewBinder<T extends DailyCompetitionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_competition_num, "field 'tvCompetitionNum'");
    target.tvCompetitionNum = finder.castView(view, R.id.tv_competition_num, "field 'tvCompetitionNum'");
    view = finder.findRequiredView(source, R.id.tv_competition_notify, "field 'tvCompetitionNotify'");
    target.tvCompetitionNotify = finder.castView(view, R.id.tv_competition_notify, "field 'tvCompetitionNotify'");
    // No cast here, since the field is a plain View.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_noData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.tvCompetitionNum = null;
    target.tvCompetitionNotify = null;
    target.line = null;
    target.tvNoData = null;
  }
}

/*
 * Populates the six view fields of a round-row holder from its inflated item view and nulls them
 * on unbind. Each step finds a required view by id, casts it to the field's type and stores it, so
 * a missing id or a view of the wrong type fails while the holder is being constructed.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class DailyCompetitionAdapter$ViewHolder2$$ViewBinder<T extends DailyCompetitionAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_competition_No, "field 'tvCompetitionNo'");
    target.tvCompetitionNo = finder.castView(view, R.id.tv_competition_No, "field 'tvCompetitionNo'");
    view = finder.findRequiredView(source, R.id.tv_competition_title, "field 'tvCompetitionTitle'");
    target.tvCompetitionTitle = finder.castView(view, R.id.tv_competition_title, "field 'tvCompetitionTitle'");
    // The header binder also binds this id; that works because each binder searches only its own
    // row's inflated view.
    view = finder.findRequiredView(source, R.id.tv_competition_notify, "field 'tvCompetitionNotify'");
    target.tvCompetitionNotify = finder.castView(view, R.id.tv_competition_notify, "field 'tvCompetitionNotify'");
    view = finder.findRequiredView(source, R.id.tv_sign_up_num, "field 'tvSignUpNum'");
    target.tvSignUpNum = finder.castView(view, R.id.tv_sign_up_num, "field 'tvSignUpNum'");
    view = finder.findRequiredView(source, R.id.tv_competition_status, "field 'tvCompetitionStatus'");
    target.tvCompetitionStatus = finder.castView(view, R.id.tv_competition_status, "field 'tvCompetitionStatus'");
    view = finder.findRequiredView(source, R.id.ll_competition_bottom, "field 'llCompetitionBottom'");
    target.llCompetitionBottom = finder.castView(view, R.id.ll_competition_bottom, "field 'llCompetitionBottom'");
  }

  /**
   * Clears exactly the fields set in bind, so the holder keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvCompetitionNo = null;
    target.tvCompetitionTitle = null;
    target.tvCompetitionNotify = null;
    target.tvSignUpNum = null;
    target.tvCompetitionStatus = null;
    target.llCompetitionBottom = null;
  }
}

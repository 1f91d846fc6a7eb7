/*
 * Does the same six lookups for the holder of the first weekly row, so the top layout must define
 * the same ids as the regular row. Each view is found by id through the finder, which throws with
 * the quoted field description when the id is absent, and is then cast to the field's declared
 * type.
 */
package com.normezo.education.community.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class WeeklyAdapter$ViewHolder2$$ViewBinder<T extends WeeklyAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_weekly, "field 'ivWeekly'");
    target.ivWeekly = finder.castView(view, R.id.iv_weekly, "field 'ivWeekly'");
    view = finder.findRequiredView(source, R.id.tv_weekly, "field 'tvWeekly'");
    target.tvWeekly = finder.castView(view, R.id.tv_weekly, "field 'tvWeekly'");
    view = finder.findRequiredView(source, R.id.tv_browse, "field 'tvBrowse'");
    target.tvBrowse = finder.castView(view, R.id.tv_browse, "field 'tvBrowse'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.item_weekly_layout, "field 'itemWeeklyLayout'");
    // item_weekly_layout lands in itemWeeklyLayout, the view that WeeklyAdapter uses as the top
    // row's click target.
    target.itemWeeklyLayout = finder.castView(view, R.id.item_weekly_layout, "field 'itemWeeklyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so the holder drops its view references.
    target.ivWeekly = null;
    target.tvWeekly = null;
    target.tvBrowse = null;
    target.tvCollection = null;
    target.tvZan = null;
    target.itemWeeklyLayout = null;
  }
}

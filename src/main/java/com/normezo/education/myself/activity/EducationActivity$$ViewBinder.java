/*
 * Connects EducationActivity's five text rows, for version update, evaluate, feedback, about and
 * notification, to their views. A click on any of them goes to the activity's single
 * onClick(View). Each listener is a DebouncingOnClickListener, so a click that follows another too
 * closely is dropped before doClick runs. The clicked view itself is passed on, which lets onClick
 * tell the rows apart by view id. unbind clears the five fields but leaves the listeners attached
 * to the views.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class EducationActivity$$ViewBinder<T extends EducationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version_update, "field 'tvVersionUpdate' and method 'onClick'");
    target.tvVersionUpdate = finder.castView(view, R.id.tv_version_update, "field 'tvVersionUpdate'");
    // target is final so that the anonymous listener can still call target.onClick after bind has
    // returned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notificaion, "field 'tvNotificaion' and method 'onClick'");
    target.tvNotificaion = finder.castView(view, R.id.tv_notificaion, "field 'tvNotificaion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvVersionUpdate = null;
    target.tvEvaluate = null;
    target.tvFeedback = null;
    target.tvAbout = null;
    target.tvNotificaion = null;
  }
}

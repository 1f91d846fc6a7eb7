/*
 * Connects an InterviewQuestionActivity to its layout. bind looks up the views with ids tab and
 * viewPager, casts them and stores them in the target's tab and viewPager fields. unbind sets both
 * fields back to null. findRequiredView throws if either id is missing from the source.
 */
package com.normezo.education.question.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class InterviewQuestionActivity$$ViewBinder<T extends InterviewQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tab = null;
    target.viewPager = null;
  }
}

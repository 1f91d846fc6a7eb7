/*
 * Binds the three views of a CurriculumClassActivity into its fields and nulls them on unbind.
 * Each lookup uses findRequiredView, so a layout missing any of these ids fails at bind time
 * instead of leaving a null field. castView converts each view to the field's declared type.
 */
package com.normezo.education.curriculum.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CurriculumClassActivity$$ViewBinder<T extends com.normezo.education.curriculum.activity.CurriculumClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_curriculum, "field 'vpCurriculum'");
    target.vpCurriculum = finder.castView(view, R.id.vp_curriculum, "field 'vpCurriculum'");
    view = finder.findRequiredView(source, R.id.rg_class, "field 'rgClass'");
    target.rgClass = finder.castView(view, R.id.rg_class, "field 'rgClass'");
    view = finder.findRequiredView(source, R.id.ll_classification, "field 'llClassification'");
    target.llClassification = finder.castView(view, R.id.ll_classification, "field 'llClassification'");
  }

  @Override public void unbind(T target) {
    target.vpCurriculum = null;
    target.rgClass = null;
    target.llClassification = null;
  }
}

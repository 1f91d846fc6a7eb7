/*
 * Connects MyReleaseActivity's annotated fields to its layout. bind looks up the two radio
 * buttons, their radio group, the view pager and the classification container by id and casts each
 * into the matching target field, and unbind sets all five back to null.
 */
package com.normezo.education.myself.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class MyReleaseActivity$$ViewBinder<T extends com.normezo.education.myself.activity.MyReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so the activity's
    // layout must contain all five views.
    view = finder.findRequiredView(source, R.id.rb_class_1, "field 'rbClass1'");
    target.rbClass1 = finder.castView(view, R.id.rb_class_1, "field 'rbClass1'");
    view = finder.findRequiredView(source, R.id.rb_class_2, "field 'rbClass2'");
    target.rbClass2 = finder.castView(view, R.id.rb_class_2, "field 'rbClass2'");
    view = finder.findRequiredView(source, R.id.rg_class, "field 'rgClass'");
    target.rgClass = finder.castView(view, R.id.rg_class, "field 'rgClass'");
    view = finder.findRequiredView(source, R.id.vp_curriculum, "field 'vpCurriculum'");
    target.vpCurriculum = finder.castView(view, R.id.vp_curriculum, "field 'vpCurriculum'");
    view = finder.findRequiredView(source, R.id.ll_classification, "field 'llClassification'");
    target.llClassification = finder.castView(view, R.id.ll_classification, "field 'llClassification'");
  }

  @Override
  public void unbind(T target) {
    target.rbClass1 = null;
    target.rbClass2 = null;
    target.rgClass = null;
    target.vpCurriculum = null;
    target.llClassification = null;
  }
}

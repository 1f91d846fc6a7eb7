/*
 * Fills one row holder of the class list with its four views: the clickable row layout, the cover
 * image, the name label and the watch-count label. Each is looked up by id and cast to its field's
 * type.
 */
package com.normezo.education.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CurriculumClassAdapter$ViewHolder$$ViewBinder<T extends CurriculumClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the row layout lacks that id. castView fails when the
   * view found is not the field's type, and names the field in the error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_curriculum_class, "field 'llCurriculumClass'");
    target.llCurriculumClass = (LinearLayout) finder.castView(view, R.id.ll_curriculum_class, "field 'llCurriculumClass'");
    view = finder.findRequiredView(source, R.id.iv_item_curriculum_class, "field 'ivItemCurriculumClass'");
    target.ivItemCurriculumClass = (ImageView) finder.castView(view, R.id.iv_item_curriculum_class, "field 'ivItemCurriculumClass'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = (TextView) finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_watchNum, "field 'tvClassWatchNum'");
    target.tvClassWatchNum = (TextView) finder.castView(view, R.id.tv_class_watchNum, "field 'tvClassWatchNum'");
  }

  /**
   * Sets all four references to null, so a holder must be bound again before its views are used.
   */
  @Override public void unbind(T target) {
    target.llCurriculumClass = null;
    target.ivItemCurriculumClass = null;
    target.tvClassName = null;
    target.tvClassWatchNum = null;
  }
}

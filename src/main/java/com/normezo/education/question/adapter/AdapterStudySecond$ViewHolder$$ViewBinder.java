/*
 * Binds the title text and the clickable layout of a study-category row to the holder by id, and
 * releases both fields on unbind.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterStudySecond$ViewHolder$$ViewBinder<T extends AdapterStudySecond.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type makes the lookup or cast fail, naming the quoted
    // field, so the row layout this holder is used with must contain both ids.
    view = finder.findRequiredView(source, R.id.adapter_study_second_title, "field 'adapterStudySecondTitle'");
    target.adapterStudySecondTitle = finder.castView(view, R.id.adapter_study_second_title, "field 'adapterStudySecondTitle'");
    view = finder.findRequiredView(source, R.id.adapter_study_second_layout, "field 'adapterStudySecondLayout'");
    target.adapterStudySecondLayout = finder.castView(view, R.id.adapter_study_second_layout, "field 'adapterStudySecondLayout'");
  }

  @Override public void unbind(T target) {
    target.adapterStudySecondTitle = null;
    target.adapterStudySecondLayout = null;
  }
}

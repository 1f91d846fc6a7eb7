/*
 * Wires the logo image, the title and content text views and the tappable layout of a
 * study-material row into the holder's fields by id, and clears all four fields on unbind.
 */
package com.normezo.education.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterStudyThird$ViewHolder$$ViewBinder<T extends AdapterStudyThird.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order. The first missing id or mismatched view type stops binding with
    // an error naming the quoted field, so the row layout needs all four ids.
    view = finder.findRequiredView(source, R.id.study_third_logo, "field 'studyThirdLogo'");
    target.studyThirdLogo = finder.castView(view, R.id.study_third_logo, "field 'studyThirdLogo'");
    view = finder.findRequiredView(source, R.id.study_third_title, "field 'studyThirdTitle'");
    target.studyThirdTitle = finder.castView(view, R.id.study_third_title, "field 'studyThirdTitle'");
    view = finder.findRequiredView(source, R.id.study_third_content, "field 'studyThirdContent'");
    target.studyThirdContent = finder.castView(view, R.id.study_third_content, "field 'studyThirdContent'");
    view = finder.findRequiredView(source, R.id.study_third_layout, "field 'studyThirdLayout'");
    target.studyThirdLayout = finder.castView(view, R.id.study_third_layout, "field 'studyThirdLayout'");
  }

  @Override public void unbind(T target) {
    target.studyThirdLogo = null;
    target.studyThirdTitle = null;
    target.studyThirdContent = null;
    target.studyThirdLayout = null;
  }
}

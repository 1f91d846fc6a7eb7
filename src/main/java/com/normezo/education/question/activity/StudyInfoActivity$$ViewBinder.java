/*
 * Looks up the three views of the study detail screen by resource id and stores them in the
 * activity's fields, then clears those fields on unbind. findRequiredView and castView each get a
 * string naming the field, which identifies it in the failure message when a view is missing or
 * has the wrong type.
 */
package com.normezo.education.question.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class StudyInfoActivity$$ViewBinder<T extends StudyInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.study_info_title, "field 'studyInfoTitle'");
    target.studyInfoTitle = finder.castView(view, R.id.study_info_title, "field 'studyInfoTitle'");
    view = finder.findRequiredView(source, R.id.study_info_content, "field 'studyInfoContent'");
    target.studyInfoContent = finder.castView(view, R.id.study_info_content, "field 'studyInfoContent'");
    view = finder.findRequiredView(source, R.id.study_info_webView, "field 'studyInfoWebView'");
    target.studyInfoWebView = finder.castView(view, R.id.study_info_webView, "field 'studyInfoWebView'");
  }

  /**
   * Setting the fields to null drops the view references so the activity no longer holds them
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.studyInfoTitle = null;
    target.studyInfoContent = null;
    target.studyInfoWebView = null;
  }
}

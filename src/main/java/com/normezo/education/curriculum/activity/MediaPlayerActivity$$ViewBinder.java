/*
 * Connects the media player activity's video player field to the view with id vp_media on bind.
 * ButterKnife rejects a missing view or one of the wrong type, and unbind clears the field.
 */
package com.normezo.education.curriculum.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MediaPlayerActivity$$ViewBinder<T extends MediaPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_media, "field 'vpMedia'");
    target.vpMedia = (JCVideoPlayerStandard) finder.castView(view, R.id.vp_media, "field 'vpMedia'");
  }

  @Override public void unbind(T target) {
    target.vpMedia = null;
  }
}

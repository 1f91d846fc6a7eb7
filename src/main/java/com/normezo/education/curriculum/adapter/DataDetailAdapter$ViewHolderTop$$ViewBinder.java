/*
 * Binds the seven header views of DataDetailAdapter.ViewHolderTop by resource id and releases them
 * in unbind. Each view is looked up with findRequiredView, which throws when the id is missing, so
 * the header layout must contain every id used here. Most views go through castView and an
 * explicit cast to the field's type. The video player must be a JCVideoPlayerStandard in the
 * layout, or the cast fails.
 */
package com.normezo.education.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class DataDetailAdapter$ViewHolderTop$$ViewBinder<T extends DataDetailAdapter.ViewHolderTop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_download_status, "field 'tvDownloadStatus'");
    target.tvDownloadStatus = (TextView) finder.castView(view, R.id.tv_download_status, "field 'tvDownloadStatus'");
    view = finder.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'");
    target.tvSpeaker = (TextView) finder.castView(view, R.id.tv_speaker, "field 'tvSpeaker'");
    view = finder.findRequiredView(source, R.id.tv_watchNum, "field 'tvWatchNum'");
    target.tvWatchNum = (TextView) finder.castView(view, R.id.tv_watchNum, "field 'tvWatchNum'");
    view = finder.findRequiredView(source, R.id.vp_media, "field 'vpMedia'");
    // The vp_media view must be the player class itself, because the adapter calls its
    // startButton, thumbImageView and setUp.
    target.vpMedia = (JCVideoPlayerStandard) finder.castView(view, R.id.vp_media, "field 'vpMedia'");
    view = finder.findRequiredView(source, R.id.iv_media_player, "field 'ivMediaPlayer'");
    // The field is declared as a plain View, so the found view is stored without castView and any
    // view type works for this id.
    target.ivMediaPlayer = view;
    view = finder.findRequiredView(source, R.id.tv_item_comment, "field 'tvItemComment'");
    target.tvItemComment = (TextView) finder.castView(view, R.id.tv_item_comment, "field 'tvItemComment'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvDownloadStatus = null;
    target.tvSpeaker = null;
    target.tvWatchNum = null;
    target.vpMedia = null;
    target.ivMediaPlayer = null;
    target.tvItemComment = null;
  }
}

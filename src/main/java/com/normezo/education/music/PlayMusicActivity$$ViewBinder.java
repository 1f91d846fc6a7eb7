/*
 * Connects PlayMusicActivity's four annotated view fields to views in its layout through
 * ButterKnife, and clears them again. bind looks up each id with findRequiredView, whose quoted
 * field name labels the failure if the id is absent, then casts the view to the field's type.
 */
package com.normezo.education.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class PlayMusicActivity$$ViewBinder<T extends com.normezo.education.music.PlayMusicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.play_music_time_textView, "field 'playMusicTimeTextView'");
    target.playMusicTimeTextView = finder.castView(view, R.id.play_music_time_textView, "field 'playMusicTimeTextView'");
    view = finder.findRequiredView(source, R.id.play_music_imageView, "field 'playMusicImageView'");
    target.playMusicImageView = finder.castView(view, R.id.play_music_imageView, "field 'playMusicImageView'");
    view = finder.findRequiredView(source, R.id.play_music_on_time_textView, "field 'playMusicOnTimeTextView'");
    target.playMusicOnTimeTextView = finder.castView(view, R.id.play_music_on_time_textView, "field 'playMusicOnTimeTextView'");
  }

  /**
   * Drops every view reference set in bind, so the target holds no views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.seekBar = null;
    target.playMusicTimeTextView = null;
    target.playMusicImageView = null;
    target.playMusicOnTimeTextView = null;
  }
}

/*
 * Connects MyMessageInfoActivity's four annotated fields to its layout. bind finds the time text,
 * the image, the content text and the title text by id and casts each into the target, and unbind
 * clears all four so the activity stops holding those views.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class MyMessageInfoActivity$$ViewBinder<T extends com.normezo.education.myself.activity.MyMessageInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking one of these ids makes bind fail with the field
    // named in the message.
    view = finder.findRequiredView(source, R.id.time_textView, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_textView, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.content_textView, "field 'contentTextView'");
    target.contentTextView = finder.castView(view, R.id.content_textView, "field 'contentTextView'");
    view = finder.findRequiredView(source, R.id.message_title_textView, "field 'messageTitleTextView'");
    target.messageTitleTextView = finder.castView(view, R.id.message_title_textView, "field 'messageTitleTextView'");
  }

  @Override
  public void unbind(T target) {
    target.timeTextView = null;
    target.imageView = null;
    target.contentTextView = null;
    target.messageTitleTextView = null;
  }
}

/*
 * Binds MyDataActivity's logout button, avatar ImageView and four info TextViews, and sends clicks
 * from the button and from five row layouts to target.onClick. The button is the only view that is
 * both stored in a field and given a listener. unbind nulls the six fields and leaves the
 * listeners in place. This must run after the layout has been inflated.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class MyDataActivity$$ViewBinder<T extends MyDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the listener, so its description names both uses
    // for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // Every listener forwards to the same onClick, which tells the views apart by id; debouncing
    // drops repeated fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_logo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageView_logo, "field 'imageViewLogo'");
    view = finder.findRequiredView(source, R.id.textView_password, "field 'textViewPassword'");
    target.textViewPassword = finder.castView(view, R.id.textView_password, "field 'textViewPassword'");
    view = finder.findRequiredView(source, R.id.textView_nickname, "field 'textViewNickname'");
    target.textViewNickname = finder.castView(view, R.id.textView_nickname, "field 'textViewNickname'");
    view = finder.findRequiredView(source, R.id.textView_relation, "field 'textViewRelation'");
    target.textViewRelation = finder.castView(view, R.id.textView_relation, "field 'textViewRelation'");
    view = finder.findRequiredView(source, R.id.textView_area, "field 'textViewArea'");
    target.textViewArea = finder.castView(view, R.id.textView_area, "field 'textViewArea'");
    // The five row layouts only receive listeners and are not kept in fields.
    view = finder.findRequiredView(source, R.id.relative_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_nickname, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_relation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_area, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_logo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.button = null;
    target.imageViewLogo = null;
    target.textViewPassword = null;
    target.textViewNickname = null;
    target.textViewRelation = null;
    target.textViewArea = null;
  }
}

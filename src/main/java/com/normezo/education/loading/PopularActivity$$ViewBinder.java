/*
 * Connects PopularActivity's view fields to the views in its layout and wires the button's click
 * to the activity's onClick method. bind looks up each required view by id in the source, casts it
 * to the field's type and stores it in the target. unbind clears the same five fields so the
 * target no longer holds the views.
 */
package com.normezo.education.loading;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

public class PopularActivity$$ViewBinder<T extends PopularActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so a layout that lacks any of these views fails
    // at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The debouncing listener forwards a click to target.onClick and drops repeat clicks that
    // arrive too soon after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.popular_imageView1, "field 'popularImageView1'");
    target.popularImageView1 = finder.castView(view, R.id.popular_imageView1, "field 'popularImageView1'");
    view = finder.findRequiredView(source, R.id.popular_imageView2, "field 'popularImageView2'");
    target.popularImageView2 = finder.castView(view, R.id.popular_imageView2, "field 'popularImageView2'");
    view = finder.findRequiredView(source, R.id.popular_imageView3, "field 'popularImageView3'");
    target.popularImageView3 = finder.castView(view, R.id.popular_imageView3, "field 'popularImageView3'");
  }

  @Override
  public void unbind(T target) {
    target.pager = null;
    target.button = null;
    target.popularImageView1 = null;
    target.popularImageView2 = null;
    target.popularImageView3 = null;
  }
}

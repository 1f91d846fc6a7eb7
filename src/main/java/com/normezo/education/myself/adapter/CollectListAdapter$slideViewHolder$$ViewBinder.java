/*
 * Binds the three views of a collected item's inner panel: the arrow image, the title text and the
 * clickable container. Each required id is looked up in the source view and cast to its field
 * type, and a missing id makes binding fail with an exception. unbind sets all three back to null
 * so the holder stops referencing the panel's views.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class CollectListAdapter$slideViewHolder$$ViewBinder<T extends CollectListAdapter.slideViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_item_arrow_imageView, "field 'collectItemArrowImageView'");
    target.collectItemArrowImageView = finder.castView(view, R.id.collect_item_arrow_imageView, "field 'collectItemArrowImageView'");
    view = finder.findRequiredView(source, R.id.collect_item_title_textView, "field 'collectItemTitleTextView'");
    target.collectItemTitleTextView = finder.castView(view, R.id.collect_item_title_textView, "field 'collectItemTitleTextView'");
    view = finder.findRequiredView(source, R.id.collect_item_layout, "field 'collectItemLayout'");
    target.collectItemLayout = finder.castView(view, R.id.collect_item_layout, "field 'collectItemLayout'");
  }

  @Override public void unbind(T target) {
    target.collectItemArrowImageView = null;
    target.collectItemTitleTextView = null;
    target.collectItemLayout = null;
  }
}

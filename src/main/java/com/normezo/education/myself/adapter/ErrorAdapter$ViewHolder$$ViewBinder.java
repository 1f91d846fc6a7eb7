/*
 * Connects each view of an ErrorAdapter row layout to the matching field of an
 * ErrorAdapter.ViewHolder, and clears those fields again. bind looks up all nine ids in the source
 * through the Finder, casting to the field's declared type where that type is narrower than View.
 * unbind nulls the same nine fields. ButterKnife.bind in the ViewHolder constructor leads here.
 */
package com.normezo.education.myself.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ErrorAdapter$ViewHolder$$ViewBinder<T extends com.normezo.education.myself.adapter.ErrorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each id names the target field and goes into the error findRequiredView
   * raises when the id is absent, so a layout lacking any of these ids fails the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_num, "field 'textViewNum'");
    target.textViewNum = finder.castView(view, R.id.textView_num, "field 'textViewNum'");
    view = finder.findRequiredView(source, R.id.adapter_error_arrow, "field 'adapterErrorArrow'");
    target.adapterErrorArrow = finder.castView(view, R.id.adapter_error_arrow, "field 'adapterErrorArrow'");
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    // viewLineTop, viewLineBottom and lineHorizontal are declared as plain View, so they are
    // stored without a cast.
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.imageView_type, "field 'imageViewType'");
    target.imageViewType = finder.castView(view, R.id.imageView_type, "field 'imageViewType'");
    view = finder.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.viewLineBottom = view;
    view = finder.findRequiredView(source, R.id.linear_type, "field 'linearType'");
    target.linearType = finder.castView(view, R.id.linear_type, "field 'linearType'");
    view = finder.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
    target.lineHorizontal = view;
    view = finder.findRequiredView(source, R.id.adapter_error_layout, "field 'adapterErrorLayout'");
    target.adapterErrorLayout = finder.castView(view, R.id.adapter_error_layout, "field 'adapterErrorLayout'");
  }

  /**
   * Drops every reference bind stored, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewNum = null;
    target.adapterErrorArrow = null;
    target.viewLineTop = null;
    target.imageViewType = null;
    target.viewLineBottom = null;
    target.linearType = null;
    target.lineHorizontal = null;
    target.adapterErrorLayout = null;
  }
}

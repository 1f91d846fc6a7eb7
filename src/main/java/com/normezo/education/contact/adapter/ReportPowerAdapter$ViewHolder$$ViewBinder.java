/*
 * Looks up the eight views that ReportPowerAdapter.ViewHolder declares in a source through
 * ButterKnife's Finder and stores each in the holder's matching field. Each step calls
 * findRequiredView with the id and a field description used in its error if the view is missing,
 * then castView to convert the result to the field's declared type, such as RatingBar,
 * LinearLayout or RelativeLayout. unbind sets the same eight fields back to null so the holder no
 * longer references them.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ReportPowerAdapter$ViewHolder$$ViewBinder<T extends ReportPowerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ratingBar_next, "field 'ratingBarNext'");
    target.ratingBarNext = finder.castView(view, R.id.ratingBar_next, "field 'ratingBarNext'");
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linearContent'");
    target.linearContent = finder.castView(view, R.id.linear_content, "field 'linearContent'");
    view = finder.findRequiredView(source, R.id.imageView_type, "field 'imageViewType'");
    target.imageViewType = finder.castView(view, R.id.imageView_type, "field 'imageViewType'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so the found view is stored directly without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.linear_type, "field 'linearType'");
    target.linearType = finder.castView(view, R.id.linear_type, "field 'linearType'");
    view = finder.findRequiredView(source, R.id.relative_main, "field 'relativeMain'");
    target.relativeMain = finder.castView(view, R.id.relative_main, "field 'relativeMain'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field. Any field added to bind needs a matching null here.
    target.textViewTitle = null;
    target.ratingBar = null;
    target.ratingBarNext = null;
    target.linearContent = null;
    target.imageViewType = null;
    target.viewLine = null;
    target.linearType = null;
    target.relativeMain = null;
  }
}

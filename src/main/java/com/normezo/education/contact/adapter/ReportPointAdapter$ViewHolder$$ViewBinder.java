/*
 * Looks up the five views that ReportPointAdapter.ViewHolder needs in a source through
 * ButterKnife's Finder, stores each in the holder's matching field, and clears those fields again
 * on unbind. findRequiredView takes the view id plus a field description for its error message,
 * and castView turns the found View into the field's declared type.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ReportPointAdapter$ViewHolder$$ViewBinder<T extends ReportPointAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_content, "field 'textViewContent'");
    target.textViewContent = finder.castView(view, R.id.textView_content, "field 'textViewContent'");
    view = finder.findRequiredView(source, R.id.imageView_type, "field 'imageViewType'");
    target.imageViewType = finder.castView(view, R.id.imageView_type, "field 'imageViewType'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is assigned without castView because its field is declared as a plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.linear_type, "field 'linearType'");
    target.linearType = finder.castView(view, R.id.linear_type, "field 'linearType'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the five fields that bind filled, so the holder stops referencing its
    // views.
    target.textViewTitle = null;
    target.textViewContent = null;
    target.imageViewType = null;
    target.viewLine = null;
    target.linearType = null;
  }
}

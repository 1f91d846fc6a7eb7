/*
 * Binds the five views of a QuickAdapter.ViewHolder. For each resource id it requires the view in
 * the source, casts it to the field's type and stores it, and unbind sets all five back to null.
 * The holder's constructor reaches this through ButterKnife.bind. A layout lacking any of these
 * ids makes bind fail with the named field in the error.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class QuickAdapter$ViewHolder$$ViewBinder<T extends QuickAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView_type, "field 'imageViewType'");
    target.imageViewType = finder.castView(view, R.id.imageView_type, "field 'imageViewType'");
    view = finder.findRequiredView(source, R.id.linear_type, "field 'linearType'");
    target.linearType = finder.castView(view, R.id.linear_type, "field 'linearType'");
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_contact, "field 'textViewContact'");
    target.textViewContact = finder.castView(view, R.id.textView_contact, "field 'textViewContact'");
    view = finder.findRequiredView(source, R.id.textView_content, "field 'textViewContent'");
    target.textViewContent = finder.castView(view, R.id.textView_content, "field 'textViewContent'");
  }

  @Override public void unbind(T target) {
    target.imageViewType = null;
    target.linearType = null;
    target.textViewTitle = null;
    target.textViewContact = null;
    target.textViewContent = null;
  }
}

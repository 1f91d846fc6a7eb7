/*
 * Generated ButterKnife binder that fills the view fields of the adapter's ViewHolder from one
 * inflated item layout and clears them again. bind looks up each view by its resource id with
 * findRequiredView, which fails if that id is missing, using the quoted field name in the error.
 * It then casts the view to the field's declared type. unbind sets every field back to null so the
 * holder no longer holds the views.
 */
package com.normezo.education.contact.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ChapterAdapter$ViewHolder$$ViewBinder<T extends com.normezo.education.contact.adapter.ChapterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textView_contact, "field 'textViewContact'");
    target.textViewContact = finder.castView(view, R.id.textView_contact, "field 'textViewContact'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'");
    target.progressBar3 = finder.castView(view, R.id.progressBar3, "field 'progressBar3'");
    view = finder.findRequiredView(source, R.id.textView_hint, "field 'textViewHint'");
    target.textViewHint = finder.castView(view, R.id.textView_hint, "field 'textViewHint'");
    view = finder.findRequiredView(source, R.id.imageView_type, "field 'imageViewType'");
    target.imageViewType = finder.castView(view, R.id.imageView_type, "field 'imageViewType'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The viewLine field is declared as a plain View, so no cast is needed.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.linear_type, "field 'linearType'");
    target.linearType = finder.castView(view, R.id.linear_type, "field 'linearType'");
    view = finder.findRequiredView(source, R.id.adapter_quick_item_layout, "field 'adapterQuickItemLayout'");
    target.adapterQuickItemLayout = finder.castView(view, R.id.adapter_quick_item_layout, "field 'adapterQuickItemLayout'");
  }

  /**
   * Clears the same nine fields that bind assigns; a field added to one method needs adding to the
   * other.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewContact = null;
    target.ratingBar = null;
    target.progressBar3 = null;
    target.textViewHint = null;
    target.imageViewType = null;
    target.viewLine = null;
    target.linearType = null;
    target.adapterQuickItemLayout = null;
  }
}

/*
 * Connects the four TextView fields of AdapterData's row holder to views in the row layout. bind
 * finds each one by id in the row view and casts it, and unbind clears them again.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class AdapterData$ViewHolder$$ViewBinder<T extends com.normezo.education.contact.adapter.AdapterData.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout lacking any of these ids fails during binding with
    // the quoted field description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.adapter_data_title_textView, "field 'adapterDataTitleTextView'");
    target.adapterDataTitleTextView = finder.castView(view, R.id.adapter_data_title_textView, "field 'adapterDataTitleTextView'");
    view = finder.findRequiredView(source, R.id.adapter_data_answer, "field 'adapterDataAnswer'");
    target.adapterDataAnswer = finder.castView(view, R.id.adapter_data_answer, "field 'adapterDataAnswer'");
    view = finder.findRequiredView(source, R.id.adapter_data_right, "field 'adapterDataRight'");
    target.adapterDataRight = finder.castView(view, R.id.adapter_data_right, "field 'adapterDataRight'");
    view = finder.findRequiredView(source, R.id.adapter_data_time, "field 'adapterDataTime'");
    target.adapterDataTime = finder.castView(view, R.id.adapter_data_time, "field 'adapterDataTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.adapterDataTitleTextView = null;
    target.adapterDataAnswer = null;
    target.adapterDataRight = null;
    target.adapterDataTime = null;
  }
}

/*
 * Binds the single sliding row view of a CollectListAdapter holder from the required
 * collect_item_slideView id into registrationOrderSlideView, and nulls that field on unbind. If
 * the id is missing, binding fails with an exception.
 */
package com.normezo.education.myself.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.slideView.SlideView;
import com.normezo.education.R;

public class CollectListAdapter$ViewHolder$$ViewBinder<T extends CollectListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_item_slideView, "field 'registrationOrderSlideView'");
    target.registrationOrderSlideView = finder.castView(view, R.id.collect_item_slideView, "field 'registrationOrderSlideView'");
  }

  @Override public void unbind(T target) {
    target.registrationOrderSlideView = null;
  }
}

/*
 * Binds the single sliding row view of an AskAdapter holder from its required id, failing with an
 * exception if the id is absent. unbind clears the field again.
 */
package com.normezo.education.myself.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.base.library.view.slideView.SlideView;
import com.normezo.education.R;

public class AskAdapter$ViewHolder$$ViewBinder<T extends AskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slv_ask, "field 'slvAsk'");
    target.slvAsk = finder.castView(view, R.id.slv_ask, "field 'slvAsk'");
  }

  @Override public void unbind(T target) {
    target.slvAsk = null;
  }
}

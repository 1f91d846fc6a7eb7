/*
 * Copies four views of a RankFragment out of a view hierarchy into the fragment's fields, and
 * clears them again later. bind looks up each id with findRequiredView, which throws if the id is
 * absent. castView then converts the view to the field's declared type. unbind nulls every field,
 * so code running after it sees null rather than a detached view.
 */
package com.normezo.education.contact.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class RankFragment$$ViewBinder<T extends com.normezo.education.contact.fragment.RankFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only feeds the error message raised when the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.fragment_rank_time_textView, "field 'fragmentRankTimeTextView'");
    target.fragmentRankTimeTextView = finder.castView(view, R.id.fragment_rank_time_textView, "field 'fragmentRankTimeTextView'");
    view = finder.findRequiredView(source, R.id.fragment_rank_state_recyclerView, "field 'fragmentRankStateRecyclerView'");
    target.fragmentRankStateRecyclerView = finder.castView(view, R.id.fragment_rank_state_recyclerView, "field 'fragmentRankStateRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_rank, "field 'fragmentRank'");
    target.fragmentRank = finder.castView(view, R.id.fragment_rank, "field 'fragmentRank'");
    view = finder.findRequiredView(source, R.id.fragment_rank_province_recyclerView, "field 'fragmentRankProvinceRecyclerView'");
    target.fragmentRankProvinceRecyclerView = finder.castView(view, R.id.fragment_rank_province_recyclerView, "field 'fragmentRankProvinceRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.fragmentRankTimeTextView = null;
    target.fragmentRankStateRecyclerView = null;
    target.fragmentRank = null;
    target.fragmentRankProvinceRecyclerView = null;
  }
}

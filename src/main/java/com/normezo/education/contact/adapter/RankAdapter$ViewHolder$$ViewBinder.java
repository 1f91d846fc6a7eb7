/*
 * Connects a RankAdapter.ViewHolder to the views of its row. bind looks up four views by id inside
 * the source view, casts each one to the type its field declares and stores it on the holder.
 * unbind clears those same four fields.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class RankAdapter$ViewHolder$$ViewBinder<T extends RankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails, naming the quoted field, if the id is missing from the inflated
    // row. Every id used here must therefore exist in the adapter_rank layout.
    View view;
    view = finder.findRequiredView(source, R.id.adapter_rank_logo_imageView, "field 'adapterRankLogoImageView'");
    target.adapterRankLogoImageView = finder.castView(view, R.id.adapter_rank_logo_imageView, "field 'adapterRankLogoImageView'");
    view = finder.findRequiredView(source, R.id.adapter_rank_num_textView, "field 'adapterRankNumTextView'");
    target.adapterRankNumTextView = finder.castView(view, R.id.adapter_rank_num_textView, "field 'adapterRankNumTextView'");
    view = finder.findRequiredView(source, R.id.adapter_rank_name_textView, "field 'adapterRankNameTextView'");
    target.adapterRankNameTextView = finder.castView(view, R.id.adapter_rank_name_textView, "field 'adapterRankNameTextView'");
    view = finder.findRequiredView(source, R.id.adapter_rank_content_textView, "field 'adapterRankContentTextView'");
    target.adapterRankContentTextView = finder.castView(view, R.id.adapter_rank_content_textView, "field 'adapterRankContentTextView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views it held before unbinding.
    target.adapterRankLogoImageView = null;
    target.adapterRankNumTextView = null;
    target.adapterRankNameTextView = null;
    target.adapterRankContentTextView = null;
  }
}

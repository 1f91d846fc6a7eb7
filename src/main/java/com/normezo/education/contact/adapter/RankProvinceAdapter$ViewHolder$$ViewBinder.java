/*
 * Connects a RankProvinceAdapter.ViewHolder to its row views. bind finds four views by id in the
 * source view, casts each one to its field's declared type and assigns it to the holder. unbind
 * sets those four fields back to null.
 */
package com.normezo.education.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class RankProvinceAdapter$ViewHolder$$ViewBinder<T extends RankProvinceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A required lookup fails with the quoted field name when the id is absent from the layout.
    // All four ids must therefore be present in the inflated row.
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
    // Clearing the fields stops the holder from keeping references to views after it is unbound.
    target.adapterRankLogoImageView = null;
    target.adapterRankNumTextView = null;
    target.adapterRankNameTextView = null;
    target.adapterRankContentTextView = null;
  }
}

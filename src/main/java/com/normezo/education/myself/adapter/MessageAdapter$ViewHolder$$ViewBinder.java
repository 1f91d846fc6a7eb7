/*
 * Connects the four view fields of MessageAdapter.ViewHolder to the views of one message row, and
 * later clears them. bind finds each id under source through the finder and casts it to the
 * field's type. unbind nulls the same fields, so the holder must be bound again before its fields
 * are used.
 */
package com.normezo.education.myself.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes each id mandatory: if the layout lacks one, bind fails with a
        // message naming the field.
        view = finder.findRequiredView(source, R.id.collect_item_arrow_imageView, "field 'collectItemArrowImageView'");
        target.collectItemArrowImageView = finder.castView(view, R.id.collect_item_arrow_imageView, "field 'collectItemArrowImageView'");
        view = finder.findRequiredView(source, R.id.collect_item_title_textView, "field 'collectItemTitleTextView'");
        target.collectItemTitleTextView = finder.castView(view, R.id.collect_item_title_textView, "field 'collectItemTitleTextView'");
        view = finder.findRequiredView(source, R.id.collect_item_content_textView, "field 'collectItemContentTextView'");
        target.collectItemContentTextView = finder.castView(view, R.id.collect_item_content_textView, "field 'collectItemContentTextView'");
        view = finder.findRequiredView(source, R.id.adapter_message_item_layout, "field 'adapterMessageItemLayout'");
        target.adapterMessageItemLayout = finder.castView(view, R.id.adapter_message_item_layout, "field 'adapterMessageItemLayout'");
    }

    @Override
    public void unbind(T target) {
        target.collectItemArrowImageView = null;
        target.collectItemTitleTextView = null;
        target.collectItemContentTextView = null;
        target.adapterMessageItemLayout = null;
    }
}

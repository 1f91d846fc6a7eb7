/*
 * Lists ExMessageInfo records in a RecyclerView as adapter_message_item rows, each showing a title
 * and a formatted creation time. Row taps go by position to an optional onClickItem listener.
 * onCreateViewHolder inflates the row, ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills them from the record at that position. The list is kept by reference, so
 * the caller's changes need a notify call before they show.
 */
package com.normezo.education.myself.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.base.library.util.DateUtil;
import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExMessageInfo;

public class MessageAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Replaced by the constructor argument, which must be non-null because getItemCount calls size
     * on it.
     */
    private ArrayList<ExMessageInfo> list = new ArrayList<>();

    public MessageAdapter(Context mContext, ArrayList<ExMessageInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    private onClickItem onClickItem;

    /**
     * Callback for row actions, keyed by adapter position.
     */
    public static interface onClickItem {
        public void onClick(int pos);

        public void deleted(int pos);
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_message_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.collectItemTitleTextView.setText(list.get(position).getTitle());
        // The creation time is formatted with the pattern yyyy年MM月dd HH:mm and passed through
        // CodeUtil.TextEmpty before it is shown.
        viewHolder.collectItemContentTextView.setText(CodeUtil.TextEmpty(DateUtil.format(list.get(position).getCreateDateTime(), "yyyy年MM月dd HH:mm")));
        // Reports the position captured at bind time, and only when a listener is set.
        viewHolder.adapterMessageItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClickItem() != null) getOnClickItem().onClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Holds the row views that ButterKnife binds in the constructor, so binding does no view
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.collect_item_arrow_imageView)
        ImageView collectItemArrowImageView;
        @Bind(R.id.collect_item_title_textView)
        TextView collectItemTitleTextView;
        @Bind(R.id.collect_item_content_textView)
        TextView collectItemContentTextView;
        @Bind(R.id.adapter_message_item_layout)
        RelativeLayout adapterMessageItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

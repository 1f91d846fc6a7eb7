/*
 * Shows the user's collected items in a RecyclerView, where each row is a sliding view whose inner
 * panel displays the item's name. Each bind wires two actions to one optional onClickItem
 * listener: a tap on the panel calls onClick, and the slide's delete action calls deleted, both
 * with the position. Removing the item is left to the listener. The inner panel is inflated once
 * per row view and cached as the sliding view's tag. The list is the caller's own object, so
 * changes show once the caller notifies the adapter.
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

import com.base.library.view.slideView.SlideView;
import com.normezo.education.R;
import com.normezo.education.bean.CollectBean;

import java.util.ArrayList;

/**
 * 收藏列表的adadter
 */
public class CollectListAdapter extends RecyclerView.Adapter {
    private ArrayList<CollectBean> list = new ArrayList<>();
    private Context mContext;

    /**
     * Callback for both row actions; each receives the position given to the bind that attached
     * the handler.
     */
    public interface onClickItem {
        void onClick(int position);
        void deleted(int position);
    }

    /**
     * While null, both panel taps and delete actions are ignored.
     */
    private onClickItem onClickItem;

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(CollectListAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    public CollectListAdapter(Context mContext, ArrayList<CollectBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_collect_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.registrationOrderSlideView.setOnDeleteClick(new SlideView.onDeleteClick() {
            @Override
            public void onDelete() {
                if (getOnClickItem() != null) {
                    getOnClickItem().deleted(position);
                }
            }
        });
        slideViewHolder slideViewHolder = null;
        // Same tag caching as in the question list. The first bind of a holder inflates the panel,
        // adds it as content and stores it as the tag. Later binds of the recycled holder reuse
        // it, so the sliding view never gets a second copy.
        if (viewHolder.registrationOrderSlideView.getTag() == null) {
            // Inflated with a null parent, so the layout_ attributes on the panel's root are not
            // resolved at inflate time.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_collect_item, null);
            slideViewHolder = new slideViewHolder(view);
            viewHolder.registrationOrderSlideView.addContent(view);
            viewHolder.registrationOrderSlideView.setTag(slideViewHolder);
        } else {
            slideViewHolder = (slideViewHolder) viewHolder.registrationOrderSlideView.getTag();
        }
        slideViewHolder.collectItemTitleTextView.setText(list.get(position).getName());
        slideViewHolder.collectItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickItem() != null) {
                    getOnClickItem().onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds only the sliding view; the views that change per item are in slideViewHolder, reached
     * through the sliding view's tag.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.collect_item_slideView)
        SlideView registrationOrderSlideView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class slideViewHolder {
        @Bind(R.id.collect_item_title_textView)
        TextView collectItemTitleTextView;
        @Bind(R.id.collect_item_arrow_imageView)
        ImageView collectItemArrowImageView;
        @Bind(R.id.collect_item_layout)
        RelativeLayout collectItemLayout;

        slideViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}

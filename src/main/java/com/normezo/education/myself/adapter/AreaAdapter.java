/*
 * Shows a list of AreaBean items in a RecyclerView, one row per item, styled by each item's
 * selected flag. Selected rows get white text on a blue background and a visible check image;
 * other rows get black text on white with the image hidden. The adapter keeps the caller's list
 * object instead of a copy, so changes the caller makes appear once the adapter is notified. Row
 * taps are passed by position to an optional onClickItem listener, which decides what selection
 * means.
 */
package com.normezo.education.myself.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.bean.AreaBean;

import java.util.ArrayList;

public class AreaAdapter extends RecyclerView.Adapter {
    /**
     * The constructor always replaces this empty initializer, so the list in use is always the one
     * passed in.
     */
    private ArrayList<AreaBean> list = new ArrayList<>();
    private Context mContext;

    public interface onClickItem {
        void onClick(int position);
    }

    /**
     * Optional listener; while it is null, taps on rows are ignored.
     */
    private onClickItem onClickItem;

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AreaAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public AreaAdapter(Context mContext, ArrayList<AreaBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.area_adapter_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textViewName.setText(list.get(position).getName());
        // Both branches set the text colour, the background and the image visibility, because a
        // recycled holder keeps whatever its previous row applied. If one branch skipped a
        // property, a selected look could carry over to an unselected row.
        if (list.get(position).isSelected()) {
            viewHolder.textViewName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.relativeMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            viewHolder.imageViewSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewName.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            viewHolder.relativeMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.imageViewSelect.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on every bind, replacing the one from the holder's earlier
        // use. It reports the position passed to this bind.
        viewHolder.relativeMain.setOnClickListener(new View.OnClickListener() {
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
     * ButterKnife fills these fields from the inflated row inside the constructor, so they are
     * non-null once the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.textView_name)
        TextView textViewName;

        @Bind(R.id.imageView_select)
        ImageView imageViewSelect;
        @Bind(R.id.relative_main)
        RelativeLayout relativeMain;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

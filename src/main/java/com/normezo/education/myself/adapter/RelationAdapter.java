/*
 * Lists RelationBean entries by name in relation_adapter_layout rows and marks selected entries
 * with an image. Row taps go by position to an optional onClickItem listener. Selection state
 * lives in each bean, and onBindViewHolder only reads isSelected. A caller that changes selection
 * must therefore notify the adapter before the mark redraws.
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

import com.normezo.education.R;
import com.normezo.education.bean.RelationBean;

import java.util.ArrayList;

public class RelationAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Replaced by the constructor argument, which must be non-null for getItemCount and binding.
     */
    private ArrayList<RelationBean> list = new ArrayList<>();

    public RelationAdapter(Context mContext, ArrayList<RelationBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    private onClickItem onClickItem;

    public static interface onClickItem {
        public void onClick(int pos);

    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.relation_adapter_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textViewName.setText(list.get(position).getName());
        // The selected branch shows the mark. INVISIBLE in the other branch keeps the image's
        // space in the layout, so a recycled row never keeps a stale mark.
        if (list.get(position).isSelected()) {
            viewHolder.imageViewSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageViewSelect.setVisibility(View.INVISIBLE);
        }
        // Reports the position captured at bind time, and only when a listener is set.
        viewHolder.relativeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClickItem() != null) getOnClickItem().onClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {

        // One row per RelationBean.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView_name)
        TextView textViewName;
        @Bind(R.id.imageView_select)
        ImageView imageViewSelect;
        @Bind(R.id.relative_main)
        RelativeLayout relativeMain;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds a RecyclerView listing weekly magazine issues from dataList: position 0 gets the top
 * layout and every later position the regular one. Both holder types show the same data: a cover
 * image loaded with Glide, the title, and the browse, collect and praise counts. Tapping a row
 * starts WeeklyListActivity with the issue's weeklyMagazineId under the extra "weeklyId". The
 * constructor's context is used for inflating, image loading and starting that activity.
 */
package com.normezo.education.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normezo.education.R;
import com.normezo.education.community.activity.WeeklyListActivity;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExWeeklyMagazineInfo;

public class WeeklyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * A null list is allowed and counts as empty in getItemCount.
     */
    ArrayList<ExWeeklyMagazineInfo> dataList = null;
    Context context;

    public WeeklyAdapter(ArrayList<ExWeeklyMagazineInfo> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The mapping is the reverse of PostInfoAdapter's: ITEM_TYPE_1 is the regular item_weekly
        // row, and any other type, meaning ITEM_TYPE_2 for position 0, gets item_weekly_top.
        if (viewType == ITEM_TYPE.ITEM_TYPE_1.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_weekly, parent, false);
            holder = new WeeklyAdapter.ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_weekly_top, parent, false);
            holder = new WeeklyAdapter.ViewHolder2(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: four issues give the ordinals 1, 0, 0, 0, so only the first issue is bound
        // through ViewHolder2.
        return position == 0 ? ITEM_TYPE.ITEM_TYPE_2.ordinal() : ITEM_TYPE.ITEM_TYPE_1.ordinal();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Glide shows the placeholder until the cover arrives and crops it to fill the view;
            // loading into a reused ImageView replaces that view's earlier request.
            Glide.with(context).load(dataList.get(position).getImgUrl()).asBitmap().centerCrop().placeholder(R.drawable.default_picture).into(((ViewHolder) holder).ivWeekly);
            ((ViewHolder) holder).tvWeekly.setText(dataList.get(position).getTitle());
            ((ViewHolder) holder).tvBrowse.setText("浏览 " + dataList.get(position).getBrowseNum());
            ((ViewHolder) holder).tvCollection.setText("收藏 " + dataList.get(position).getCollectNum());
            ((ViewHolder) holder).tvZan.setText("赞 " + dataList.get(position).getPraiseNum());
            ((ViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, WeeklyListActivity.class);
                    // position is the final value from this bind, so the issue opened is the one
                    // at the index the row had when it was last bound.
                    intent.putExtra("weeklyId",dataList.get(position).getWeeklyMagazineId());
                    context.startActivity(intent);
                }
            });
        } else {
            // Same binding as the branch above, but on ViewHolder2's fields; only the click
            // target's field name differs.
            Glide.with(context).load(dataList.get(position).getImgUrl()).asBitmap().centerCrop().placeholder(R.drawable.default_picture).into(((ViewHolder2) holder).ivWeekly);
            ((ViewHolder2) holder).tvWeekly.setText(dataList.get(position).getTitle());
            ((ViewHolder2) holder).tvBrowse.setText("浏览 " + dataList.get(position).getBrowseNum());
            ((ViewHolder2) holder).tvCollection.setText("收藏 " + dataList.get(position).getCollectNum());
            ((ViewHolder2) holder).tvZan.setText("赞 " + dataList.get(position).getPraiseNum());
            ((ViewHolder2) holder).itemWeeklyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, WeeklyListActivity.class);
                    intent.putExtra("weeklyId",dataList.get(position).getWeeklyMagazineId());
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so nothing is bound.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_weekly)
        ImageView ivWeekly;
        @Bind(R.id.tv_weekly)
        TextView tvWeekly;
        @Bind(R.id.tv_browse)
        TextView tvBrowse;
        @Bind(R.id.tv_collection)
        TextView tvCollection;
        @Bind(R.id.tv_zan)
        TextView tvZan;
        @Bind(R.id.item_weekly_layout)
        LinearLayout linearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Top-row holder with the same ids as the regular row; its root view is held as
     * itemWeeklyLayout.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_weekly)
        ImageView ivWeekly;
        @Bind(R.id.tv_weekly)
        TextView tvWeekly;
        @Bind(R.id.tv_browse)
        TextView tvBrowse;
        @Bind(R.id.tv_collection)
        TextView tvCollection;
        @Bind(R.id.tv_zan)
        TextView tvZan;
        @Bind(R.id.item_weekly_layout)
        LinearLayout itemWeeklyLayout;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the ordinals are used, by getItemViewType and onCreateViewHolder, which stay consistent
     * with each other.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_1, ITEM_TYPE_2;
    }
}

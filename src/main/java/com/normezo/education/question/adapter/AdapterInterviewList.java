/*
 * Shows a list of interview categories as clickable title rows in a RecyclerView. The adapter
 * keeps the caller's list and an optional listener. onCreateViewHolder inflates a row, and its
 * ViewHolder binds the views through ButterKnife. onBindViewHolder then writes the category name
 * and makes the row layout report its position to the listener set by setOnClickItem.
 */
package com.normezo.education.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExInterviewCategoryInfo;

public class AdapterInterviewList extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ExInterviewCategoryInfo> list = new ArrayList<>();
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private onClickItem onClickItem;

    public interface onClickItem {
        void onClick(int position);
    }

    public com.normezo.education.question.adapter.AdapterInterviewList.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(com.normezo.education.question.adapter.AdapterInterviewList.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    /**
     * Keeps the reference to beanList rather than a copy, so later changes to that list show once
     * the RecyclerView is told to refresh. beanList must not be null, because getItemCount calls
     * size on it.
     */
    public AdapterInterviewList(Context context, ArrayList<ExInterviewCategoryInfo> beanList) {
        this.mContext = context;
        this.list = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_essay_city_item, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据加载
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Appending "" turns the name into a String before setText, so a null name shows as the
        // text null.
        viewHolder.adapterExerciseTitleTextView.setText(list.get(position).getInterviewCategoryName() + "");

        // Each bind replaces this holder's previous listener, so a recycled row reports the
        // position from its latest bind. The listener field is read at tap time, so setOnClickItem
        // may be called after binding.
        viewHolder.adapterExerciseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_exercise_title_textView)
        TextView adapterExerciseTitleTextView;
        @Bind(R.id.adapter_exercise_layout)
        RelativeLayout adapterExerciseLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

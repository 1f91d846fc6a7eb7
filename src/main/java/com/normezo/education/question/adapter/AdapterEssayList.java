/*
 * Shows a list of EssayCategoryInfo entries in a RecyclerView, one adapter_exercise row per entry,
 * with the category name as title and the entry's count as a difficulty line. onCreateViewHolder
 * inflates the row, and ViewHolder binds its views through ButterKnife. onBindViewHolder fills in
 * the texts and attaches a click listener that reports the row position to the callback registered
 * with setOnClickItem. The callback is read on each click, so it may be set at any time.
 */
package com.normezo.education.question.adapter;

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

import com.base.library.listen.NoDoubleClickListener;
import com.normezo.education.R;
import com.normezo.education.bean.EssayCategoryInfo;

import java.util.ArrayList;

/**
 * 申论列表
 */
public class AdapterEssayList extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<EssayCategoryInfo> list = new ArrayList<EssayCategoryInfo>();

    public AdapterEssayList(Context mContext, ArrayList<EssayCategoryInfo> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference, not copied. The empty list from the field
        // initializer is discarded, and getItemCount reads the caller's current size.
        this.list = list;
    }

    private AdapterEssayList.onClickItem onClickItem;
    public interface onClickItem {
        /**
         * Receives the adapter position of the tapped row, not an id taken from the data.
         */
        void onClick(int id);
    }

    public AdapterEssayList.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdapterEssayList.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_exercise, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Concatenating with an empty string turns the value into text, so a null name shows as
        // "null".
        viewHolder.adapterExerciseTitleTextView.setText(""+list.get(position).getEssayCategoryName());
        // For a count of 5, the line reads "难度  5套".
        viewHolder.adapterExerciseContentTextView.setText("难度  "+list.get(position).getNum()+"套");

        viewHolder.adapterExerciseLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
        @Bind(R.id.adapter_exercise_title_textView) TextView adapterExerciseTitleTextView;
        @Bind(R.id.adapter_exercise_content_textView) TextView adapterExerciseContentTextView;
        @Bind(R.id.adapter_exercise_imageView) ImageView adapterExerciseImageView;
        @Bind(R.id.adapter_exercise_layout) RelativeLayout adapterExerciseLayout;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

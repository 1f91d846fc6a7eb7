/*
 * Lists ExInterviewInfo entries in a RecyclerView with the adapter_exercise row, showing each
 * entry's interview name and a difficulty line. onCreateViewHolder inflates the row, and its
 * ViewHolder binds three views through ButterKnife. onBindViewHolder sets the two texts and
 * attaches a listener that hands the tapped row's position to the onClickItem callback, if one is
 * registered.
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

import com.base.library.listen.NoDoubleClickListener;
import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExInterviewInfo;

/**
 * 面试简介
 */
public class AdapterInterviewInfo extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ExInterviewInfo> list = new ArrayList<ExInterviewInfo>();

    public AdapterInterviewInfo(Context mContext, ArrayList<ExInterviewInfo> list) {
        this.mContext = mContext;
        // The given list is held directly, so getItemCount and binding read the caller's list as
        // it is at that moment.
        this.list = list;
    }

    private onClickItem onClickItem;
    public interface onClickItem {
        void onClick(int id);
    }

    public AdapterInterviewInfo.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdapterInterviewInfo.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_exercise, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.adapterExerciseTitleTextView.setText(""+list.get(position).getInterviewName());
        // No space or unit is added, so a difficulty of 3 shows as "难度3".
        viewHolder.adapterExerciseContentTextView.setText("难度"+list.get(position).getDifficulty());

        // A new listener is created on every bind and replaces the one a recycled holder had, so a
        // tap always reports the position from the latest bind.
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
        /**
         * The row's image view is not bound here, so this adapter never touches it.
         */
        @Bind(R.id.adapter_exercise_layout) RelativeLayout adapterExerciseLayout;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

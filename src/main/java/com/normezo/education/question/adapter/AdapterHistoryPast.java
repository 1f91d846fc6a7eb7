/*
 * Lists ExSubjectBeforeCategoryInfo entries in a RecyclerView using the adapter_exercise row,
 * showing each entry's category name and count. Holders come from onCreateViewHolder and bind
 * their views via ButterKnife. onBindViewHolder writes the texts and installs a click listener
 * that passes the row position to the onClickItem callback, when one is set.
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

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectBeforeCategoryInfo;

public class AdapterHistoryPast extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ExSubjectBeforeCategoryInfo> list = new ArrayList<ExSubjectBeforeCategoryInfo>();

    public AdapterHistoryPast(Context mContext, ArrayList<ExSubjectBeforeCategoryInfo> list) {
        this.mContext = mContext;
        // The list passed in is stored itself, not a copy; a null list would make getItemCount
        // throw.
        this.list = list;
    }

    private onClickItem onClickItem;
    public interface onClickItem {
        /**
         * position is the index into the adapter's list of the row that was tapped.
         */
        void onClick(int position);
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdapterHistoryPast.onClickItem onClickItem) {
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
        viewHolder.adapterExerciseTitleTextView.setText(""+list.get(position).getSubjectBeforeCategoryName());

        // Visibility is set on every bind, so the count line shows regardless of the visibility
        // the inflated layout gives it.
        viewHolder.adapterExerciseContentTextView.setVisibility(View.VISIBLE);
        // Only the count and "套" are shown, so a count of 12 reads "12套". The essay list, by
        // contrast, adds a difficulty label in front.
        viewHolder.adapterExerciseContentTextView.setText(list.get(position).getNum()+"套");

        viewHolder.adapterExerciseLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The callback is read at click time, so one registered after binding still
                // receives taps.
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

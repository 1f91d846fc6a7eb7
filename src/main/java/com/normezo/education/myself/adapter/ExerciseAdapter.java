/*
 * Shows ExSubjectExerciseInfo records in a RecyclerView, with one adapter_exercise row per record,
 * and reports row taps to an optional onClickItem listener. onCreateViewHolder inflates a row, and
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills the title and a summary
 * line from the record at that position and sets the click handler. The constructor keeps the
 * caller's list by reference, so the caller's later changes to it appear once the adapter is
 * notified.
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

import com.base.library.listen.NoDoubleClickListener;
import com.base.library.util.CodeUtil;
import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectExerciseInfo;

public class ExerciseAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The constructor replaces this initial list, so the caller must pass a non-null list, because
     * getItemCount and binding read it directly.
     */
    private ArrayList<ExSubjectExerciseInfo> list = new ArrayList<>();

    public ExerciseAdapter(Context mContext, ArrayList<ExSubjectExerciseInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_exercise, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.adapterExerciseTitleTextView.setText(CodeUtil.TextEmpty(list.get(position).getSubjectExerciseName()));
        // Set to VISIBLE on every bind, so the summary shows whatever visibility a recycled row
        // had before.
        viewHolder.adapterExerciseContentTextView.setVisibility(View.VISIBLE);
        // Summary joins creation time, question count and a status label. isFinish 0 picks 未完成;
        // any other value, such as 1, picks 已完成.
        viewHolder.adapterExerciseContentTextView.setText(list.get(position).getCreateDateTime() + ", 共" + list.get(position).getSubjectNum() + "题， " + (list.get(position).getIsFinish() == 0 ? "未完成" : "已完成"));
        // A new listener is attached on each bind and reports the position this row was bound
        // with.
        viewHolder.adapterExerciseLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (getOnClickItem() != null) getOnClickItem().onClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {

        // One row per list entry.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_exercise_title_textView)
        TextView adapterExerciseTitleTextView;
        @Bind(R.id.adapter_exercise_content_textView)
        TextView adapterExerciseContentTextView;
        @Bind(R.id.adapter_exercise_imageView)
        ImageView adapterExerciseImageView;
        @Bind(R.id.adapter_exercise_layout)
        RelativeLayout adapterExerciseLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

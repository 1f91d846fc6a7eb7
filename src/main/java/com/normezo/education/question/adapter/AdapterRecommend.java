/*
 * Lists past exam subjects as rows showing a name plus a difficulty and answer-count line. The
 * adapter wraps the caller's list. onCreateViewHolder inflates the exercise row layout, and its
 * ViewHolder binds four views with ButterKnife. onBindViewHolder fills the two text views and
 * routes taps on the row layout to the onClickItem listener with the bound position.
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

import mobi.zendetro.exam.api.domain.ExSubjectBeforeInfo;

public class AdapterRecommend extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ExSubjectBeforeInfo> list = new ArrayList<>();
    private onClickItem onClickItem;

    public interface onClickItem {
        void onClick(int position);
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    /**
     * Stores beanList itself, not a copy. It must be non-null, since getItemCount reads its size.
     */
    public AdapterRecommend(Context context, ArrayList<ExSubjectBeforeInfo> beanList) {
        this.mContext = context;
        this.list = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_exercise, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据加载
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Appending "" makes any name, including null, a String before setText.
        viewHolder.adapterExerciseTitleTextView.setText(list.get(position).getSubjectBeforeName() + "");
        // Joins the two numbers into one line: a difficulty of 3 and an answer count of 12 give
        // "难度3 被作答12次".
        viewHolder.adapterExerciseContentTextView.setText("难度" + list.get(position).getDifficulty() + " " + "被作答" + list.get(position).getAnswerNum() + "次");

        // Taps go through NoDoubleClickListener's onNoDoubleClick hook instead of
        // View.OnClickListener.onClick. The listener field is read at tap time, so while it is
        // null the tap is ignored.
        viewHolder.adapterExerciseLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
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

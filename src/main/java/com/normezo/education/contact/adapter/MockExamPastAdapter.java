/*
 * Binds past mock exam entries to rows showing the exam name, its time and the sign-up count. Rows
 * have no click handling. The list is used as given and read again on every bind.
 */
package com.normezo.education.contact.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExMatchBeforeExamInfo;

/**
 * 往期模考大赛列表：名称、时间、报名人数
 */
public class MockExamPastAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ExMatchBeforeExamInfo> list;

    public MockExamPastAdapter(Context context, ArrayList<ExMatchBeforeExamInfo> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mock_exam_past, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(list.get(position).getMatchExamName());
        viewHolder.tvTime.setText(list.get(position).getMatchTime());
        // The count is concatenated with a "人" suffix, so a count of 120 shows as "120人".
        viewHolder.tvSignUpNum.setText(list.get(position).getNum() + "人");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvSignUpNum;

        ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvSignUpNum = (TextView) view.findViewById(R.id.tv_sign_up_num);
        }
    }
}

/*
 * Adapts a list of per-category answer statistics to RecyclerView rows, one adapter_data row per
 * entry, showing the category name, answer count, correct rate and seconds per question.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.result.ExDataCategoryResult;

/**
 * 答题情况分析的 数据分析 适配器
 */
public class AdapterData extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, so the adapter shows whatever the
     * caller later adds to that list once a notify method is called.
     */
    private ArrayList<ExDataCategoryResult> list = new ArrayList<>();

    public AdapterData(Context mContext, ArrayList<ExDataCategoryResult> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView can add the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_data,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Numbers become text through string concatenation. The rate gets a percent sign and the
        // time gets a per-question seconds suffix, so 75 becomes "75%" and 12 becomes "12秒/题".
        viewHolder.adapterDataTitleTextView.setText(list.get(position).getSubjectCategoryName());
        viewHolder.adapterDataAnswer.setText(list.get(position).getAnswerNum()+"");
        viewHolder.adapterDataRight.setText(list.get(position).getRightRate()+"%");
        viewHolder.adapterDataTime.setText(list.get(position).getDoTime()+"秒/题");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_data_title_textView)
        TextView adapterDataTitleTextView;
        @Bind(R.id.adapter_data_answer)
        TextView adapterDataAnswer;
        @Bind(R.id.adapter_data_right)
        TextView adapterDataRight;
        @Bind(R.id.adapter_data_time)
        TextView adapterDataTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}

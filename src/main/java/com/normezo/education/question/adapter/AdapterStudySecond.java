/*
 * Shows StudySecondBean items as clickable title rows. Each holder is inflated from the
 * study-second row layout and bound through ButterKnife. On bind, the name goes into the title
 * view, and the row layout reports its adapter position to the listener registered with
 * setOnClickItem, if any.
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
import com.normezo.education.bean.StudySecondBean;

import java.util.ArrayList;

public class AdapterStudySecond extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<StudySecondBean> list = new ArrayList<>();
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
     * Keeps the caller's list reference, so items added to it appear after the RecyclerView is
     * notified. beanList must not be null, because getItemCount calls size on it.
     */
    public AdapterStudySecond(Context context, ArrayList<StudySecondBean> beanList) {
        this.mContext = context;
        this.list = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_study_second, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint({"RecyclerView", "SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据加载
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Concatenating "" makes any name, including null, a String before setText.
        viewHolder.adapterStudySecondTitle.setText(list.get(position).getName() + "");


        // setOnClickListener replaces the listener from this holder's earlier bind, so each tap
        // reports the position from the latest bind. With no listener set, the tap is dropped.
        viewHolder.adapterStudySecondLayout.setOnClickListener(new View.OnClickListener() {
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
        @Bind(R.id.adapter_study_second_title)
        TextView adapterStudySecondTitle;
        @Bind(R.id.adapter_study_second_layout)
        RelativeLayout adapterStudySecondLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

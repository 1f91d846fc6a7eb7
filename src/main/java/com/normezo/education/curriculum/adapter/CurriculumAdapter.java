/*
 * Lists course categories in a RecyclerView, one row per ExScheduleCategoryInfo, each showing its
 * category name. Tapping a row's layout reports the row position to an optional
 * OnRecyclerClickListen, and the host looks up the item itself. The list is held by reference, so
 * the caller changes it and then notifies the adapter.
 */
package com.normezo.education.curriculum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.listen.OnRecyclerClickListen;
import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExScheduleCategoryInfo;

/**
 *         课程分类列表
 */
public class CurriculumAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ExScheduleCategoryInfo> list;
    private OnRecyclerClickListen onRecyclerClickListen;

    public CurriculumAdapter(Context context, ArrayList<ExScheduleCategoryInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnRecyclerClickListen(OnRecyclerClickListen onRecyclerClickListen) {
        this.onRecyclerClickListen = onRecyclerClickListen;
    }

    /**
     * Its fields are filled by ButterKnife.bind from the item layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_curriculum)
        LinearLayout llCurriculum;
        @Bind(R.id.tv_curriculum_name)
        TextView tvCurriculumName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false keeps the row's layout parameters and leaves
        // adding the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_curriculum, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).tvCurriculumName.setText(list.get(position).getScheduleCategoryName());
        ((ViewHolder) holder).llCurriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerClickListen != null) {
                    // With no listener set, taps are ignored.
                    onRecyclerClickListen.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }
}

/*
 * Shows a list of class schedules in a RecyclerView, each row with its name, watch count and cover
 * image. Tapping a row opens DataDetailActivity with the schedule's id and name if the user is
 * logged in. Otherwise the tap posts a LoginNotification on the default EventBus. The adapter
 * reads the list passed to its constructor directly, so the caller's later changes to that list
 * only show after the adapter is notified.
 */
package com.normezo.education.curriculum.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.curriculum.activity.DataDetailActivity;
import com.normezo.education.util.LoginNotification;
import com.normezo.education.window.LoginWindow;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExScheduleInfo;

import org.greenrobot.eventbus.EventBus;

/**
 *         课时列表
 */
public class CurriculumClassAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ExScheduleInfo> list;
    private LoginWindow window;

    public CurriculumClassAdapter(Context context, ArrayList<ExScheduleInfo> list) {
        this.context = context;
        this.list = list;
        window = new LoginWindow(context);
    }

    /**
     * Binds its four views once, when the holder is created, so each recycled row reuses those
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_curriculum_class)
        LinearLayout llCurriculumClass;
        @Bind(R.id.iv_item_curriculum_class)
        ImageView ivItemCurriculumClass;
        @Bind(R.id.tv_class_name)
        TextView tvClassName;
        @Bind(R.id.tv_class_watchNum)
        TextView tvClassWatchNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_curriculum_class, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tvClassName.setText(list.get(position).getScheduleName());
        ((ViewHolder) holder).tvClassWatchNum.setText("观看次数 " + list.get(position).getWatchNum());
        // Loads the cover as a center-cropped bitmap, with default_picture shown while loading and
        // when the load fails.
        Glide.with(context).load(list.get(position).getImgUrl()).asBitmap().centerCrop()
                .placeholder(R.drawable.default_picture).error(R.drawable.default_picture)
                .into(((ViewHolder) holder).ivItemCurriculumClass);
        ((ViewHolder) holder).llCurriculumClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is checked at tap time, not at bind time, so logging in after a row
                // is shown takes effect on the next tap.
                if (!MyApplication.isLogin()) {
                    EventBus.getDefault().post(new LoginNotification());
                } else {
                    Intent intent = new Intent(CurriculumClassAdapter.this.context, DataDetailActivity.class);
                    // Uses the position captured when this row was bound.
                    intent.putExtra("scheduleId", list.get(position).getScheduleId());
                    intent.putExtra("scheduleName", list.get(position).getScheduleName());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called against it.
        return list == null ? 0 : list.size();
    }
}

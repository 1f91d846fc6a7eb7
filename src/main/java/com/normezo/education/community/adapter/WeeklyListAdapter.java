/*
 * A RecyclerView adapter listing weeklies, one row per entry in dataList, each showing a title and
 * a line of counters. Tapping a row opens WeeklyContentActivity with that weekly's id. The view
 * holder looks up its views by id once, when it is created.
 */
package com.normezo.education.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.community.activity.WeeklyContentActivity;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExWeeklyInfo;

/**
 * FileName: WeeklyListAdapter
 **/

public class WeeklyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Kept by reference and never copied, so changes to the caller's list show only after the
     * adapter is notified; a null list gives zero rows.
     */
    private ArrayList<ExWeeklyInfo> dataList = null;
    public WeeklyListAdapter(Context context, ArrayList<ExWeeklyInfo> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adaper_weekly_list, parent, false);
        WeeklyListAdapter.ViewHolder viewholder=new WeeklyListAdapter.ViewHolder(view);
        return viewholder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.adapterWeeklyListTitleTextView.setText(dataList.get(position).getWeeklyTitle());
        // With browse 5, collect 2 and praise 9 the line reads "浏览 5    收藏 2    赞 9", the parts
        // separated by four spaces.
        viewHolder.adapterWeeklyListContentTextView.setText("浏览 " + dataList.get(position).getBrowseNum()+"    收藏 "+dataList.get(position).getCollectNum() + "    赞 " + dataList.get(position).getPraiseNum());
        viewHolder.adapterExerciseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads dataList at the position captured when the row was bound and
                // passes that entry's weeklyId as the "weeklyId" extra.
                Intent intent = new Intent(context, WeeklyContentActivity.class);
                intent.putExtra("weeklyId", dataList.get(position).getWeeklyId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView adapterWeeklyListTitleTextView;
        TextView adapterWeeklyListContentTextView;
        ImageView adapterExerciseImageView;
        public RelativeLayout adapterExerciseLayout;
        View rootView;
        /**
         * Each view is looked up once here and kept in a field, so binding a row does not search
         * the view tree again.
         */
        public ViewHolder(View view){
            super(view);
            rootView=view;
            adapterWeeklyListTitleTextView= (TextView) rootView.findViewById(R.id.adapter_weekly_list_title_textView);
            adapterWeeklyListContentTextView= (TextView) rootView.findViewById(R.id.adapter_weekly_list_content_textView);
            adapterExerciseImageView=(ImageView)rootView.findViewById(R.id.adapter_exercise_imageView);
            adapterExerciseLayout=(RelativeLayout) rootView.findViewById(R.id.adapter_exercise_layout);
        }
    }
}

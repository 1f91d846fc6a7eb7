/*
 * Lists knowledge entries, each row showing a title and a line of browse, collect and praise
 * counts, and opens KnowledgeInfoActivity with the tapped entry's id. It reuses the
 * adaper_weekly_list layout and its view ids, so a change to that layout affects this list too.
 */
package com.normezo.education.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.community.activity.KnowledgeInfoActivity;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExKnowledgeInfo;

/**
 * 知道列表：标题与浏览、收藏、赞的数目，点击打开知道详情
 */
public class KnowledgeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ExKnowledgeInfo> list;

    public KnowledgeListAdapter(Context context, ArrayList<ExKnowledgeInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adaper_weekly_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExKnowledgeInfo info = list.get(position);
        viewHolder.tvTitle.setText(info.getTitle());
        // E.g. 10 browses, 2 collects and 3 praises read 浏览 10    收藏 2    赞 3, with four spaces
        // between the parts.
        viewHolder.tvContent.setText("浏览 " + info.getBrowseNum() + "    收藏 " + info.getCollectNum() + "    赞 " + info.getPraiseNum());
        // The whole row is clickable here, unlike KnowledgeAdapter where only the name is; the id
        // is read from the list again at click time for the bound position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KnowledgeInfoActivity.class);
                intent.putExtra("knowledgeId", list.get(position).getKnowledgeId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.adapter_weekly_list_title_textView);
            tvContent = (TextView) view.findViewById(R.id.adapter_weekly_list_content_textView);
        }
    }
}

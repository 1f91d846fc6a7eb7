/*
 * Lists knowledge categories, one name per row, and opens KnowledgeListActivity for the tapped
 * category with its id and name as extras. The list is shared by reference with the caller;
 * onCreateViewHolder inflates item_knowledge and the nested ViewHolder caches its single TextView,
 * so binding only sets text and a listener.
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
import com.normezo.education.community.activity.KnowledgeListActivity;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExKnowledgeCategoryInfo;

/**
 * 知道分类：一行一个分类，点击打开该分类的知道列表
 */
public class KnowledgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ExKnowledgeCategoryInfo> list;

    public KnowledgeAdapter(Context context, ArrayList<ExKnowledgeCategoryInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_knowledge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvKnowledgeName.setText(list.get(position).getKnowledgeCategoryName());
        // The listener sits on the name TextView rather than the whole row, and reads
        // list.get(position) when tapped, using the position captured at bind time.
        viewHolder.tvKnowledgeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KnowledgeListActivity.class);
                intent.putExtra("knowledgeCategoryId", list.get(position).getKnowledgeCategoryId());
                intent.putExtra("knowledgeCategoryName", list.get(position).getKnowledgeCategoryName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; the id lookup runs once per created view,
     * not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKnowledgeName;

        ViewHolder(View view) {
            super(view);
            tvKnowledgeName = (TextView) view.findViewById(R.id.tv_knowledge_name);
        }
    }
}

/*
 * Shows each string of the list as one image row, loaded with Glide center-cropped, with a
 * placeholder while loading and an error drawable on failure. The list is held by reference, so
 * the owner changes it and then calls a notify method to refresh.
 */
package com.normezo.education.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.normezo.education.R;

import java.util.ArrayList;

/**
 * 帖子图片：一行一张，地址可以是网址或本地路径
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<String> list;

    public ImageAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        // An empty anonymous ViewHolder is enough because the inflated item view is itself the
        // ImageView that onBindViewHolder casts.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).centerCrop()
                .placeholder(R.drawable.default_picture).error(R.mipmap.error).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}

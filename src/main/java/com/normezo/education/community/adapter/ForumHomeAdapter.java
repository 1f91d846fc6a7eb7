/*
 * Turns a list of forum posts into RecyclerView rows built from item_forumhome. Each row shows the
 * author's avatar and name, the post title and content, a line of counts, and the first picture
 * when the post has one. Tapping a row opens PostInfoActivity with that post's forumId. The list
 * is kept by reference, so rows change only when the caller edits that same list and notifies the
 * adapter.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.community.activity.PostInfoActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExForumInfo;

public class ForumHomeAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ExForumInfo> list;

    public ForumHomeAdapter(Context context, ArrayList<ExForumInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forumhome, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the first picture is shown; with none, the image view is hidden so a recycled row
        // does not keep showing an earlier post's picture.
        if (list.get(position).getExForumPictureInfo().length > 0) {
            String url = list.get(position).getExForumPictureInfo()[0].getPicUrl();
            viewHolder.ivContent.setVisibility(View.VISIBLE);
            // Glide shows default_picture while the image loads and the error image if loading
            // fails.
            Glide.with(context).load(url).centerCrop()
                    .placeholder(R.drawable.default_picture).error(R.mipmap.error).into(viewHolder.ivContent);//加载帖子首图
        } else {
            viewHolder.ivContent.setVisibility(View.GONE);
        }
        // Avatars are loaded with the shared head-portrait display options from MyApplication.
        ImageLoader.getInstance().displayImage(list.get(position).getAvatarUrl(), viewHolder.ivHead, MyApplication.getOptionsHeadPortrait());
        viewHolder.tvContent.setText(list.get(position).getForumContent());
        viewHolder.tvTitle.setText(list.get(position).getForumName());
        viewHolder.tvName.setText(list.get(position).getRealName());
        // For 12 views, 3 likes and 1 save, the line is the create date followed by "  浏览12  赞3
        // 收藏1".
        viewHolder.tvInfo.setText(list.get(position).getCreateDate() + "  浏览" + list.get(position).getBrowseNum() + "  赞" + list.get(position).getPraiseNum() + "  收藏" + list.get(position).getCollectNum());
        // A new listener replaces the old one on every bind, and it uses the position given at
        // bind time.
        viewHolder.llItemForumhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostInfoActivity.class);
                intent.putExtra("forumId", list.get(position).getForumId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as having no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views; the annotated fields are filled from the ids in the constructor and
     * are not private, so the matching view binder can assign and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_content)
        ImageView ivContent;
        @Bind(R.id.ll_item_forumhome)
        LinearLayout llItemForumhome;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

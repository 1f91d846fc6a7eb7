/*
 * Lists study materials with a logo image, a title and a browse/collect count line. The adapter
 * holds the caller's list, the shared ImageLoader and an optional onClickItem listener.
 * onBindViewHolder starts the logo load, fills both text views and makes the row layout report its
 * position to that listener.
 */
package com.normezo.education.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExStudyDataInfo;

public class AdapterStudyThird extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ExStudyDataInfo> list = new ArrayList<>();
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
     * The process-wide Universal Image Loader instance, fetched once in the constructor. It must
     * be initialized with a configuration before the first bind.
     */
    private ImageLoader imageLoader;

    public AdapterStudyThird(Context context, ArrayList<ExStudyDataInfo> beanList) {
        this.mContext = context;
        // beanList is stored as is and must not be null, since getItemCount reads its size.
        this.list = beanList;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_study_third, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint({"RecyclerView", "SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据加载
        final ViewHolder viewHolder = (ViewHolder) holder;
        // displayImage loads the image URL asynchronously into studyThirdLogo using the display
        // options from MyApplication, so the logo can appear after the row is already on screen.
        imageLoader.displayImage(list.get(position).getImgUrl(), viewHolder.studyThirdLogo, MyApplication.getOptionsRectangular());

        // Appending "" makes any title, including null, a String before setText.
        viewHolder.studyThirdTitle.setText(list.get(position).getTitle() + "");
        // A browse count of 40 and a collect count of 5 give "浏览量40  收藏量5", with two spaces before
        // the second label.
        viewHolder.studyThirdContent.setText("浏览量" + list.get(position).getBrowseNum() + "  收藏量" + list.get(position).getCollectNum());

        // The listener field is read at tap time, so a null listener ignores the tap, and a
        // listener set after binding still receives it.
        viewHolder.studyThirdLayout.setOnClickListener(new View.OnClickListener() {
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
        @Bind(R.id.study_third_logo)
        ImageView studyThirdLogo;
        @Bind(R.id.study_third_title)
        TextView studyThirdTitle;
        @Bind(R.id.study_third_content)
        TextView studyThirdContent;
        @Bind(R.id.study_third_layout)
        RelativeLayout studyThirdLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

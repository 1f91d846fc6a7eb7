/*
 * Lists essay material items in a RecyclerView. Each row holds both a text view and an image view,
 * and only one of them is shown. The item's type picks which: type 0 shows the item's name as
 * text, while type 1 treats the same name field as an image address and loads it with the shared
 * ImageLoader using the application's rectangular display options. The list passed in is held by
 * reference.
 */
package com.normezo.education.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExEssaySubjectItemInfo;

/**
 * 申论材料：文字或图片
 */
public class AdapterEssayQuestion extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The constructor replaces this empty default with the caller's list.
     */
    private ArrayList<ExEssaySubjectItemInfo> list = new ArrayList<>();
    private ImageLoader imageLoader;

    public AdapterEssayQuestion(Context context, ArrayList<ExEssaySubjectItemInfo> beanList) {
        this.mContext = context;
        this.list = beanList;
        // This is the library's singleton, and the application must have configured it before any
        // image can load.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.text_picture, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据加载
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The boxed type goes through CodeUtil.IntegerEmpty before the switch. Any result other
        // than 0 or 1 changes neither view, so a recycled row keeps the visibility and content of
        // its previous item.
        switch (CodeUtil.IntegerEmpty(list.get(position).getEssaySubjectItemType())) {
            //资料类型 0文字1图片
            case 0:
                // Both visibilities are set on every bind because rows are recycled; otherwise a
                // row that last showed an image would keep it visible.
                viewHolder.textView.setVisibility(View.VISIBLE);
                viewHolder.textView.setText(list.get(position).getEssaySubjectItemName());
                viewHolder.imageView.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.textView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                // For this type, the name field carries the image address.
                imageLoader.displayImage(list.get(position).getEssaySubjectItemName(), viewHolder.imageView, MyApplication.getOptionsRectangular());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView)
        TextView textView;
        @Bind(R.id.imageView)
        ImageView imageView;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

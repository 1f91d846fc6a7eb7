/*
 * Renders interview subjects as either a line of text or a picture in a RecyclerView. The adapter
 * holds the caller's list and the shared ImageLoader. Each bind switches on the subject kind,
 * shows one of the two views and hides the other, then fills it from the subject name, which for
 * pictures is the image address passed to ImageLoader.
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

import mobi.zendetro.exam.api.domain.ExInterviewSubjectInfo;

public class AdapterInterviewQuestion extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ExInterviewSubjectInfo> list = new ArrayList<>();
    private ImageLoader imageLoader;

    public AdapterInterviewQuestion(Context context, ArrayList<ExInterviewSubjectInfo> beanList) {
        this.mContext = context;
        this.list = beanList;
        // ImageLoader.getInstance returns the library's process-wide loader. It must be
        // initialized with a configuration before the first picture row is bound, or displayImage
        // fails.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.text_picture, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据加载
        final ViewHolder viewHolder = (ViewHolder) holder;

        // The kind is passed through CodeUtil.IntegerEmpty before the switch. A kind of 1, for
        // example, hides the text and loads the subject name as an image into imageView.
        switch (CodeUtil.IntegerEmpty(list.get(position).getInterviewSubjectKind())) {
            //题目种类(0-文本;1-图片;)
            case 0:
                viewHolder.textView.setVisibility(View.VISIBLE);
                viewHolder.textView.setText(list.get(position).getInterviewSubjectName());
                viewHolder.imageView.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.textView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                imageLoader.displayImage(list.get(position).getInterviewSubjectName(), viewHolder.imageView, MyApplication.getOptionsRectangular());
                break;
            // Other kinds leave both views' visibility and content as the previous bind of this
            // holder set them.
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

/*
 * Lists the stem parts of a question. Each part is shown as text or as an image whose URI is the
 * stem name, loaded with the ImageLoader singleton. Every row uses the same layout, which holds
 * both a TextView and an ImageView. Binding chooses which of the two is visible.
 */
package com.normezo.education.myself.adapter;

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

import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectStemInfo;

public class ErrorQuestionAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ExSubjectStemInfo> list = new ArrayList<>();
    private ImageLoader imageLoader  ;

    /**
     * Keeps the caller's list reference, not a copy, and gets the ImageLoader singleton once for
     * all later binds.
     */
    public ErrorQuestionAdapter(Context mContext, ArrayList<ExSubjectStemInfo> list) {
        this.mContext = mContext;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.text_picture, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Type 0 shows getSubjectStemName as text, and type 1 loads it as an image with the
        // rectangular options. Each branch hides the other view, so a reused row never shows both.
        // Any other type sets nothing.
        switch (list.get(position).getSubjectStemType()){
            case 0:
                viewHolder.textView.setVisibility(View.VISIBLE);
                viewHolder.textView.setText(list.get(position).getSubjectStemName());
                viewHolder.imageView.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.imageView.setVisibility(View.VISIBLE);
                imageLoader.displayImage(list.get(position).getSubjectStemName(),viewHolder.imageView,MyApplication.getOptionsRectangular());
                viewHolder.textView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imageView)
        ImageView imageView;
        @Bind(R.id.textView)
        TextView textView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickItem {
        void onClick(int position);
    }
}

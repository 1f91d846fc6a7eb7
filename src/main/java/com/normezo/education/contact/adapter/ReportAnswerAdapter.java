/*
 * Shows ReportAnswerItemBean entries as rows, each with a name and a colored oval, and passes row
 * taps to an optional onClickItem callback. Each bean's type chooses the oval: TYPE_UNSELECTED
 * gives grey, TYPE_RIGHT green and TYPE_ERROR red. Click handlers read the callback at the moment
 * of the tap, so setOnClickItem works whether it is called before or after the rows are bound.
 */
package com.normezo.education.contact.adapter;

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
import com.normezo.education.bean.ReportAnswerItemBean;

import java.util.ArrayList;

public class ReportAnswerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Replaced in the constructor by the caller's list itself. getItemCount and onBindViewHolder
     * read it directly, so changes to the caller's list appear on the next bind.
     */
    private ArrayList<ReportAnswerItemBean> list = new ArrayList<>();

    /**
     * Null until setOnClickItem is called. While it is null, taps on rows do nothing.
     */
    private onClickItem onClickItem;

    // 项目状态
    public static final int TYPE_UNSELECTED = 0;
    public static final int TYPE_RIGHT = 1;
    public static final int TYPE_ERROR = 2;

    public ReportAnswerAdapter(Context context, ArrayList<ReportAnswerItemBean> list) {
        mContext = context;
        this.list = list;
    }

    public ReportAnswerAdapter.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(ReportAnswerAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exercise_answer_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textViewPosition.setText(list.get(position).getName());

        // 选择之后，颜色
        switch (list.get(position).getType()) {
            // The bean type is compared with the three constants above. A type outside 0 to 2
            // matches no case, so this method sets no image for it.
            case TYPE_UNSELECTED:
                viewHolder.imageView.setImageResource(R.drawable.oval_grey);
                break;
            case TYPE_RIGHT:
                viewHolder.imageView.setImageResource(R.drawable.oval_green);
                break;
            case TYPE_ERROR:
                viewHolder.imageView.setImageResource(R.drawable.oval_red);
                break;
        }

        // Each bind attaches a new listener, which replaces the one left from the holder's
        // previous row. The listener keeps the position passed to this bind, so tapping the third
        // row reports 2.
        viewHolder.relativeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the getter at tap time means a callback set after binding still receives
                // clicks.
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
        @Bind(R.id.imageView)
        ImageView imageView;
        @Bind(R.id.textView_position)
        TextView textViewPosition;
        @Bind(R.id.relative_main)
        RelativeLayout relativeMain;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the zero-based position the tapped row had when it was last bound.
     */
    public interface onClickItem {
        void onClick(int position);
    }
}

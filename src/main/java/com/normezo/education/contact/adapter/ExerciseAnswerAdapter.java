/*
 * Shows one answer-sheet cell per list entry. Each cell displays the entry's title and a blue or
 * grey dot depending on whether it is answered. Tapping a cell passes its position to the callback
 * set through setOnClickItem; with no callback set, the tap does nothing.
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
import com.normezo.education.bean.AnswerSheetItemBean;

import java.util.ArrayList;

public class ExerciseAnswerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The constructor argument replaces this empty initial list, so a null argument makes
     * getItemCount throw.
     */
    private ArrayList<AnswerSheetItemBean> list = new ArrayList<>();
    private onClickItem onClickItem;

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

    public ExerciseAnswerAdapter(Context mContext, ArrayList<AnswerSheetItemBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exercise_answer_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The lint check is silenced because the click listener captures the position parameter
     * instead of reading the position from the holder when tapped.
     */
    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textViewPosition.setText(list.get(position).getTitle());
        // Each bind sets one of the two drawables, so a recycled cell never keeps the previous
        // entry's dot.
        if (list.get(position).isAnswer()) {
            viewHolder.imageView.setImageResource(R.drawable.oval_blue);
        } else {
            viewHolder.imageView.setImageResource(R.drawable.oval_grey);
        }
        // The listener goes on the whole cell layout, and binding again replaces the previous
        // listener.
        viewHolder.relativeMain.setOnClickListener(new View.OnClickListener() {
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

    public interface onClickItem {
        public void onClick(int index);
    }
}

/*
 * Shows a RecyclerView list of ReportPowerBean rows, each with a title, two rating bars and a
 * connecting line. One rating bar is filled from starNum and the other from starNumNew, and
 * showLine toggles the line. A tap anywhere on a row's main layout is forwarded, as the bound
 * position, to an optional onClickItem callback set through setOnClickItem. The list given to the
 * constructor is shared with the caller and read directly on each bind.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.bean.ReportPowerBean;

import java.util.ArrayList;

public class ReportPowerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ReportPowerBean> list = new ArrayList<>();
    /**
     * Null until setOnClickItem is called. Taps are ignored while it is null.
     */
    private onClickItem onClickItem;

    public ReportPowerAdapter(Context context, ArrayList<ReportPowerBean> list) {
        mContext = context;
        this.list = list;
    }

    public com.normezo.education.contact.adapter.ReportPowerAdapter.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(com.normezo.education.contact.adapter.ReportPowerAdapter
                                       .onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent for layout params without attaching, as RecyclerView requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.report_power_item,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ReportPowerAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textViewTitle.setText(list.get(position).getTitle());
        // INVISIBLE keeps the line's space so the row layout does not shift between rows.
        if (list.get(position).isShowLine()) {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewLine.setVisibility(View.INVISIBLE);
        }
        // Float ratings from the bean fill the two bars directly, and each RatingBar limits the
        // value to its own star count.
        viewHolder.ratingBar.setRating(list.get(position).getStarNum());
        viewHolder.ratingBarNext.setRating(list.get(position).getStarNumNew());
        // The whole main layout is the tap target, and the callback gets the position captured at
        // bind time.
        viewHolder.relativeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the listener at tap time, so a listener set after binding still receives
                // taps.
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

    /**
     * Callback for row taps. The position refers to the list as it was when the row was bound.
     */
    public interface onClickItem {
        void onClick(int position);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView_title)
        TextView textViewTitle;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        @Bind(R.id.ratingBar_next)
        RatingBar ratingBarNext;
        @Bind(R.id.linear_content)
        LinearLayout linearContent;
        @Bind(R.id.imageView_type)
        ImageView imageViewType;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.linear_type)
        LinearLayout linearType;
        @Bind(R.id.relative_main)
        RelativeLayout relativeMain;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists essays one row per entry, showing each name and passing the tapped row's position to an
 * optional listener. Rows are built from a single layout, and each bind fills the title and sets a
 * fresh click listener.
 */
package com.normezo.education.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.listen.NoDoubleClickListener;
import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExEssayInfo;

public class AdapterEssayCity extends RecyclerView.Adapter{

    /**
     * The constructor replaces this initial list with the caller's list, so rows follow the
     * caller's later changes once it notifies the adapter.
     */
    private ArrayList<ExEssayInfo> list=new ArrayList<>();
    private Context mContext;
    private onClickItem onClickItem;

    public AdapterEssayCity(Context mContext, ArrayList<ExEssayInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public interface onClickItem{
        void onClick(int position);
    }

    public AdapterEssayCity.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdapterEssayCity.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_essay_city_item, parent, false);
        AdapterEssayCity.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdapterEssayCity.ViewHolder viewHolder= (AdapterEssayCity.ViewHolder) holder;
        // The string concatenation turns a null name into the text "null" instead of throwing.
        viewHolder.adapterExerciseTitleTextView.setText(""+list.get(position).getEssayName());
        // A fresh listener is set on each bind and captures this bind's position, so a recycled
        // row reports its current entry.
        viewHolder.adapterExerciseLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps do nothing until setOnClickItem has supplied a listener.
                if (AdapterEssayCity.this.getOnClickItem()!=null){
                    AdapterEssayCity.this.getOnClickItem().onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.adapter_exercise_title_textView)
        TextView adapterExerciseTitleTextView;
        @Bind(R.id.adapter_exercise_layout)
        RelativeLayout adapterExerciseLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

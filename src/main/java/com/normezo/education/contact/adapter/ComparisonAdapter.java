/*
 * Shows one card per ComparisonBean in a RecyclerView. Each card has a title and up to four rows
 * of three figures taken from the bean's category list. onCreateViewHolder inflates
 * adapter_comparison and wraps it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder
 * then clears the card and writes entry i of the category list into row i+1. The adapter keeps the
 * list it is given and reads it on every count and bind, so later changes to that list show only
 * after RecyclerView is notified.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.bean.ComparisonBean;

import java.util.ArrayList;

public class ComparisonAdapter extends RecyclerView.Adapter{

    private Context mContext;

    /**
     * This starts empty, but the constructor replaces it with the caller's list. That list must
     * not be null, because getItemCount and every bind call size or get on it.
     */
    private ArrayList<ComparisonBean> list = new ArrayList<>();

    public ComparisonAdapter(Context context, ArrayList<ComparisonBean> datas) {
        this.mContext = context;
        this.list = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the card the parent's layout
        // params and leaves the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_comparison, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type. The
        // adapter is raw, so the method receives the base type.
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Every text view is cleared first, so a recycled holder keeps no text from the last row.
        viewHolder.adapterComparisonTitle.setText("");
        viewHolder.adapterComparisonTextView11.setText("");
        viewHolder.adapterComparisonTextView12.setText("");
        viewHolder.adapterComparisonTextView13.setText("");
        viewHolder.adapterComparisonTextView21.setText("");
        viewHolder.adapterComparisonTextView22.setText("");
        viewHolder.adapterComparisonTextView23.setText("");
        viewHolder.adapterComparisonTextView31.setText("");
        viewHolder.adapterComparisonTextView32.setText("");
        viewHolder.adapterComparisonTextView33.setText("");
        viewHolder.adapterComparisonTextView41.setText("");
        viewHolder.adapterComparisonTextView42.setText("");
        viewHolder.adapterComparisonTextView43.setText("");
        // An empty category list skips everything below, so the title and all twelve cells stay
        // blank from the clearing above.
        if (list.get(position).getExDataCategoryInfoArrayList().size() > 0){

            // The loop index picks the grid row through the switch, so only the first four entries
            // are shown. For example, three entries fill rows 1 to 3 and leave row 4 blank, while
            // a fifth entry reaches default and is dropped.
            for (int i = 0; i < list.get(position).getExDataCategoryInfoArrayList().size(); i++){

                // The title always comes from entry 0, so every pass writes the same text, and
                // later categories never change it.
                viewHolder.adapterComparisonTitle.setText(list.get(position).getExDataCategoryInfoArrayList().get(0).getSubjectCategoryName());

                switch (i){
                    case 0:
                        // For an entry with answerNum 12, rightRate 85 and doTime 30, this row
                        // reads 12, 85% and 30秒/题. The empty-string prefix turns the count into a
                        // String for setText.
                        viewHolder.adapterComparisonTextView11.setText(""+list.get(position).getExDataCategoryInfoArrayList().get(0).getAnswerNum());
                        viewHolder.adapterComparisonTextView12.setText(list.get(position).getExDataCategoryInfoArrayList().get(0).getRightRate() + "%");
                        viewHolder.adapterComparisonTextView13.setText(list.get(position).getExDataCategoryInfoArrayList().get(0).getDoTime() + "秒/题");
                        break;
                    case 1:
                        // Row 2 is filled only when the list has at least two entries; with fewer,
                        // rows 2 to 4 stay blank.
                        viewHolder.adapterComparisonTextView21.setText(""+list.get(position).getExDataCategoryInfoArrayList().get(1).getAnswerNum());
                        viewHolder.adapterComparisonTextView22.setText(list.get(position).getExDataCategoryInfoArrayList().get(1).getRightRate() + "%");
                        viewHolder.adapterComparisonTextView23.setText(list.get(position).getExDataCategoryInfoArrayList().get(1).getDoTime() + "秒/题");
                        break;
                    // Row 3 reads entry 2 and is reached only when the list has at least three
                    // entries.
                    case 2:
                        viewHolder.adapterComparisonTextView31.setText(""+list.get(position).getExDataCategoryInfoArrayList().get(2).getAnswerNum());
                        viewHolder.adapterComparisonTextView32.setText(list.get(position).getExDataCategoryInfoArrayList().get(2).getRightRate() + "%");
                        viewHolder.adapterComparisonTextView33.setText(list.get(position).getExDataCategoryInfoArrayList().get(2).getDoTime() + "秒/题");
                        break;
                    // Row 4 reads entry 3. It is the last row the card layout has.
                    case 3:
                        viewHolder.adapterComparisonTextView41.setText(""+list.get(position).getExDataCategoryInfoArrayList().get(3).getAnswerNum());
                        viewHolder.adapterComparisonTextView42.setText(list.get(position).getExDataCategoryInfoArrayList().get(3).getRightRate() + "%");
                        viewHolder.adapterComparisonTextView43.setText(list.get(position).getExDataCategoryInfoArrayList().get(3).getDoTime() + "秒/题");
                        break;
                    // Indexes from 4 upward have no cells, so those entries are ignored.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is one card per bean. The sizes of the category lists do not affect this count.
        return list.size();
    }

    /**
     * Holds the title and the twelve grid cells of one card. Because the class is static, it keeps
     * no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.adapter_comparison_title) TextView adapterComparisonTitle;

        @Bind(R.id.adapter_comparison_textView_1_1) TextView adapterComparisonTextView11;
        @Bind(R.id.adapter_comparison_textView_1_2) TextView adapterComparisonTextView12;
        @Bind(R.id.adapter_comparison_textView_1_3) TextView adapterComparisonTextView13;

        @Bind(R.id.adapter_comparison_textView_2_1) TextView adapterComparisonTextView21;
        @Bind(R.id.adapter_comparison_textView_2_2) TextView adapterComparisonTextView22;
        @Bind(R.id.adapter_comparison_textView_2_3) TextView adapterComparisonTextView23;

        @Bind(R.id.adapter_comparison_textView_3_1) TextView adapterComparisonTextView31;
        @Bind(R.id.adapter_comparison_textView_3_2) TextView adapterComparisonTextView32;
        @Bind(R.id.adapter_comparison_textView_3_3) TextView adapterComparisonTextView33;

        @Bind(R.id.adapter_comparison_textView_4_1) TextView adapterComparisonTextView41;
        @Bind(R.id.adapter_comparison_textView_4_2) TextView adapterComparisonTextView42;
        @Bind(R.id.adapter_comparison_textView_4_3) TextView adapterComparisonTextView43;

        ViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @Bind field from itemView through
            // ComparisonAdapter$ViewHolder$$ViewBinder and throws if the layout lacks one. This
            // means every field is set before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows exam job categories as single-choice rows. A tap marks only the tapped bean as selected,
 * reports its id to ChooseJobActivity and redraws every row, so the earlier choice loses its
 * highlight. The selection is kept in the beans' isSelect flag, so rows drawn again keep their
 * colours.
 */
package com.normezo.education.contact.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.bean.ExMatchExamCategoryBean;
import com.normezo.education.contact.activity.ChooseJobActivity;

import java.util.List;

/**
 * 模考职位列表，单选，选中的职位报给ChooseJobActivity
 */
public class ChooseJobAdapter extends RecyclerView.Adapter {
    /**
     * Typed as ChooseJobActivity rather than Context because the click handler calls
     * setMatchExamCategoryId on it.
     */
    private ChooseJobActivity mContext;
    /**
     * The caller's list is kept as is, not copied, and is read on every bind and click.
     */
    private List<ExMatchExamCategoryBean> list;

    public ChooseJobAdapter(ChooseJobActivity context, List<ExMatchExamCategoryBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_job, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ExMatchExamCategoryBean bean = list.get(position);
        viewHolder.textViewName.setText(bean.getMatchExamCategoryName());
        // A selected row shows white text on blue; every other row shows black text on white.
        viewHolder.textViewName.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.white : R.color.text_black));
        viewHolder.textViewName.setBackgroundResource(bean.isSelect() ? R.color.blue : R.color.white);
        viewHolder.textViewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by reference, so only the tapped bean instance ends up selected.
                for (ExMatchExamCategoryBean b : list) {
                    b.setSelect(b == bean);
                }
                mContext.setMatchExamCategoryId(bean.getMatchExamCategoryId());
                // A full redraw is needed because the previously selected row, anywhere in the
                // list, must change colour too.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        //职位名
        TextView textViewName;

        ViewHolder(View view) {
            super(view);
            textViewName = (TextView) view.findViewById(R.id.textView_name);
        }
    }
}

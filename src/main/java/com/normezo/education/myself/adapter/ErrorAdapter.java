/*
 * Shows error-question categories as a flat, expandable tree in a RecyclerView: each QuestionBean
 * in list is one row, and its level (0–4) picks the row's icon and what a tap on the type area
 * does. Expanding inserts child rows, built from the matching entries of classifyList, right after
 * the tapped row. Collapsing removes them, and both then redraw connector lines so the group's
 * last row closes the branch. classifyList must be filled by the caller before expanding, and list
 * is edited in place. Taps on the rest of a row go to the onClickStart listener with that row's
 * position.
 */
package com.normezo.education.myself.adapter;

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
import com.normezo.education.bean.QuestionBean;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExErrorSubjectInfo;

public class ErrorAdapter extends RecyclerView.Adapter {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;

    /**
     * Visible rows in display order; expanding inserts into it and collapsing removes from it, so
     * it always matches what getItemCount reports.
     */
    private ArrayList<QuestionBean> list = new ArrayList<QuestionBean>();

    /**
     * Every category that can appear as a child, linked to its parent row through parentId;
     * expanding copies matching entries into list.
     */
    public ArrayList<ExErrorSubjectInfo> classifyList = new ArrayList<ExErrorSubjectInfo>();

    /**
     * Insertion index for expanding: reset to the tapped position and advanced by one per inserted
     * child, so children follow their parent in classifyList order.
     */
    private int childPosition;

    /**
     * Scratch list refilled on each tap; its last element identifies the bottom row of the group,
     * which gets the closing line.
     */
    private ArrayList<QuestionBean> child = new ArrayList<QuestionBean>();

    private onClickStart onClickStart;

    /**
     * Keeps the caller's list object rather than a copy, so expanding and collapsing change that
     * list too.
     */
    public ErrorAdapter(Context context, ArrayList<QuestionBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public ErrorAdapter.onClickStart getOnClickStart() {
        return onClickStart;
    }

    public void setOnClickStart(ErrorAdapter.onClickStart onClickStart) {
        this.onClickStart = onClickStart;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_error, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Lint warns about using the position parameter inside listeners; here every change ends in
     * notifyDataSetChanged, which rebinds all rows, so each listener's captured position matches
     * the updated list.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A level outside 0–4 leaves the icon unchanged, which on a recycled holder is whatever
        // the previous row set.
        switch (list.get(position).getLevel()) {
            case 0:
                viewHolder.imageViewType.setImageResource(R.drawable.add_one);
                break;
            case 1:
                viewHolder.imageViewType.setImageResource(R.drawable.minus_one);
                break;
            case 2:
                viewHolder.imageViewType.setImageResource(R.drawable.add_two);
                break;
            case 3:
                viewHolder.imageViewType.setImageResource(R.drawable.minus_two);
                break;
            case 4:
                viewHolder.imageViewType.setImageResource(R.drawable.end);
                break;
        }
        viewHolder.textViewTitle.setText(list.get(position).getTitle());
        // Appending "" turns the count into text; passing the int to setText would treat it as a
        // string resource id.
        viewHolder.textViewNum.setText(list.get(position).getProgressNum() + "");
        // INVISIBLE rather than GONE keeps each line's space, so rows stay aligned whether or not
        // a connector shows.
        if (list.get(position).isShowLineTop()) {
            viewHolder.viewLineTop.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewLineTop.setVisibility(View.INVISIBLE);
        }
        if (list.get(position).isShowBottomLine()) {
            viewHolder.viewLineBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewLineBottom.setVisibility(View.INVISIBLE);
        }
        if (list.get(position).isShowLine()) {
            viewHolder.lineHorizontal.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lineHorizontal.setVisibility(View.INVISIBLE);
        }
        viewHolder.adapterErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, taps on the row body do nothing.
                if (getOnClickStart() != null) {
                    getOnClickStart().click(position);
                }
            }
        });
        // Levels: 0/1 = collapsed/expanded top item, 2/3 = collapsed/expanded second level, 4 = leaf
        viewHolder.linearType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (list.get(position).getLevel()) {
                    case 0:
                        // Expands a top row: for example, tapped at 3 with two matching
                        // categories, the new level-2 rows go in at 4 and 5.
                        childPosition = position;
                        child.clear();
                        list.get(position).setShowLine(false);
                        list.get(position).setShowLineTop(false);
                        list.get(position).setShowBottomLine(true);
                        list.get(position).setLevel(1);
                        for (int i = 0; i < classifyList.size(); i++) {
                            ExErrorSubjectInfo mExSubjectCategoryInfo = classifyList.get(i);
                            if (mExSubjectCategoryInfo.getParentId().equals(list.get(position).getId())) {
                                childPosition = childPosition + 1;
                                QuestionBean questionBean = new QuestionBean();
                                questionBean.setFatherId(mExSubjectCategoryInfo.getParentId());
                                questionBean.setId(mExSubjectCategoryInfo.getSubjectCategoryId());
                                questionBean.setTitle(mExSubjectCategoryInfo.getSubjectCategoryName());
                                questionBean.setLevel(2);
                                questionBean.setShowBottomLine(true);
                                questionBean.setShowLineTop(true);
                                questionBean.setShowLine(false);
                                questionBean.setProgressNum(mExSubjectCategoryInfo.getNum().intValue());
                                child.add(questionBean);
                                list.add(childPosition, questionBean);
                            }
                        }
                        // The row whose id equals the last added child's id becomes the end of the
                        // group: horizontal line shown, bottom connector hidden. If nothing
                        // matched, child is empty and no row changes.
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0) {
                                if (list.get(i).getId().equals(child.get(child.size() - 1).getId())) {
                                    list.get(i).setShowLine(true);
                                    list.get(i).setShowBottomLine(false);
                                }
                            }
                        }
                        notifyDataSetChanged();
                        break;
                    case 1:
                        //当前状态 1  点击之后状态变为等级 0
                        childPosition = position;
                        child.clear();
                        list.get(position).setShowLine(true);
                        list.get(position).setShowLineTop(false);
                        list.get(position).setShowBottomLine(false);
                        list.get(position).setLevel(0);
                        // Removes each level-2 child of this row together with its own children
                        // (rows whose fatherId is that child's id). j-- and i-- step back after a
                        // removal so the row that slid into the freed index is still checked; e.g.
                        // with children at 4 and 5, removing 4 moves the other to 4, and i--
                        // revisits index 4.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(position).getId().equals(list.get(i).getFatherId())) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(i).getId().equals(list.get(j).getFatherId())) {
                                        list.remove(j);
                                        j--;
                                    }
                                }
                                list.remove(i);
                                i--;
                            }
                        }
                        notifyDataSetChanged();

                        break;
                    case 2:
                        //展开
                        childPosition = position;
                        child.clear();
                        list.get(position).setShowLine(false);
                        list.get(position).setShowLineTop(true);
                        list.get(position).setShowBottomLine(false);
                        list.get(position).setLevel(3);
                        for (int i = 0; i < classifyList.size(); i++) {
                            ExErrorSubjectInfo mExSubjectCategoryInfo = classifyList.get(i);
                            if (mExSubjectCategoryInfo.getParentId().equals(list.get(position).getId())) {
                                childPosition = childPosition + 1;
                                QuestionBean questionBean = new QuestionBean();
                                questionBean.setId(mExSubjectCategoryInfo.getSubjectCategoryId());
                                questionBean.setFatherId(mExSubjectCategoryInfo.getParentId());
                                questionBean.setTitle(mExSubjectCategoryInfo.getSubjectCategoryName());
                                questionBean.setLevel(4);
                                questionBean.setShowLineTop(true);
                                questionBean.setShowBottomLine(true);
                                questionBean.setShowLine(false);
                                questionBean.setProgressNum(mExSubjectCategoryInfo.getNum().intValue());
                                list.add(childPosition, questionBean);
                            }
                        }
                        // Walks every row sharing this row's parent, this row included, and after
                        // each one its leaves, so child ends with the bottom-most row of the whole
                        // group. E.g. siblings A at 4 and B at 5; expanding A with two leaves puts
                        // them at 5 and 6, B moves to 7, child becomes A, a1, a2, B, and B gets
                        // the closing line.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(position).getFatherId().equals(list.get(i).getFatherId())) {
                                list.get(i).setShowBottomLine(true);
                                list.get(i).setShowLineTop(true);
                                list.get(i).setShowLine(false);
                                child.add(list.get(i));
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getFatherId().equals(list.get(i).getId())) {
                                        list.get(i).setShowBottomLine(true);
                                        list.get(i).setShowLineTop(true);
                                        list.get(i).setShowLine(false);
                                        child.add(list.get(j));
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0) {
                                if (list.get(i).getId().equals(child.get(child.size() - 1).getId())) {
                                    list.get(i).setShowBottomLine(false);
                                    list.get(i).setShowLine(true);
                                }

                            }
                        }
                        notifyDataSetChanged();
                        break;
                    case 3:
                        // Collapses a second-level row back to level 2 by removing each row whose
                        // id matches one of its categories in classifyList.
                        childPosition = position;
                        child.clear();
                        list.get(position).setLevel(2);
                        list.get(position).setShowLine(false);
                        list.get(position).setShowLineTop(true);
                        list.get(position).setShowBottomLine(true);
                        for (int i = 0; i < classifyList.size(); i++) {
                            ExErrorSubjectInfo mExSubjectCategoryInfo = classifyList.get(i);
                            if (mExSubjectCategoryInfo.getParentId().equals(list.get(position).getId())) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (mExSubjectCategoryInfo.getSubjectCategoryId().equals(list.get(j).getId())) {
                                        list.remove(j);
                                    }
                                }
                            }
                        }
                        // Finds the group's bottom row the same way as expanding, so the closing
                        // line lands on the last sibling, or on that sibling's last leaf if it is
                        // expanded.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(position).getFatherId().equals(list.get(i).getFatherId())) {
                                list.get(i).setShowBottomLine(true);
                                child.add(list.get(i));
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getFatherId().equals(list.get(i).getId())) {
                                        list.get(i).setShowBottomLine(true);
                                        child.add(list.get(j));
                                    }
                                }
                            }

                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0) {
                                if (list.get(i).getId().equals(child.get(child.size() - 1).getId())) {
                                    list.get(i).setShowBottomLine(false);
                                    list.get(i).setShowLine(true);
                                    list.get(i).setShowLineTop(true);
                                }

                            }
                        }
                        notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Counts rows currently in the flat list, so the count grows and shrinks as rows expand and
     * collapse.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views; the fields are not private because
     * ErrorAdapter$ViewHolder$$ViewBinder assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView_title)
        TextView textViewTitle;
        @Bind(R.id.textView_num)
        TextView textViewNum;
        @Bind(R.id.adapter_error_arrow)
        ImageView adapterErrorArrow;
        @Bind(R.id.view_line_top)
        View viewLineTop;
        @Bind(R.id.imageView_type)
        ImageView imageViewType;
        @Bind(R.id.view_line_bottom)
        View viewLineBottom;
        @Bind(R.id.linear_type)
        RelativeLayout linearType;
        @Bind(R.id.line_horizontal)
        View lineHorizontal;
        @Bind(R.id.adapter_error_layout)
        RelativeLayout adapterErrorLayout;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the ViewBinder; a row layout missing any bound id
            // fails here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for taps on a row body; position is the row's index in the flat list when it was
     * last bound.
     */
    public interface onClickStart {
        void click(int position);
    }

    public interface onClickItem {
        void onClick(int position);
    }

}

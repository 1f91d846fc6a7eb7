/*
 * Shows a tree of up to three levels of question categories as a flat RecyclerView list of
 * QuestionBean rows. Each row's level value both picks its expand or collapse icon and decides
 * what a tap on the row does. Expanding builds child rows from the categories in classifyList
 * whose parent id matches the tapped row, and inserts them right after that row. Collapsing
 * removes those rows from the list again. After each change the adapter recomputes which row of
 * the open group hides its divider line, then calls notifyDataSetChanged. The start button is only
 * live when a row has a non-zero question count, and it reports the row position through the
 * onClickStart callback.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.listen.NoDoubleClickListener;
import com.normezo.education.R;
import com.normezo.education.bean.QuestionBean;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectCategoryInfo;

public class ChapterAdapter extends RecyclerView.Adapter {

    /**
     * Row level values: ADD marks a collapsed row and MINUS an expanded one, at top level (0/1) or
     * second level (2/3). THREE_LEVEL_END marks a leaf, and tapping a leaf does nothing.
     */
    public static final int ONE_LEVEL_ADD = 0;
    public static final int ONE_LEVEL_MINUS = 1;
    public static final int TWO_LEVEL_ADD = 2;
    public static final int TWO_LEVEL_MINUS = 3; //二级关闭
    public static final int THREE_LEVEL_END = 4;

    /**
     * Rows in display order. The constructor stores the caller's list object itself, so the
     * inserts and removals done on taps change that same list.
     */
    private ArrayList<QuestionBean> list = new ArrayList<>();
    /**
     * Flat list of every category, matched by parent id when expanding. The caller has to fill it
     * before rows are tapped; if it is empty, a tap still flips the level and icon but inserts no
     * children.
     */
    public ArrayList<ExSubjectCategoryInfo> classifyList = new ArrayList<>();
    private Context mContext;
    /**
     * Insert cursor. It is reset to the tapped position on each tap and advanced before every
     * insert, so children land right after the parent in classifyList order.
     */
    private int childPosition;
    /**
     * Scratch list rebuilt on each tap; only its last entry matters, because that row gets its
     * divider line hidden.
     */
    private ArrayList<QuestionBean> child = new ArrayList<>();

    /**
     * Receives start-button taps; it may stay null, in which case taps are ignored.
     */
    private onClickStart onClickStart;


    public ChapterAdapter(Context context, ArrayList<QuestionBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public ChapterAdapter.onClickStart getOnClickStart() {
        return onClickStart;
    }

    public void setOnClickStart(ChapterAdapter.onClickStart onClickStart) {
        this.onClickStart = onClickStart;
    }

    /**
     * Called with the adapter position of the row whose start button was tapped.
     */
    public interface onClickStart {
        void click(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.quick_adapter_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    /**
     * The listeners below capture the bind-time position. This works only because every list
     * change calls notifyDataSetChanged, which rebinds all rows with their new positions.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A level outside 0..4 leaves whatever icon the recycled holder showed last.
        switch (list.get(position).getLevel()) {
            case ONE_LEVEL_ADD:
                viewHolder.imageViewType.setImageResource(R.drawable.add_one);
                break;
            case ONE_LEVEL_MINUS:
                viewHolder.imageViewType.setImageResource(R.drawable.minus_one);
                break;
            case TWO_LEVEL_ADD:
                viewHolder.imageViewType.setImageResource(R.drawable.add_two);
                break;
            case TWO_LEVEL_MINUS:
                viewHolder.imageViewType.setImageResource(R.drawable.minus_two);
                break;
            case THREE_LEVEL_END:
                viewHolder.imageViewType.setImageResource(R.drawable.end);
                break;
            default:
                break;
        }

        if (list.get(position).isShowLine()) {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the row keeps its layout height.
            viewHolder.viewLine.setVisibility(View.INVISIBLE);
        }

        viewHolder.textViewTitle.setText(list.get(position).getTitle());
        viewHolder.ratingBar.setMax(5);

        // starNum is 0..5 when rightRate is a percentage: rightRate 87 gives 87 / 20 = 4 stars.
        viewHolder.ratingBar.setRating(list.get(position).getStarNum());
        // The bar's maximum is the category's total question count and its progress is the
        // answered count; both are truncated to int.
        viewHolder.progressBar3.setMax((int) list.get(position).getProgressNum());
        // The animated setProgress overload exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.progressBar3.setProgress((int) list.get(position).getProgressSelect(), true);
        } else {
            viewHolder.progressBar3.setProgress((int) list.get(position).getProgressSelect());
        }
        // Shows answered over total, in that order.
        viewHolder.textViewHint.setText("" + list.get(position).getProgressSelect() + "/" + list.get(position).getProgressNum());
        // No questions: gray styling, and a do-nothing listener that replaces any start listener
        // left on a recycled holder.
        if (list.get(position).getProgressNum() == 0) {
            viewHolder.textViewContact.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark_gray));
            viewHolder.textViewContact.setBackgroundResource(R.drawable.round_gray_white);
            viewHolder.textViewContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            viewHolder.textViewContact.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
            viewHolder.textViewContact.setBackgroundResource(R.drawable.round_blue_white);
            // Forwards the bind-time position to the callback if one is set.
            viewHolder.textViewContact.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (getOnClickStart() != null) {
                        getOnClickStart().click(position);
                    }
                }
            });

        }

        // A tap on the row expands or collapses it according to its current level.
        viewHolder.adapterQuickItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (list.get(position).getLevel()) {
                    case ONE_LEVEL_ADD: // show
                        // Expanding a top-level row: mark it open, then add one second-level row
                        // for each category whose parent id equals this row's id.
                        childPosition = position;
                        child.clear();
                        list.get(position).setShowLine(true);
                        list.get(position).setLevel(ONE_LEVEL_MINUS);
                        // add
                        for (int i = 0; i < classifyList.size(); i++) {
                            ExSubjectCategoryInfo mExSubjectCategoryInfo = classifyList.get(i);
                            // getParentId is called before equals, so every classifyList entry
                            // needs a non-null parent id.
                            if (mExSubjectCategoryInfo.getParentId().equals(list.get(position).getId())) {
                                childPosition = childPosition + 1;
                                QuestionBean bean = new QuestionBean();
                                bean.setFatherId(mExSubjectCategoryInfo.getParentId());
                                bean.setId(mExSubjectCategoryInfo.getSubjectCategoryId());
                                bean.setTitle(mExSubjectCategoryInfo.getSubjectCategoryName());
                                bean.setLevel(TWO_LEVEL_ADD);
                                bean.setShowLine(true);
                                bean.setStarNum(mExSubjectCategoryInfo.getRightRate().intValue() / 20);
                                bean.setProgressSelect(mExSubjectCategoryInfo.getAnswerNum().intValue());
                                bean.setProgressNum(mExSubjectCategoryInfo.getNum().intValue());
                                child.add(bean);
                                // Example: with the parent at index 2 and two matching categories,
                                // the children are inserted at 3 and then 4.
                                list.add(childPosition, bean);
                            }
                        }
                        // Hides the divider on the last inserted child so the open group ends
                        // without a line. The match is by id, so any other row sharing that id is
                        // also affected.
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0) {
                                if (list.get(i).getId().equals(child.get(child.size() - 1).getId())) {
                                    list.get(i).setShowLine(false);
                                }
                            }
                        }
                        notifyDataSetChanged();

                        break;
                    // Collapsing a top-level row: remove each second-level row whose fatherId is
                    // this id, and before it, all of that row's own children.
                    case ONE_LEVEL_MINUS: //close two
                        childPosition = position;
                        child.clear();

                        list.get(position).setShowLine(false);
                        list.get(position).setLevel(ONE_LEVEL_ADD);
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(position).getId().equals(list.get(i).getFatherId())) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(i).getId().equals(list.get(j).getFatherId())) {
                                        list.remove(j);
                                        // Stepping the index back after remove makes sure the row
                                        // that shifted into slot j is checked too.
                                        j--;
                                    }
                                }
                                list.remove(i);
                                i--;
                            }
                        }
                        notifyDataSetChanged();

                        break;
                    // Expanding a second-level row inserts third-level leaf rows after it, built
                    // the same way as the top-level case.
                    case TWO_LEVEL_ADD: // show three

                        childPosition = position;
                        child.clear();

                        list.get(position).setShowLine(true);
                        list.get(position).setLevel(TWO_LEVEL_MINUS);

                        for (int i = 0; i < classifyList.size(); i++) {
                            ExSubjectCategoryInfo mExSubjectCategoryInfo = classifyList.get(i);
                            if (mExSubjectCategoryInfo.getParentId().equals(list.get(position).getId())) {
                                childPosition = childPosition + 1;
                                QuestionBean bean = new QuestionBean();
                                bean.setId(mExSubjectCategoryInfo.getSubjectCategoryId());
                                bean.setFatherId(mExSubjectCategoryInfo.getParentId());
                                bean.setTitle(mExSubjectCategoryInfo.getSubjectCategoryName());
                                bean.setLevel(THREE_LEVEL_END);
                                bean.setShowLine(true);
                                bean.setStarNum(mExSubjectCategoryInfo.getRightRate().intValue() / 20);
                                bean.setProgressSelect(mExSubjectCategoryInfo.getAnswerNum().intValue());
                                bean.setProgressNum(mExSubjectCategoryInfo.getNum().intValue());
                                list.add(childPosition, bean);
                            }
                        }
                        // Rebuilds child in list order: each sibling sharing the tapped row's
                        // fatherId, followed by that sibling's children. Its last entry is the
                        // bottom row of the whole open top-level group. Example: siblings A and B,
                        // where B has leaves b1 and b2, gives [A, B, b1, b2], so b2 loses its
                        // line.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(position).getFatherId().equals(list.get(i).getFatherId())) {

                                list.get(i).setShowLine(true);
                                child.add(list.get(i));

                                for (int k = 0; k < list.size(); k++) {
                                    if (list.get(k).getFatherId().equals(list.get(i).getId())) {
                                        list.get(i).setShowLine(true);
                                        child.add(list.get(k));
                                    }
                                }
                            }
                        }

                        // Hides the divider on that bottom row only; every sibling was set to show
                        // its line just above.
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0) {
                                if (list.get(i).getId().equals(child.get(child.size() - 1).getId())) {
                                    list.get(i).setShowLine(false);
                                }
                            }
                        }

                        notifyDataSetChanged();
                        break;
                    // Collapsing a second-level row removes every row whose id matches a child
                    // category of this row, then recomputes the group's last divider the same way
                    // as on expand.
                    case TWO_LEVEL_MINUS:
                        childPosition = position;
                        child.clear();

                        list.get(position).setLevel(TWO_LEVEL_ADD);

                        for (int i = 0; i < classifyList.size(); i++) {
                            ExSubjectCategoryInfo mExSubjectCategoryInfo = classifyList.get(i);
                            if (mExSubjectCategoryInfo.getParentId().equals(list.get(position).getId())) {
                                for (int k = 0; k < list.size(); k++) {
                                    if (mExSubjectCategoryInfo.getSubjectCategoryId().equals(list.get(k).getId())) {
                                        list.remove(k);
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(position).getFatherId().equals(list.get(i).getFatherId())) {

                                list.get(i).setShowLine(true);
                                child.add(list.get(i));

                                for (int k = 0; k < list.size(); k++) {
                                    if (list.get(k).getFatherId().equals(list.get(i).getId())) {
                                        list.get(i).setShowLine(true);
                                        child.add(list.get(k));
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0) {
                                if (list.get(i).getId().equals(child.get(child.size() - 1).getId())) {
                                    list.get(i).setShowLine(false);
                                }
                            }
                        }
                        notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Counts the current flat rows, including any inserted children.
        return list.size();
    }

    /**
     * Holds one row's views. The fields are package-private so the generated binder can assign
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView_title)
        TextView textViewTitle;
        @Bind(R.id.textView_contact)
        TextView textViewContact;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        @Bind(R.id.progressBar3)
        ProgressBar progressBar3;
        @Bind(R.id.textView_hint)
        TextView textViewHint;
        @Bind(R.id.imageView_type)
        ImageView imageViewType;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.linear_type)
        LinearLayout linearType;


        @Bind(R.id.adapter_quick_item_layout)
        RelativeLayout adapterQuickItemLayout;

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, view);
        }


    }

}

/*
 * Shows a flat RecyclerView list of ReportPointBean rows that behaves as an expandable tree of up
 * to three levels of category statistics. In onBindViewHolder, a row's level picks its icon, and a
 * tap on its type area either expands it or collapses it. Expanding builds child beans from
 * classifyList entries whose parentId equals the row's id and inserts them directly after it.
 * Collapsing removes the row's descendants from the list. The list passed to the constructor is
 * the one mutated and shown, so the caller shares it. classifyList must be filled before any
 * expand tap, and every change ends with notifyDataSetChanged.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.bean.ReportPointBean;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExStatisticsCategoryInfo;

public class ReportPointAdapter extends RecyclerView.Adapter {
    /**
     * Level codes stored in ReportPointBean.level. ADD means collapsed with a plus icon and MINUS
     * means expanded. THREE_LEVEL_END is a leaf: the click switch has no case for it, so tapping
     * one does nothing.
     */
    public static final int ONE_LEVEL_ADD = 0;
    public static final int ONE_LEVEL_MINUS = 1;
    public static final int TWO_LEVEL_ADD = 2;
    public static final int TWO_LEVEL_MINUS = 3;
    public static final int THREE_LEVEL_END = 4;

    private Context mContext;
    /**
     * Public, so the caller fills this flat category list. Child rows are built from the entries
     * whose parentId matches a tapped row's id.
     */
    public ArrayList<ExStatisticsCategoryInfo> classifyList = new ArrayList<>();
    /**
     * The initial empty list is replaced in the constructor by the caller's own list, so inserts
     * and removals made here change the caller's list too.
     */
    private ArrayList<ReportPointBean> list = new ArrayList<>();
    /**
     * Scratch list cleared at the start of each click. Its last element names the row whose
     * connecting line gets hidden.
     */
    private ArrayList<ReportPointBean> child = new ArrayList<>();
    /**
     * Insert cursor. It starts at the tapped position and is incremented before each insert, so
     * children land right after their parent in classifyList order.
     */
    private int childPosition;
    public ReportPointAdapter(Context context, ArrayList<ReportPointBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates against parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.report_point_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A level outside 0 to 4 matches no case and leaves the icon unchanged, so a recycled
        // holder would keep the previous row's icon.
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
        }

        // INVISIBLE rather than GONE keeps the line's space, so row height and layout do not shift
        // when the line is toggled.
        if (list.get(position).isShowLine()) {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewLine.setVisibility(View.INVISIBLE);
        }

        viewHolder.textViewTitle.setText(list.get(position).getTitle());
        viewHolder.textViewContent.setText(list.get(position).getContent());
        viewHolder.textViewTitle.setText(list.get(position).getTitle());
        // The listener captures the position it was bound with. Each branch calls
        // notifyDataSetChanged, which rebinds rows, so the captured positions are refreshed after
        // every change.
        viewHolder.linearType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (list.get(position).getLevel()) {
                    /**
                     * 一级加号
                     */
                    case ONE_LEVEL_ADD:
                        // Expand a first-level row. Example: tapping position 2 (id "A") with two
                        // classifyList entries whose parentId is "A" moves the cursor to 3 and
                        // inserts the first child there, then moves it to 4 and inserts the second
                        // child there.
                        childPosition = position;
                        child.clear();
                        //一级加号点击后变成 减号
                        list.get(position).setShowLine(true);
                        list.get(position).setLevel(ONE_LEVEL_MINUS);

                        for (int i = 0; i < classifyList.size(); i++) {
                            ExStatisticsCategoryInfo classifyInfo = classifyList.get(i);
                            if (classifyInfo.getParentId().equals(list.get(position).getId())) {
                                childPosition++;
                                ReportPointBean bean = new ReportPointBean();
                                bean.setFatherId(classifyInfo.getParentId());
                                bean.setId(classifyInfo.getSubjectCategoryId());
                                bean.setTitle(classifyInfo.getSubjectCategoryName());
                                bean.setLevel(TWO_LEVEL_ADD);
                                bean.setShowLine(true);
                                bean.setContent("共" + classifyInfo.getAnswerNum() +
                                        "道，答对" + classifyInfo.getRightNum() + "道，正确率" +
                                        classifyInfo.getRightRate() + "%，每题平均用时" + classifyInfo.getAnswerTime() +
                                        "秒");
                                child.add(bean);
                                list.add(childPosition, bean);
                            }
                        }

                        // Hides the line of every row whose id equals the last inserted child's
                        // id, closing off the group's bottom edge. If no child was found, child is
                        // empty and nothing changes.
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0 && list.get(i).getId().equals(child.get
                                    (child.size() - 1).getId())) {
                                list.get(i).setShowLine(false);
                            }
                        }
                        notifyDataSetChanged();
                        break;
                    /**
                     * 一级减号
                     */
                    case ONE_LEVEL_MINUS:
                        // Collapse a first-level row. Its line is hidden because nothing is shown
                        // below it anymore.
                        childPosition = position;
                        child.clear();
                        //一级减号点击后变成 加号
                        list.get(position).setShowLine(false);
                        list.get(position).setLevel(ONE_LEVEL_ADD);
                        // For each direct child (fatherId equals the tapped id), the inner loop
                        // first removes that child's own children, then removes the child itself.
                        // Each j-- and i-- re-checks the element that slid into the removed slot.
                        for (int i = 0; i < list.size(); i++) {
                            //如果二级的FatherId = 1级的Id
                            if (list.get(position).getId().equals
                                    (list.get(i).getFatherId())) {
                                //删除FatherId等于该二级Id的三级数据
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

                    /**
                     * 二级加号
                     */
                    case TWO_LEVEL_ADD:
                        // Expand a second-level row. Insertion works as for the first level, but
                        // the new rows are THREE_LEVEL_END leaves and are not collected into child
                        // here.
                        childPosition = position;
                        child.clear();
                        //二级加号点击后变成 减号
                        list.get(position).setShowLine(true);
                        list.get(position).setLevel(TWO_LEVEL_MINUS);

                        for (int i = 0; i < classifyList.size(); i++) {
                            ExStatisticsCategoryInfo classifyInfo = classifyList.get(i);
                            if (classifyInfo.getParentId().equals(list.get(position).getId())) {
                                childPosition++;
                                ReportPointBean bean = new ReportPointBean();
                                bean.setFatherId(classifyInfo.getParentId());
                                bean.setId(classifyInfo.getSubjectCategoryId());
                                bean.setTitle(classifyInfo.getSubjectCategoryName());
                                bean.setLevel(THREE_LEVEL_END);
                                bean.setShowLine(true);
                                bean.setContent("共" + classifyInfo.getAnswerNum() +
                                        "道，答对" + classifyInfo.getRightNum() + "道，正确率" +
                                        classifyInfo.getRightRate() + "%" + "，每题平均用时" + classifyInfo.getAnswerTime() +
                                        "秒");
                                list.add(childPosition, bean);
                            }
                        }

                        //收集同级项及其子项，用于确定最后一项
                        for (int i = 0; i < list.size(); i++) {
                            // Every row sharing the tapped row's fatherId is a sibling. Each
                            // sibling is appended to child with its line turned on, followed by
                            // its own children in list order. Example: siblings B1 and B2, with B2
                            // expanded into C1 and C2, give child = B1, B2, C1, C2, so C2 ends up
                            // last.
                            if (list.get(position).getFatherId().equals(list.get(i).getFatherId())) {
                                list.get(i).setShowLine(true);
                                child.add(list.get(i));
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getFatherId().equals(list.get(i).getId())) {
                                        list.get(i).setShowLine(true);
                                        child.add(list.get(j));
                                    }
                                }
                            }
                        }

                        // Only the rows whose id equals the last collected item's id get their
                        // line hidden, marking the bottom of the sibling group.
                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0 && list.get(i).getId().equals(child.get
                                    (child.size() - 1).getId())) {
                                list.get(i).setShowLine(false);
                            }
                        }
                        notifyDataSetChanged();
                        break;
                    /**
                     * 二级减号
                     */
                    case TWO_LEVEL_MINUS:
                        // Collapse a second-level row. Its leaves are removed and the sibling line
                        // state is then recomputed the same way as on expand.
                        childPosition = position;
                        child.clear();
                        //二级减号点击后变成 加号
                        list.get(position).setLevel(TWO_LEVEL_ADD);
                        //删除三级的数据
                        for (int i = 0; i < classifyList.size(); i++) {
                            ExStatisticsCategoryInfo classifyInfo = classifyList.get(i);
                            if (classifyInfo.getParentId().equals(list.get(position).getId())) {
                                // Removes list rows whose id equals the id of a category whose
                                // parentId is the tapped row's id, i.e. the leaves inserted on
                                // expand.
                                for (int j = 0; j < list.size(); j++) {
                                    if (classifyInfo.getSubjectCategoryId().equals
                                            (list.get(j).getId())) {
                                        list.remove(j);
                                    }
                                }
                            }
                        }
                        //收集同级项及其子项，用于确定最后一项
                        for (int i = 0; i < list.size(); i++) {
                            // After a collapse, the tapped row itself can become the last
                            // collected item, and then its line is the one hidden.
                            if (list.get(position).getFatherId().equals(list.get(i).getFatherId())) {
                                list.get(i).setShowLine(true);
                                child.add(list.get(i));
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getFatherId().equals(list.get(i).getId())) {
                                        list.get(i).setShowLine(true);
                                        child.add(list.get(j));
                                    }
                                }
                            }
                        }

                        for (int i = 0; i < list.size(); i++) {
                            if (child.size() > 0 && list.get(i).getId().equals(child.get
                                    (child.size() - 1).getId())) {
                                list.get(i).setShowLine(false);
                            }
                        }

                        notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current flattened list, so inserted and removed rows change the count
        // immediately.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView_title)
        TextView textViewTitle;
        @Bind(R.id.textView_content)
        TextView textViewContent;
        @Bind(R.id.imageView_type)
        ImageView imageViewType;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.linear_type)
        LinearLayout linearType;

        ViewHolder(View view) {
            super(view);
            // Binding at construction requires the inflated row to contain all five ids, otherwise
            // findRequiredView fails.
            ButterKnife.bind(this, view);
        }
    }
}

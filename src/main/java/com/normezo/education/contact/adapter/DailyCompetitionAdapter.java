/*
 * Feeds a RecyclerView with one header row followed by one row per race round. getItemViewType
 * gives position 0 the header type and every other position the round type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills the header from the separately set exam
 * result and each round row from the list entry at the same position, so list index 0 is never
 * shown as a round. Taps on a round's bottom area go to the listener registered through
 * setOnItemSelectListener.
 */
package com.normezo.education.contact.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;

import java.util.List;

import mobi.zendetro.exam.api.domain.ExRaceExamInfo;
import mobi.zendetro.exam.api.result.ExRaceExamResult;

public class DailyCompetitionAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Shared with the caller. Index 0 lines up with the header and indexes 1 and up with rounds,
     * so a list of 3 shows the header plus rounds 1 and 2.
     */
    List<ExRaceExamInfo> list;
    OnItemSelectListener onItemSelectListener;
    /**
     * Set independently of the list through setExRaceExamResult. The setter does not trigger a
     * refresh, so the header reflects it only once that row is bound again.
     */
    ExRaceExamResult exRaceExamResult;

    public DailyCompetitionAdapter(Context context, List<ExRaceExamInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Holder for the header row; the generated binder fills its fields during construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_competition_num)
        TextView tvCompetitionNum;
        @Bind(R.id.tv_competition_notify)
        TextView tvCompetitionNotify;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.tv_noData)
        TextView tvNoData;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_competition_No)
        TextView tvCompetitionNo;
        @Bind(R.id.tv_competition_title)
        TextView tvCompetitionTitle;
        @Bind(R.id.tv_competition_notify)
        TextView tvCompetitionNotify;
        @Bind(R.id.tv_sign_up_num)
        TextView tvSignUpNum;
        @Bind(R.id.tv_competition_status)
        TextView tvCompetitionStatus;
        @Bind(R.id.ll_competition_bottom)
        LinearLayout llCompetitionBottom;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the header's ordinal falls through to the round layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_1.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_competition_top, parent, false);
            holder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_competition_bottom, parent, false);
            holder = new ViewHolder2(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, whatever the list holds.
        return position == 0 ? ITEM_TYPE.ITEM_TYPE_1.ordinal() : ITEM_TYPE.ITEM_TYPE_2.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // With no exam result yet, the header keeps whatever text its layout or a recycled
            // binding left.
            if (exRaceExamResult != null) {
                viewHolder.tvCompetitionNum.setText(exRaceExamResult.getRaceExamName());
                viewHolder.tvCompetitionNotify.setText(exRaceExamResult.getDescription1());

                // A size of 1 means only the header slot exists. The divider is then hidden while
                // keeping its space, and the empty-state text is shown.
                if (list.size() == 1) {
                    viewHolder.line.setVisibility(View.INVISIBLE);
                    viewHolder.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.line.setVisibility(View.VISIBLE);
                    viewHolder.tvNoData.setVisibility(View.GONE);
                }
            }
        } else {
            ViewHolder2 viewHolder = (ViewHolder2) holder;
            // The shown number is the adapter position, so the first round after the header reads
            // 1.
            viewHolder.tvCompetitionNo.setText(position + "");
            viewHolder.tvCompetitionTitle.setText(list.get(position).getRaceExamRoundName());
            viewHolder.tvCompetitionNotify.setText(list.get(position).getMatchTime() + " " + list.get(position).getSubjectNum() + "题");
            viewHolder.tvSignUpNum.setText(list.get(position).getNum() + "人");
            // getState returns a boxed value that may be null. The switch unboxes it, so this
            // check avoids a NullPointerException and leaves the status view untouched.
            if (list.get(position).getState() != null) {
                switch (list.get(position).getState()) {
                    case -1:
                        viewHolder.tvCompetitionStatus.setText("报名");
                        viewHolder.tvCompetitionStatus.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
                        break;
                    case 0:
                        viewHolder.tvCompetitionStatus.setText("等待开始");
                        viewHolder.tvCompetitionStatus.setTextColor(ContextCompat.getColor(context, R.color.text_red));
                        break;
                    case 1:
                        viewHolder.tvCompetitionStatus.setText("正在比赛");
                        viewHolder.tvCompetitionStatus.setTextColor(ContextCompat.getColor(context, R.color.text_green));
                        break;
                    case 2:
                        viewHolder.tvCompetitionStatus.setText("统计中");
                        viewHolder.tvCompetitionStatus.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        break;
                    case 3:
                        viewHolder.tvCompetitionStatus.setText("等待出成绩");
                        viewHolder.tvCompetitionStatus.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        break;
                    case 4:
                        viewHolder.tvCompetitionStatus.setText("查询成绩");
                        viewHolder.tvCompetitionStatus.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        break;
                    // States 4 and 5 render identically. A value outside -1 to 5 sets nothing, so
                    // a recycled row keeps its previous status text and colour.
                    case 5:
                        viewHolder.tvCompetitionStatus.setText("查询成绩");
                        viewHolder.tvCompetitionStatus.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        break;
                }
            }

            // Each bind replaces the old listener with a new one. The new listener captures this
            // bind's position and reads the state again at tap time.
            viewHolder.llCompetitionBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No listener null check here: a tap before setOnItemSelectListener throws; a
                    // tap on a round with a null state is ignored.
                    if (list.get(position).getState() != null) {
                        onItemSelectListener.itemSelect(position, list.get(position).getState());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so the binding code, which dereferences list, is never
        // reached.
        return list == null ? 0 : list.size();
    }

    public interface OnItemSelectListener {
        void itemSelect(int position, int state);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_1, ITEM_TYPE_2
    }

    public ExRaceExamResult getExRaceExamResult() {
        return exRaceExamResult;
    }

    public void setExRaceExamResult(ExRaceExamResult exRaceExamResult) {
        this.exRaceExamResult = exRaceExamResult;
    }
}

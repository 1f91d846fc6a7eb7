/*
 * Shows a full-screen answer-sheet popup with a five-column grid of ReportAnswerItemBean entries,
 * a title and a num text. Unlike its analysis counterpart, it takes the list through setList, not
 * the constructor. The popup, holder and adapter are built on the first ShowDown; later calls
 * dismiss and reshow the same popup. Each show then refreshes the adapter and rewrites both texts
 * from the current title and num. Grid taps go to onClickItem as positions, the back area
 * dismisses the popup, and the confirm button is hidden.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.bean.ReportAnswerItemBean;
import com.normezo.education.contact.adapter.ReportAnswerAdapter;

import java.util.ArrayList;

import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

public class AnswerSheetWindow {
    private PopupWindow.OnDismissListener onDismissListener;
    private AnswerSheetWindow.ViewHolder viewHolder;
    /**
     * Null until the first ShowDown; backPlay and ShowDown depend on it afterwards.
     */
    private PopupWindow mPopupWindow;
    private Context mContext;
    /**
     * Starts empty, so a popup shown without setList has an empty grid.
     */
    private ArrayList<ReportAnswerItemBean> list = new ArrayList<>();
    private AnswerSheetWindow.onClickItem onClickItem;
    private ReportAnswerAdapter reportAnswerAdapter;
    public int sort;
    private String title;
    private String num;
    private ExSubjectAnswerResult exSubjectAnswerResult;

    public AnswerSheetWindow(Context mContext) {
        this.mContext = mContext;
    }

    public ArrayList<ReportAnswerItemBean> getList() {
        return list;
    }

    /**
     * Call before the first ShowDown: the adapter is created once, from whatever getList returns
     * then, and a later call only replaces this field.
     */
    public void setList(ArrayList<ReportAnswerItemBean> list) {
        this.list = list;
    }

    private AnswerSheetWindow.onClickUp onClickUp;

    public AnswerSheetWindow.onClickUp getOnClickUp() {
        return onClickUp;
    }

    public void setOnClickUp(AnswerSheetWindow.onClickUp onClickUp) {
        this.onClickUp = onClickUp;
    }

    /**
     * Only copied into the popup when it is first created, so it must be set before the first
     * ShowDown.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public AnswerSheetWindow.onClickItem getOnClickItem() {
        return onClickItem;
    }

    /**
     * Read at tap time through getOnClickItem; a null callback drops the tap.
     */
    public void setOnClickItem(AnswerSheetWindow.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        // Inflated without a parent; the popup's MATCH_PARENT arguments decide its size.
        View popupWindow = LayoutInflater.from(mContext).inflate(R.layout.exercise_answer_window, null);
        viewHolder = new AnswerSheetWindow.ViewHolder(popupWindow);
        mPopupWindow = new PopupWindow(popupWindow,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so focus stays with the window beneath while the popup's own views still
        // get touches.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        if (onDismissListener != null) {
            mPopupWindow.setOnDismissListener(onDismissListener);
        }
        reportAnswerAdapter = new ReportAnswerAdapter(mContext, getList());
        // Five columns: for example, 7 items fill one row of 5 and a second row of 2.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        viewHolder.recyclerView.setAdapter(reportAnswerAdapter);
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setHasFixedSize(true);
        viewHolder.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPlay();
            }
        });
        // Passes the adapter position through unchanged to the outer callback.
        reportAnswerAdapter.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int pos) {
                if (getOnClickItem() != null) {
                    getOnClickItem().click(pos);
                }
            }
        });
        // GONE removes the button from layout entirely, not just from sight, so the grid and texts
        // take its space.
        viewHolder.buttonSure.setVisibility(View.GONE);
    }

    /**
     * Fields must match ids in exercise_answer_window, including button_sure; the matching
     * ViewBinder fills them in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.imageView_back)
        ImageView imageViewBack;
        @Bind(R.id.linear_back)
        LinearLayout linearBack;
        @Bind(R.id.textView_time)
        TextView textViewTime;
        @Bind(R.id.relative_title)
        RelativeLayout relativeTitle;
        @Bind(R.id.textView_title)
        TextView textViewTitle;
        @Bind(R.id.textView_answer_num)
        TextView textViewAnswerNum;
        @Bind(R.id.relative_text)
        RelativeLayout relativeText;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.button_sure)
        Button buttonSure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Relies on initPopupWindow having built the adapter and holder, which ShowDown guarantees. A
     * null title or num leaves that TextView empty.
     */
    private void notifyData() {
        reportAnswerAdapter.notifyDataSetChanged();
        viewHolder.textViewTitle.setText(getTitle());
        viewHolder.textViewAnswerNum.setText(getNum());
    }


    /**
     * Builds on the first call; on later calls it dismisses the popup so the next showAtLocation
     * places it afresh.
     */
    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    /**
     * Needs an earlier ShowDown, because mPopupWindow is null before that.
     */
    public void backPlay() {
        mPopupWindow.dismiss();
    }

    /**
     * The anchor only picks the window to show in; Gravity.TOP with zero offsets pins the popup to
     * its top. The data refresh runs after showing.
     */
    public void ShowDown(View view) {
        getPopupWindowInstance();
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        notifyData();
    }


    /**
     * Receives the adapter position of the tapped grid item.
     */
    public interface onClickItem {
        void click(int i);
    }

    public interface onClickUp {
        void click();
    }
}

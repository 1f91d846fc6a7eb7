/*
 * Shows a full-screen answer-sheet popup that puts a list of ReportAnswerItemBean entries into a
 * five-column grid, with a title and a num text above it. The popup, its view holder and the
 * adapter are built on the first ShowDown call. Later calls reuse them, dismissing the popup and
 * showing it again at the top of the anchor's window. Each show refreshes the adapter and rewrites
 * both texts from the title and num fields, so the setters take effect on the next ShowDown. Grid
 * taps are forwarded as positions to the onClickItem callback, and the back area dismisses the
 * popup.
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

public class AnswerSheetAnalysisWindow {
    private PopupWindow.OnDismissListener onDismissListener;
    private ViewHolder viewHolder;
    /**
     * Null until the first ShowDown runs initPopupWindow; backPlay and ShowDown rely on it after
     * that.
     */
    private WDYPopupWindow mPopupWindow;
    private Context mContext;
    /**
     * The constructor always replaces this initial list; the replacing reference is what
     * initPopupWindow hands to the adapter.
     */
    private ArrayList<ReportAnswerItemBean> listReport = new ArrayList<ReportAnswerItemBean>();
    private onClickItem onClickItem;
    private ReportAnswerAdapter mReportAnswerAdapter;
    public int sort;
    /**
     * title and num are read only in notifyData, once per ShowDown.
     */
    private String title;
    private String num;

    /**
     * Builds no views; inflation waits until ShowDown.
     */
    public AnswerSheetAnalysisWindow(Context mContext, ArrayList<ReportAnswerItemBean> listReport) {
        this.mContext = mContext;
        this.listReport = listReport;
    }

    private onClickUp onClickUp;

    public AnswerSheetAnalysisWindow.onClickUp getOnClickUp() {
        return onClickUp;
    }

    public void setOnClickUp(AnswerSheetAnalysisWindow.onClickUp onClickUp) {
        this.onClickUp = onClickUp;
    }

    /**
     * Set this before the first ShowDown: initPopupWindow copies it into the popup only when the
     * popup is created, so a later call does not reach an existing popup.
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

    public AnswerSheetAnalysisWindow.onClickItem getOnClickItem() {
        return onClickItem;
    }

    /**
     * The callback is read at tap time through getOnClickItem, so it may be swapped at any point,
     * and null simply drops the tap.
     */
    public void setOnClickItem(AnswerSheetAnalysisWindow.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        // Inflated with no parent, so the root's size comes from the MATCH_PARENT width and height
        // given to the popup, not from a container.
        View popupWindow = LayoutInflater.from(mContext).inflate(R.layout.answer_sheet_analysis_window, null);
        viewHolder = new ViewHolder(popupWindow);
        mPopupWindow = new WDYPopupWindow(popupWindow,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so it does not take input focus from the window below, yet it still
        // receives touches on its own views.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        if (onDismissListener != null) {
            mPopupWindow.setOnDismissListener(onDismissListener);
        }
        mReportAnswerAdapter = new ReportAnswerAdapter(mContext, listReport);
        // Span count 5 fills rows of five: for example, 12 items give rows of 5, 5 and 2.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        viewHolder.recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the grid does not pass its scrolls to any scrolling parent in
        // the layout.
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setAdapter(mReportAnswerAdapter);
        viewHolder.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPlay();
            }
        });
        // Relays the adapter's item position unchanged to the outer callback.
        mReportAnswerAdapter.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int pos) {
                if (getOnClickItem() != null) {
                    getOnClickItem().click(pos);
                }
            }
        });
    }

    /**
     * The fields must match ids in answer_sheet_analysis_window; the constructor fills them
     * through the matching ViewBinder.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Needs the adapter and holder built by initPopupWindow; it is called only from ShowDown after
     * getPopupWindowInstance. A null title or num clears that TextView.
     */
    private void notifyData() {
        mReportAnswerAdapter.notifyDataSetChanged();
        viewHolder.textViewTitle.setText(getTitle());
        viewHolder.textViewAnswerNum.setText(getNum());
    }


    /**
     * First call builds everything; each later call dismisses the existing popup so the following
     * showAtLocation places it again.
     */
    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    /**
     * Requires an earlier ShowDown, since mPopupWindow stays null until then.
     */
    public void backPlay() {
        mPopupWindow.dismiss();
    }

    /**
     * The anchor view only supplies the window to show in; Gravity.TOP with zero offsets pins the
     * full-size popup to that window's top. The data refresh runs after showing.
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

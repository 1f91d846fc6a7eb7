/*
 * A RecyclerView adapter for one weekly: position 0 is a header row with title, counters, HTML
 * content in a WebView and praise and comment buttons, and every later position is a comment row
 * filled from list. getItemViewType picks the type by position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder branches on the holder class. The header data, weeklyId
 * and praise callback come in through setters and are read only at bind time, so a change shows
 * once the header row is bound again.
 */
package com.normezo.education.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.base.library.util.WDYLog;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.community.activity.SendCommentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExWeeklyCommentaryInfo;
import mobi.zendetro.exam.api.result.ExWeeklyInfoResult;

/**
 * 周刊详情的Adapter
 */

public class WeeklyContentAdapter extends RecyclerView.Adapter {
    /**
     * The item count comes only from this list, so the header at position 0 appears only when the
     * list has at least one entry; with a null or empty list no rows are shown at all.
     */
    private ArrayList<ExWeeklyCommentaryInfo> list;
    private Context context;

    private ExWeeklyInfoResult exWeeklyInfoResult;
    private String weeklyId;
    private onPraise onPraise;
    /**
     * Holds the last weekly content handed to the WebView, so binding the header again with the
     * same content skips reloading the page.
     */
    private String url;

    public WeeklyContentAdapter.onPraise getOnPraise() {
        return onPraise;
    }

    public void setOnPraise(WeeklyContentAdapter.onPraise onPraise) {
        this.onPraise = onPraise;
    }

    /**
     * Callback fired when the praise/collection button in the header is tapped; the adapter only
     * forwards the tap and leaves the handling to the listener.
     */
    public interface onPraise {
        void Praise();
    }

    private ExWeeklyInfoResult getExWeeklyInfoResult() {
        return exWeeklyInfoResult;
    }

    public void setExWeeklyInfoResult(ExWeeklyInfoResult exWeeklyInfoResult) {
        this.exWeeklyInfoResult = exWeeklyInfoResult;
    }

    public WeeklyContentAdapter(Context context, ArrayList<ExWeeklyCommentaryInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type ordinals are ITEM_TYPE_1 = 0 and ITEM_TYPE_2 = 1, so type 0 gets the
        // item_weekly_content layout and ViewHolder2, and any other type gets a comment layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_1.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_weekly_content, parent, false);
            holder = new ViewHolder2(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_weekly_comment, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    private enum ITEM_TYPE {
        ITEM_TYPE_1,
        ITEM_TYPE_2,
    }


    @Override
    public int getItemViewType(int position) {
        // For example, position 0 yields 0 and becomes the header, while position 3 yields 1 and
        // becomes a comment row.
        return position == 0 ? ITEM_TYPE.ITEM_TYPE_1.ordinal() : ITEM_TYPE.ITEM_TYPE_2.ordinal();
    }

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder class, not the position, which matches because only
        // position 0 creates a ViewHolder2.
        if (holder instanceof ViewHolder2) {
            ViewHolder2 holder2 = (ViewHolder2) holder;
            WebSettings webSettings = holder2.wvWeeklyContent.getSettings();
            webSettings.setJavaScriptEnabled(true);  // 设置WebView支持javascript
            webSettings.setAllowFileAccess(true); // 设置可以访问文件
            webSettings.setBuiltInZoomControls(true); // 设置支持缩放
            /**设置缓存模式**/
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存模式
           /*
           LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
           LOAD_DEFAULT，根据cache-control决定是否从网络上取数据。
           LOAD_NO_CACHE，不使用缓存，只从网络获取数据.
           LOAD_CACHE_ONLY，不使用网络，只读取本地缓存数据
           */

            webSettings.setDomStorageEnabled(true);//开启本地DOM存储
            webSettings.setGeolocationEnabled(true);//启用地理定位
            // The WebView cache is cleared on every header bind, before the content check below.
            holder2.wvWeeklyContent.clearCache(true);//清除缓存
            //根据传入的参数再去加载新的网页
            if (getExWeeklyInfoResult() != null) {

                holder2.tvTitle.setText(CodeUtil.TextEmpty(getExWeeklyInfoResult().getWeeklyTitle()));
                holder2.tvBrowse.setText("浏览 " + getExWeeklyInfoResult().getBrowseNum());
                holder2.tvCollection.setText("收藏 " + getExWeeklyInfoResult().getCollectNum());
                holder2.tvZan.setText("赞 " + getExWeeklyInfoResult().getPraiseNum());
                // With a browse count of 12 the label reads "浏览 12"; the two item buttons show
                // bare numbers without a prefix.
                holder2.tvItemComment.setText(getExWeeklyInfoResult().getCommentaryNum() + "");
                holder2.tvItemCollection.setText(getExWeeklyInfoResult().getPraiseNum() + "");
                if (getExWeeklyInfoResult().isPraise()) {
                    Drawable nav_up=ContextCompat.getDrawable(context, R.drawable.myself_collect);
                    // setCompoundDrawables draws a drawable only with bounds already set, so each
                    // icon is sized to its minimum width and height first.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder2.tvItemCollection.setCompoundDrawables(nav_up,null,null,null);
                } else {
                    Drawable nav_up=ContextCompat.getDrawable(context, R.drawable.heart);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder2.tvItemCollection.setCompoundDrawables(nav_up,null,null,null);
                }
                holder2.tvItemCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no callback has been set, the tap does nothing.
                        if (getOnPraise() != null) {
                            getOnPraise().Praise();
                        }
                    }
                });
                if (!CodeUtil.isEmpty(exWeeklyInfoResult.getWeeklyContent())) {
                    // Reloads only when the content differs from the cached url value, then
                    // updates the cache before loading.
                    if (!exWeeklyInfoResult.getWeeklyContent().equals(url)) {
                        url = exWeeklyInfoResult.getWeeklyContent();
                        // The field holds HTML markup, not an address, so it goes through
                        // loadDataWithBaseURL with an explicit UTF-8 encoding.
                        holder2.wvWeeklyContent.loadDataWithBaseURL(null, exWeeklyInfoResult.getWeeklyContent(), "text/html", "UTF-8", null);
                    }
                } else {
                    // When CodeUtil.isEmpty reports the content empty, the cache is updated and
                    // loadData is called with it anyway, without the comparison done above.
                    url = exWeeklyInfoResult.getWeeklyContent();
                    holder2.wvWeeklyContent.loadData(exWeeklyInfoResult.getWeeklyContent(), "text/html; charset=UTF-8", null);
                }


                WDYLog.i("网址：", exWeeklyInfoResult.getWeeklyContent());
                holder2.tvItemComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, SendCommentActivity.class);
                        // Passes whatever weeklyId holds at tap time, which is null if setWeeklyId
                        // was never called.
                        intent.putExtra("weeklyId", weeklyId);
                        context.startActivity(intent);

                    }
                });
            }

        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Comment rows read list at the same adapter position, with the avatar loaded through
            // ImageLoader and each text passed through CodeUtil.TextEmpty.
            ImageLoader.getInstance().displayImage(list.get(position).getAvatarUrl(), viewHolder.ivCommentHead, MyApplication.getOptionsHeadPortrait());//头像
            viewHolder.tvCommentName.setText(CodeUtil.TextEmpty(list.get(position).getRealName()));
            viewHolder.tvCommentTime.setText(CodeUtil.TextEmpty(list.get(position).getCreateDateTime()));
            viewHolder.tvCommentContent.setText(CodeUtil.TextEmpty(list.get(position).getContent()));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_comment_head)
        ImageView ivCommentHead;
        @Bind(R.id.tv_comment_name)
        TextView tvCommentName;
        @Bind(R.id.tv_comment_time)
        TextView tvCommentTime;
        @Bind(R.id.tv_comment_content)
        TextView tvCommentContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_browse)
        TextView tvBrowse;
        @Bind(R.id.tv_collection)
        TextView tvCollection;
        @Bind(R.id.tv_zan)
        TextView tvZan;
        @Bind(R.id.wv_weekly_content)
        WebView wvWeeklyContent;
        @Bind(R.id.tv_item_collection)
        TextView tvItemCollection;
        @Bind(R.id.tv_item_comment)
        TextView tvItemComment;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Sets the same field as setExWeeklyInfoResult; either one feeds the header row.
     */
    public void setHeader(ExWeeklyInfoResult exWeeklyInfoResult) {
        this.exWeeklyInfoResult = exWeeklyInfoResult;
    }

    public void setWeeklyId(String weeklyId) {
        this.weeklyId = weeklyId;
    }
}

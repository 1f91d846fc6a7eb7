/*
 * Shows one schedule's detail together with its paged list of replies, and lets the user share it
 * or collect and uncollect it. onCreate reads the schedule id, binds views and registers on
 * EventBus, then init builds the list and share dialog. It loads the detail after the storage
 * permissions are granted. A successful detail load puts the detail into the adapter and starts an
 * auto refresh, and the reply pages are then fetched ten at a time into a shared list whose first
 * entry is a blank placeholder. EventBus events reload the detail and update the download state.
 * Back presses and pausing are first handled by the video player.
 */
package com.normezo.education.curriculum.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.listen.OnPermissionListen;
import com.base.library.util.DialogUtil;
import com.base.library.util.WDYLog;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.curriculum.adapter.DataDetailAdapter;
import com.normezo.education.util.ClassCommentNotification;
import com.normezo.education.util.DownloadNotification;
import com.normezo.education.window.ShareDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.domain.ExScheduleReplyInfo;
import mobi.zendetro.exam.api.result.ExScheduleDetailResult;
import mobi.zendetro.exam.api.result.ExScheduleReplyResult;
import mobi.zendetro.exam.api.result.NullResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataDetailActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    DataDetailAdapter adapter;
    ExScheduleService exScheduleService;
    /**
     * Read from the intent but not used anywhere else in this class.
     */
    String scheduleName;
    private String scheduleId;
    /**
     * Collect state from the last detail load; collect results switch it between 0 and 1.
     */
    private int isCollect;

    /**
     * Gives other code the id read from the "scheduleId" intent extra.
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * The adapter's backing list, whose index 0 is always a blank reply that each reload of page 0
     * re-adds ahead of the fetched replies.
     */
    ArrayList<ExScheduleReplyInfo> list = new ArrayList<ExScheduleReplyInfo>();
    /**
     * Zero-based page of replies that was requested last; a failed request moves it back one.
     */
    private int pageIndex = 0;
    SfmPageParam sfmPageParam = new SfmPageParam();
    ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the subscriber methods only run while
        // the activity exists.
        EventBus.getDefault().register(this);
        setTitleName("资料详情");
        scheduleId = getIntent().getStringExtra("scheduleId");
        scheduleName = getIntent().getStringExtra("scheduleName");
        // init runs after binding because it uses mRecyclerView and refresh.
        init();
    }

    private void init() {
        // Ten is also the threshold in resultSfmResult that decides whether more pages exist, so
        // the two values have to stay equal.
        sfmPageParam.setPageSize(10);
        shareDialog = new ShareDialog(this);
        // The share button is added only when the "showCollect" extra is 0 or missing. Any other
        // value leaves the dialog reachable from nowhere in this class.
        if (getIntent().getIntExtra("showCollect", 0) == 0) {
            setRightInit(R.drawable.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the latest collect state to the dialog each time it opens, not just
                    // once at setup.
                    shareDialog.setCollected(isCollect);
                    shareDialog.show();
                }
            });
        }
        shareDialog.setShareInfo(ShareDialog.ShareType.SCHEDULE, scheduleId);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                collect();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataDetailAdapter(this, list);
        mRecyclerView.setAdapter(adapter);

        exScheduleService = SfmServiceHandler.serviceOf(ExScheduleService.class);

        // Load more stays off until a reply page comes back full.
        refresh.setCanLoadMore(false);

        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // A refresh always restarts at page 0, and the reply callback then clears the
                // list.
                pageIndex = 0;
                getComment();
            }
        });

        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // Moves to the next page before the request is made; resultSfmResult moves it back
                // if the request fails.
                pageIndex++;
                getComment();
            }
        });
        // Adds the placeholder before anything is fetched, so index 0 is filled even before the
        // first reply page arrives.
        list.add(new ExScheduleReplyInfo());
        // On API 23 and above, the detail loads only after both storage permissions are granted.
        // If they are denied, a toast is shown and nothing is fetched.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            checkPermission(permissions, new OnPermissionListen() {
                @Override
                public void callBack(boolean isHave) {
                    if (isHave) {
                        getDetail();
                    } else {
                        MyApplication.getToastUtil().showMiddleToast("您没有权限");
                    }
                }
            });
        } else {
            getDetail();
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. It reloads the whole
     * detail, and through it the replies.
     */
    @Subscribe
    public void refreshComment(ClassCommentNotification classCommentNotification) {
        getDetail();
    }
    /**
     * Callback for the detail request. It shows a blocking dialog before the call and hides it
     * once the call ends.
     */
    SfmResult<ControllerResult<ExScheduleDetailResult>> sfmResult = new SfmResult<ControllerResult<ExScheduleDetailResult>>() {
        @Override
        public boolean onBefore() {
            DialogUtil.show(DataDetailActivity.this);
            return true;
        }

        @Override
        public void onResult(ControllerResult<ExScheduleDetailResult> result) throws Throwable {
            if (result.getErrorCode() == 0) {
                ExScheduleDetailResult ex = result.getResult();
                isCollect = ex.getIsCollect();
                adapter.setExScheduleDetailResult(ex);
                adapter.notifyDataSetChanged();
                // Reached only after the detail arrives with error code 0, so replies are
                // requested after the detail is already in the adapter.
                refresh.AutoRefresh();
            } else {
                MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
            }
        }

        @Override
        public void onError(Throwable err) {

        }

        @Override
        public void onAfter() {
            DialogUtil.dismiss();
        }
    };
    private void getDetail() {
        exScheduleService.getScheduleDetail(sfmResult, scheduleId);
    }

    /**
     * Callback for a reply page. It merges the page into list and updates whether more pages can
     * be loaded.
     */
    SfmResult<ControllerResult<ExScheduleReplyResult>> resultSfmResult = new SfmResult<ControllerResult<ExScheduleReplyResult>>() {
        @Override
        public boolean onBefore() {

            return true;
        }

        @Override
        public void onResult(ControllerResult<ExScheduleReplyResult> result) throws Throwable {
            if (result.getErrorCode() == 0) {
                ExScheduleReplyResult ex = result.getResult();
                ExScheduleReplyInfo[] data = ex.getExScheduleReplyInfo();
                // Page 0 replaces the list but keeps a fresh placeholder at index 0. Later pages
                // are appended.
                if (pageIndex == 0) {
                    list.clear();
                    list.add(new ExScheduleReplyInfo());
                }
                Collections.addAll(list, data);
                // Seven replies mean this was the last page, so load more is turned off. Exactly
                // ten turn it on, even if the next page may come back empty.
                if (data.length < 10) {
                    refresh.setCanLoadMore(false);
                } else {
                    refresh.setCanLoadMore(true);
                }
            } else {
                // Undoes the increment from onLoad, so the next load asks for the same page again.
                // Page 0 is never taken below zero.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
            }
        }

        @Override
        public void onError(Throwable err) {
            if (pageIndex > 0) {
                pageIndex--;
            }
        }

        @Override
        public void onAfter() {
            // Runs after success and after failure alike. It redraws the list and ends both the
            // refresh and load-more indicators, unless refresh is null.
            if (refresh != null) {
                adapter.notifyDataSetChanged();
                refresh.RefreshComplete();
                refresh.LoadMoreComplete();
            }
        }
    };
    /**
     * Sends the current pageIndex, page size 10 and the schedule id.
     */
    private void getComment() {
        sfmPageParam.setPageIndex(pageIndex);
        exScheduleService.getScheduleReplyList(resultSfmResult, sfmPageParam, scheduleId);
    }


    /**
     * 获取下载消息的回调，更新下载状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownloadMessage(DownloadNotification downloadNotification) {
        // Only notifications for this schedule's id change the adapter. A finish sets state 2 and
        // redraws the list.
        if ("ACTION_FINISH".equals(downloadNotification.getAction())) {
            if (downloadNotification.getId().equals(scheduleId)) {
                adapter.setDownloadComplete(2);
                adapter.notifyDataSetChanged();
            }
        } else if ("ACTION_UPDATE".equals(downloadNotification.getAction())) {
            if (downloadNotification.getId().equals(scheduleId)) {
                // A progress update sets state 1 without redrawing, so it shows up at the next
                // redraw.
                adapter.setDownloadComplete(1);
            }
        }
        WDYLog.i("接收到的信息", downloadNotification.getId() + "下载进度为：" + downloadNotification.getFinished() + "%");
    }

    /**
     * Callback for the collect request, which is the same call whether the item is collected or
     * uncollected.
     */
    SfmResult<ControllerResult<NullResult>> sfmResults = new SfmResult<ControllerResult<NullResult>>() {
        @Override
        public boolean onBefore() {
            return true;
        }

        @Override
        public void onResult(ControllerResult<NullResult> result) throws Throwable {
            if (result.getErrorCode() == 0) {
                // The local state flips only on error code 0. From 0 it becomes 1; any other value
                // becomes 0.
                if (isCollect == 0) {
                    isCollect = 1;
                    MyApplication.getToastUtil().showMiddleToast("收藏成功");
                } else {
                    isCollect = 0;
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
                }
            } else {
                MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
            }
        }

        @Override
        public void onError(Throwable err) {

        }

        @Override
        public void onAfter() {
            // Closes the share dialog whether or not the request succeeded.
            shareDialog.dismiss();
        }
    };
    public void collect(){
        exScheduleService.collect(sfmResults, scheduleId);
    }

    /**
     * 点击返回的时候如果正在播放视频则先退出视频播放
     */
    @Override
    public void onBackPressed() {
        // When the video player handles the back press, for example by leaving full screen, the
        // activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

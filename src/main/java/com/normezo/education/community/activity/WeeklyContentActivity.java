/*
 * Shows one weekly issue: a header with the issue's details, then a paged list of its comments,
 * plus share, collect and praise actions. A refresh calls fresh, which requests the header through
 * http and the current comment page through getComment at the same time; each request's onAfter
 * calls freshFinish, which ends the indicators once its flags allow. Collect and praise send their
 * action and, on success, call http again so the header and collect state come from the server.
 * The screen also reloads when a CommentNotification arrives on EventBus, registering in onCreate
 * and unregistering in onDestroy.
 */
package com.normezo.education.community.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.WeeklyContentAdapter;
import com.normezo.education.util.CommentNotification;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Collections;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExWeeklyService;
import mobi.zendetro.exam.api.domain.ExWeeklyCommentaryInfo;
import mobi.zendetro.exam.api.result.ExWeeklyCommentaryResult;
import mobi.zendetro.exam.api.result.ExWeeklyInfoResult;
import mobi.zendetro.exam.api.result.NullResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeeklyContentActivity extends BaseActivity {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    /**
     * Issue id read from the "weeklyId" intent extra; every service call and the share dialog use
     * it.
     */
    String weeklyId;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    int pageIndex = 0;
    int pageCount = 10;
    ExWeeklyService exWeeklyService;
    ArrayList<ExWeeklyCommentaryInfo> list = new ArrayList<>();
    WeeklyContentAdapter adapter;
    /**
     * One parameter object reused by every comment request: the size is set once in init, and the
     * index is set each time getComment runs.
     */
    SfmPageParam sfmPageParam = new SfmPageParam();
    ShareDialog dialog;
    private boolean praise;
    /**
     * Collect state kept as 1 or 0, the form passed to ShareDialog.setCollected; http sets it from
     * the server, and collect flips it locally.
     */
    int isCollect;
    /**
     * freshFinish ends the indicators only while both flags are true; http clears headFresh in
     * onBefore and sets it again in onAfter.
     */
    private boolean headFresh = true;
    private boolean commentFresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_content);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("周刊");
        weeklyId = getIntent().getStringExtra("weeklyId");
        init();
    }

    private void init() {
        sfmPageParam.setPageSize(pageCount);
        exWeeklyService = SfmServiceHandler.serviceOf(ExWeeklyService.class);
        adapter = new WeeklyContentAdapter(this, list);
        adapter.setWeeklyId(weeklyId);

        adapter.setOnPraise(new WeeklyContentAdapter.onPraise() {
            @Override
            public void Praise() {
                praise();
            }
        });
        // The handler reads dialog only when clicked, so the dialog created just below exists by
        // then; it pushes the latest isCollect into the dialog before showing it.
        setRightInit(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setCollected(isCollect);
                dialog.show();
            }
        });
        dialog = new ShareDialog(this);
        dialog.setShareInfo(ShareDialog.ShareType.WEEKLY, weeklyId);
        dialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                collect();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 0;
                fresh();
            }
        });
        // Load-more advances the comment page; fresh also reloads the header, which does not page.
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                pageIndex++;
                fresh();
            }
        });
        // Load-more stays off until getComment sees a full page of comments.
        refresh.setCanLoadMore(false);

        // Starts the first load of header and comments through the auto refresh listener.
        refresh.AutoRefresh();
    }

    /**
     * Called through EventBus when a CommentNotification is posted: http reloads the header, and
     * then the auto refresh reloads it again together with comment page 0.
     */
    @Subscribe
    public void getBackData(CommentNotification commentNotification) {
        http();
        refresh.AutoRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both requests are started without waiting for each other, so their callbacks may arrive in
     * either order.
     */
    private void fresh() {
        http();
        getComment();
    }


    private void http() {
        exWeeklyService.getExWeeklyInfo(new SfmResult<ControllerResult<ExWeeklyInfoResult>>() {
            @Override
            public boolean onBefore() {
                headFresh = false;
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExWeeklyInfoResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExWeeklyInfoResult exWeeklyInfoResult = result.getResult();

                    // E.g. a collected issue sets isCollect to 1, which is handed to the dialog on
                    // the next share click.
                    if (exWeeklyInfoResult.isCollect()) {
                        isCollect = 1;
                    } else {
                        isCollect = 0;
                    }
                    praise = exWeeklyInfoResult.isPraise();
                    adapter.setHeader(exWeeklyInfoResult);
                    adapter.setExWeeklyInfoResult(exWeeklyInfoResult);
                } else {
                    CodeUtil.showToastShort(WeeklyContentActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(WeeklyContentActivity.this, "Error", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAfter() {
                headFresh = true;
                freshFinish();
            }
        }, weeklyId);

    }

    /**
     * Toggles collection of the issue. The local state and the toast change in onBefore, before
     * the server answers, e.g. isCollect 1 becomes 0 at once. A success then calls http, which
     * reads the real state back. onError does nothing, so after a failed request the flipped value
     * stays until the next header load.
     */
    private void collect() {
        exWeeklyService.collectExWeekly(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                if (isCollect == 1) {
                    isCollect = 0;
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
                } else {
                    isCollect = 1;
                    MyApplication.getToastUtil().showMiddleToast("收藏成功");

                }
                dialog.dismiss();
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    http();
                } else {
                    CodeUtil.showToastShort(WeeklyContentActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onAfter() {

            }
        }, weeklyId);

    }

    /**
     * 赞
     */
    private void praise() {
        ExWeeklyService exWeeklyService = SfmServiceHandler.serviceOf(ExWeeklyService.class);

        // Sends a praise for the issue; on success the header is fetched again so the praise field
        // and the header data come from the server.
        exWeeklyService.praiseExWeekly(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    MyApplication.getToastUtil().showMiddleToast("操作成功");
                    http();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, weeklyId);
    }

    /**
     * Requests the page in pageIndex for this issue and merges it into list, which the adapter
     * displays.
     */
    private void getComment() {

        sfmPageParam.setPageIndex(pageIndex);
        exWeeklyService.getExWeeklyCommentaryList(new SfmResult<ControllerResult<ExWeeklyCommentaryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExWeeklyCommentaryResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExWeeklyCommentaryResult exResult = result.getResult();
                    ExWeeklyCommentaryInfo[] data = exResult.getExWeeklyCommentaryInfo();
                    // Fewer than 10 results, the page size, end load-more, e.g. 4 comments on page
                    // 2 turn it off.
                    if (data.length < 10) {
                        refresh.setCanLoadMore(false);
                    } else {
                        refresh.setCanLoadMore(true);
                    }
                    if (pageIndex == 0) {
                        list.clear();
                        // Page 0 puts a blank entry at position 0 ahead of the comments, so 10
                        // comments make 11 entries and comment i sits at position i+1.
                        list.add(new ExWeeklyCommentaryInfo());
                        Collections.addAll(list, data);
                    } else {
                        Collections.addAll(list, data);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // A failed page above 0 steps the index back so the next load-more asks for
                    // the same page again, e.g. a failed page 3 leaves pageIndex at 2.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                    CodeUtil.showToastShort(WeeklyContentActivity.this, result.getErrorMessage() + "");
                }

            }

            @Override
            public void onError(Throwable t) {
                if (pageIndex > 0) {
                    pageIndex--;
                }
                Toast.makeText(WeeklyContentActivity.this, "HttpComment Error!", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAfter() {
                // Marks the comment side as done and lets freshFinish check whether the indicators
                // can end.
                commentFresh = true;
                freshFinish();
            }
        }, weeklyId, sfmPageParam);
    }

    /**
     * Ends the refresh and load-more indicators once both the header and the comments are loaded.
     */
    private void freshFinish() {
        // refresh is checked because the callback can arrive after the bound fields were cleared;
        // the final notify also redraws the list after a header change.
        if (commentFresh && headFresh && refresh != null) {
            refresh.RefreshComplete();
            refresh.LoadMoreComplete();
            adapter.notifyDataSetChanged();
        }

    }


}

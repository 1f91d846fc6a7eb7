/*
 * Shows a paged list of weekly issues for the weeklyId passed in the launching intent, with
 * dataList shared between this activity and WeeklyListAdapter. Every onResume starts an auto
 * refresh that resets pageIndex to 0, empties the list and fetches the first page, while the load
 * listener advances pageIndex and fetches the next one. getData sends the page index, the page
 * size and weeklyId to ExWeeklyService and appends the returned items to dataList. Load-more is
 * enabled only after a full page of 10 arrives, and pageIndex is rolled back on failure so the
 * same page is asked for again.
 */
package com.normezo.education.community.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.base.library.activity.BaseActivity;
import com.base.library.util.ItemDivider;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.WeeklyListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExWeeklyService;
import mobi.zendetro.exam.api.domain.ExWeeklyInfo;
import mobi.zendetro.exam.api.result.ExWeeklyResult;

/**
 * 周刊列表
 */

public class WeeklyListActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private WeeklyListAdapter weeklyListAdapter;
    /**
     * Passed to the adapter at creation; the activity only changes it in place with clear and
     * addAll, followed by a notify call.
     */
    private ArrayList<ExWeeklyInfo> dataList = new ArrayList<>();
    private RefreshLayout refresh;
    private String weeklyId;//周刊ID
    /**
     * Zero-based index of the page most recently requested; it grows by one per load-more and
     * returns to 0 on refresh.
     */
    int pageIndex = 0;
    int pageCount = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_list);
        setTitleName("诚真周刊");
        initView();
    }

    private void initView() {
        // Read once here, then sent with every page request.
        weeklyId = getIntent().getStringExtra("weeklyId");
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        refresh = (RefreshLayout) findViewById(R.id.refresh);
        weeklyListAdapter = new WeeklyListAdapter(this, dataList);
        mRecyclerView.setAdapter(weeklyListAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, 0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue));
        // Load-more stays off until a response returns a full page.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Resetting the index and the rows before fetching means the first page replaces
                // the old content instead of being appended after it.
                pageIndex = 0;
                dataList.clear();
                weeklyListAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on each resume, including a return from another screen, so the list is always
        // reloaded from page 0.
        refresh.AutoRefresh();
        super.onResume();
    }

    /**
     * 获取列表
     */
    private void getData() {
        SfmPageParam sfmPageParam = new SfmPageParam();
        sfmPageParam.setPageIndex(pageIndex);
        sfmPageParam.setPageSize(pageCount);
        ExWeeklyService exWeeklyService = SfmServiceHandler.serviceOf(ExWeeklyService.class);
        exWeeklyService.getExWeeklyList(new SfmResult<ControllerResult<ExWeeklyResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                // String.valueOf turns a null message into the text "null" instead of failing.
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(throwable.getMessage()));
                // Undoes the increment made in onLoad, e.g. a failed request for page 2 sets
                // pageIndex back to 1, so the next load-more asks for page 2 again.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onAfter() {
                // The same callback serves both pull-refresh and load-more, so both indicators are
                // ended here whichever one started the request.
                if (refresh != null) {
                    weeklyListAdapter.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }

            @Override
            public void onResult(ControllerResult<ExWeeklyResult> controllerResult) throws Throwable {
                if (refresh != null) {
                    // An error code of 0 counts as success; any other code is shown as
                    // "code-message".
                    if (controllerResult.getErrorCode() == 0) {
                        if (controllerResult.getResult().getExWeeklyInfo() != null) {
                            dataList.addAll(Arrays.asList(controllerResult.getResult().getExWeeklyInfo()));
                            // A short page means the last page was reached: 7 items disable
                            // load-more, while exactly 10 enable it so onLoad can request
                            // pageIndex + 1.
                            if (controllerResult.getResult().getExWeeklyInfo().length < 10) {
                                refresh.setCanLoadMore(false);
                            } else {
                                refresh.setCanLoadMore(true);
                            }
                        } else {
                            // A null item array is treated like an empty last page.
                            refresh.setCanLoadMore(false);
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(controllerResult.getErrorCode() + "-" + controllerResult.getErrorMessage());
                        // Same rollback as in onError, so a rejected page is requested again.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }
                }
            }
        }, sfmPageParam, weeklyId);
    }
}

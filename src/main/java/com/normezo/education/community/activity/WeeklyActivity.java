/*
 * Shows a paged list of weekly magazine issues with pull-to-refresh and load-more. The refresh
 * container drives paging: an auto refresh resets pageIndex to 0 and a load-more raises it, and
 * both then call http, which asks the weekly service for that page. The results replace the shared
 * list on page 0 and are appended on later pages, and then the adapter, which is built over the
 * same list, is notified. A refresh runs on every onResume, so the list reloads each time the
 * screen comes back to the front.
 */
package com.normezo.education.community.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.WeeklyAdapter;

import java.util.ArrayList;
import java.util.Collections;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExWeeklyService;
import mobi.zendetro.exam.api.domain.ExWeeklyMagazineInfo;
import mobi.zendetro.exam.api.result.ExWeeklyMagazineResult;

public class WeeklyActivity extends BaseActivity {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Owned here and shared by reference with the adapter, so it is changed in place and never
     * reassigned.
     */
    ArrayList<ExWeeklyMagazineInfo> data = new ArrayList<>();
    WeeklyAdapter adapter = null;
    /**
     * Zero-based page to request next; the refresh listeners write it, and http steps it back when
     * a load-more fails.
     */
    int pageIndex = 0;
    int pageCount = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly);
        ButterKnife.bind(this);
        setTitleName("诚真周刊");
        init();

    }

    private void init() {
        adapter = new WeeklyAdapter(data, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // A refresh always restarts at page 0, and http then clears the list before adding the new
        // page.
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 0;
                http();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // Advanced before the request; a failed load steps it back so the next load
                // retries that page.
                pageIndex++;
                http();
            }
        });
        refresh.setCanLoadMore(true);
    }

    @Override
    protected void onResume() {
        refresh.AutoRefresh();
        super.onResume();
    }

    private void http() {
        SfmPageParam sfmPageParam = new SfmPageParam();

        sfmPageParam.setPageIndex(pageIndex);
        // Captured so the failure handlers can tell whether pageIndex still points at this
        // request's page before stepping it back.
        final int requestedPage = pageIndex;
        sfmPageParam.setPageSize(pageCount);
        ExWeeklyService exWeeklyService = SfmServiceHandler.serviceOf(ExWeeklyService.class);
        exWeeklyService.getExWeeklyMagazineList(new SfmResult<ControllerResult<ExWeeklyMagazineResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExWeeklyMagazineResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExWeeklyMagazineResult exWeeklyMagazineResult = result.getResult();
                    ExWeeklyMagazineInfo[] dataList = exWeeklyMagazineResult.getExWeeklyMagazineInfo();
                    if (pageIndex == 0) {
                        data.clear();
                        Collections.addAll(data, dataList);
                    } else {
                        ArrayList<ExWeeklyMagazineInfo> dd = new ArrayList<>();
                        Collections.addAll(dd, dataList);
                        data.addAll(dd);
                    }
                    // A page shorter than 10, the page size, is taken as the last one: e.g. 7
                    // items turn load-more off, while exactly 10 leave it on, so after a full
                    // final page one more load is still offered.
                    if (dataList.length < 10) {
                        refresh.setCanLoadMore(false);
                    } else {
                        refresh.setCanLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Steps back only for a load-more whose index has not moved since it was sent,
                    // e.g. a failed page 2 returns pageIndex to 1 so the next load asks for 2
                    // again; page 0 is never stepped below zero.
                    if (requestedPage > 0 && pageIndex == requestedPage) {
                        pageIndex--;
                    }
                    CodeUtil.showToastShort(WeeklyActivity.this, result.getErrorMessage() + "");
                }

            }

            @Override
            public void onError(Throwable t) {
                if (requestedPage > 0 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                Toast.makeText(WeeklyActivity.this, "Error", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAfter() {
                // Ends both indicators whatever the outcome; refresh is checked because the
                // callback may arrive after the view fields were cleared.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, sfmPageParam);

    }
}

/*
 * Shows a paged list of past competitions, fetched from ExMatchExamService, in a RecyclerView
 * inside a pull-to-refresh layout. onCreate binds the views and calls init, which wires the
 * adapter to the shared list and starts an automatic refresh. Refresh resets page to 0 and empties
 * the list, while load-more increments page, and both then call getData. getData's callback
 * appends the results to list, decides whether another page may be requested, and rolls page back
 * on failure.
 */
package com.normezo.education.contact.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.MockExamPastAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExMatchExamService;
import mobi.zendetro.exam.api.domain.ExMatchBeforeExamInfo;
import mobi.zendetro.exam.api.result.ExMatchBeforeExamResult;

/**
 * 历届大赛
 */

public class PastCompetitionActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ExMatchExamService exMatchExamService;
    private MockExamPastAdapter mockExamPastAdapter;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    /**
     * The same object is reused for every request: only its page index changes between calls, and
     * the page size stays 10.
     */
    private SfmPageParam sfmPageParam;
    /**
     * The adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ExMatchBeforeExamInfo> list = new ArrayList<>();
    /**
     * Zero-based index of the page most recently requested.
     */
    private int page=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_competition);
        ButterKnife.bind(this);
        setTitleName("往期大赛");
        init();
    }

    private void init() {
            exMatchExamService = SfmServiceHandler.serviceOf(ExMatchExamService.class);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mockExamPastAdapter = new MockExamPastAdapter(this, list);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mockExamPastAdapter);
            sfmPageParam = new SfmPageParam();
            sfmPageParam.setPageSize(10);
            refresh.setColorSchemeResources(R.color.blue);
            refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
                @Override
                public void refresh() {
                    // Clearing and notifying before the fetch removes stale rows at once, so the
                    // new first page is not appended after old data.
                    page = 0;
                    list.clear();
                    mockExamPastAdapter.notifyDataSetChanged();
                    getData();
                }
            });
            refresh.setOnLoadListener(new OnLoadListener() {
                @Override
                public void onLoad() {
                    // The page is advanced before the request, and getData's failure paths undo
                    // this so the same page is retried next time.
                    page++;
                    getData();
                }
            });
            // Load-more stays off until a response returns a full page of 10.
            refresh.setCanLoadMore(false);
            refresh.AutoRefresh();
    }
    private void getData() {
        sfmPageParam.setPageIndex(page);
            exMatchExamService.getBeforeMatchList(new SfmResult<ControllerResult<ExMatchBeforeExamResult>>() {
                @Override
                public boolean onBefore() {
                    return true;
                }
                @Override
                public void onResult(ControllerResult<ExMatchBeforeExamResult> entity) throws Throwable {
                    // Skips all UI work once the bound views have been cleared and refresh is
                    // null.
                    if (refresh != null) {
                        // An error code of 0 counts as success; any other code shows the server's
                        // message instead.
                        if (entity.getErrorCode() == 0) {
                            if (entity.getResult().getExMatchBeforeExamInfo() != null) {
                                list.addAll(Arrays.asList(entity.getResult().getExMatchBeforeExamInfo()));
                            }
                            // Fewer than 10 rows marks the last page. For example, a page
                            // returning 4 items disables load-more, while exactly 10 keeps it on,
                            // even if the next page then comes back empty.
                            if (entity.getResult().getExMatchBeforeExamInfo() == null) {
                                refresh.setCanLoadMore(false);
                            } else if (entity.getResult().getExMatchBeforeExamInfo().length < 10) {
                                refresh.setCanLoadMore(false);
                            } else {
                                refresh.setCanLoadMore(true);
                            }
                        } else {
                            MyApplication.getToastUtil().showMiddleToast(entity.getErrorMessage());
                            // Rolls back the increment from onLoad; the page > 0 check keeps a
                            // failed first load at 0.
                            if (page > 0) {
                                page--;
                            }
                        }
                    }
                }
                @Override
                public void onError(Throwable cause) {
                    MyApplication.getToastUtil().showMiddleToast(String.valueOf(cause.getMessage()));
                    if (page > 0) {
                        page--;
                    }
                }
                @Override
                public void onAfter() {
                    // The adapter is notified here rather than in onResult, and both the refresh
                    // and the load-more indicators are ended whichever one started the request.
                    if (refresh != null) {
                        mockExamPastAdapter.notifyDataSetChanged();
                        refresh.RefreshComplete();
                        refresh.LoadMoreComplete();
                    }
                }
            }, sfmPageParam);
    }
}

/*
 * Shows a paged list of knowledge items for the category given by the knowledgeCategoryId intent
 * extra. init attaches an adapter over the data list, registers refresh and load-more callbacks on
 * the RefreshLayout, and then starts an automatic refresh. Refresh resets pageIndex to 0 and
 * load-more increments it; each then calls http. http requests that page and either replaces or
 * extends data before notifying the adapter. pageIndex is state shared between those callbacks and
 * the asynchronous responses.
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
import com.normezo.education.community.adapter.KnowledgeListAdapter;

import java.util.ArrayList;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.domain.ExKnowledgeInfo;
import mobi.zendetro.exam.api.result.ExKnowledgeResult;

/**
 * 知道列表
 */
public class KnowledgeListActivity extends BaseActivity {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    KnowledgeListAdapter adapter;
    SfmPageParam sfmPageParam;
    /**
     * The adapter holds this same list, so it is changed in place and must not be reassigned.
     */
    ArrayList<ExKnowledgeInfo> data = new ArrayList<>();
    int pageIndex = 0;
    /**
     * The page size sent with every request.
     */
    int pageCount = 10;
    private String knowledgeCategoryId;
    String knowledgeCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ids bound below, or ButterKnife.bind fails.
        setContentView(R.layout.activity_weekly);
        ButterKnife.bind(this);
        knowledgeCategoryId = getIntent().getStringExtra("knowledgeCategoryId");
        knowledgeCategoryName = getIntent().getStringExtra("knowledgeCategoryName");
        setTitleName(knowledgeCategoryName);
        init();
    }

    private void http() {
        sfmPageParam = new SfmPageParam();
        sfmPageParam.setPageIndex(pageIndex);
        sfmPageParam.setPageSize(pageCount);
        // The page this request asked for is captured, so a failure can roll back pageIndex only
        // if nothing has changed it since.
        final int requestedPage = pageIndex;
        ExKnowledgeService service = SfmServiceHandler.serviceOf(ExKnowledgeService.class);
        // Filters by the category id and passes an empty string as the fourth argument, the search
        // text that the search screen fills in instead.
        service.getKnowledgeList(new SfmResult<ControllerResult<ExKnowledgeResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExKnowledgeResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExKnowledgeResult exKnowledgeResult = result.getResult();
                    // Page 0 replaces the list and any later page appends to it; with 10 per page,
                    // a refresh followed by one load-more leaves up to 20 items.
                    if (pageIndex == 0) {
                        data.clear();
                    }
                    for (ExKnowledgeInfo info : exKnowledgeResult.getExKnowledgeInfo()) {
                        data.add(info);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed load-more is rolled back so the next load-more asks for the same
                    // page again: if the request for page 2 fails, pageIndex goes from 2 to 1, and
                    // the next onLoad asks for 2. The equality check leaves the index alone if a
                    // refresh has already reset it to 0 in the meantime.
                    if (requestedPage > 0 && pageIndex == requestedPage) {
                        pageIndex--;
                    }
                    CodeUtil.showToastShort(KnowledgeListActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                if (requestedPage > 0 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                Toast.makeText(KnowledgeListActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Both completion calls are made because the same http call serves refresh and
                // load-more; the null check covers a bound field that has already been cleared.
                if (refresh != null) {
                    refresh.LoadMoreComplete();
                    refresh.RefreshComplete();
                }
            }
        }, sfmPageParam, knowledgeCategoryId, "");
    }

    private void init() {
        adapter = new KnowledgeListAdapter(this, data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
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
                pageIndex++;
                http();
            }
        });
        // This fires the refresh listener above, which loads page 0; no request is made before
        // this call.
        refresh.AutoRefresh();
    }
}

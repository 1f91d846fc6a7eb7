/*
 * Shows a paged list of questions fetched with getMyKnowledgeList, ten per page, on a
 * RefreshLayout that supports pull-to-refresh and load-more. onCreateView inflates and binds the
 * views, and lazyLoad calls init, which attaches the adapter to the shared list, registers the two
 * listeners and starts an automatic refresh. Each listener sets pageIndex and calls http. On
 * success the callback clears the list when the page is the first one, appends the results and
 * notifies the adapter. On failure it steps pageIndex back, and it always ends both the refresh
 * and the load-more indicators.
 */
package com.normezo.education.myself.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.base.library.util.ItemDivider;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.adapter.AskAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.domain.ExKnowledgeQuestionInfo;
import mobi.zendetro.exam.api.result.ExKnowledgeQuestionResult;

public class AskFragment extends BaseFragment {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    ExKnowledgeService exKnowledgeService;
    AskAdapter adapter;

    /**
     * lazyLoad sets this, and onCreateView checks it so that it does not start init again.
     */
    private boolean isBuild = false;
    /**
     * The adapter is built on this same list, so changes here appear only after
     * notifyDataSetChanged.
     */
    List<ExKnowledgeQuestionInfo> list = new ArrayList<>();
    private int pageIndex = 0;
    private int pageCount = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.fragment_ask);
        ButterKnife.bind(this, main);
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        exKnowledgeService = SfmServiceHandler.serviceOf(ExKnowledgeService.class);
        adapter = new AskAdapter(getContext(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDivider(getContext(), 0));

        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Going back to page zero makes onResult clear the old rows before it adds the new
                // ones.
                pageIndex = 0;
                http();
            }
        });

        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // The page number goes up before the request is sent. If it fails, onResult or
                // onError steps it back, so from page 2 a failed request leaves 2 and the next
                // load asks for page 3 again.
                pageIndex++;
                http();
            }
        });
        refresh.AutoRefresh();
    }

    private void http() {
        SfmPageParam sfmPageParam = new SfmPageParam();
        sfmPageParam.setPageIndex(pageIndex);
        sfmPageParam.setPageSize(pageCount);
        exKnowledgeService.getMyKnowledgeList(new SfmResult<ControllerResult<ExKnowledgeQuestionResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExKnowledgeQuestionResult> result) throws Throwable {
                // An error code of 0 is treated as success; any other value shows the server's
                // message instead.
                if (result.getErrorCode() == 0) {
                    ExKnowledgeQuestionResult exKnowledgeQuestionResult = result.getResult();
                    ExKnowledgeQuestionInfo[] data = exKnowledgeQuestionResult.getExKnowledgeQuestionInfo();
                    // pageIndex is read when the response arrives, not when the request was sent.
                    if (pageIndex == 0) {
                        list.clear();
                    }
                    Collections.addAll(list, data);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    // The guard keeps the index from going below 0 when the first page fails.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (pageIndex > 0) {
                    pageIndex--;
                }
                // getContext can be null if the fragment has been detached by the time the error
                // arrives.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAfter() {
                // refresh is null once onDestroyView has unbound the views.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, sfmPageParam);
    }

    @Override
    protected void lazyLoad() {
        // The flag is set before init so that onCreateView will not start another load.
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

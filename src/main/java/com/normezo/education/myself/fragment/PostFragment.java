/*
 * Shows the current user's forum posts in a paged list. init fetches ExForumService, sets a page
 * size of 10, attaches PostFragmentAdapter to the recycler view and registers refresh and
 * load-more listeners before calling AutoRefresh. Both listeners adjust pageIndex and call http,
 * which sends it through sfmPageParam. The callback replaces the list on page 0, appends on later
 * pages and rolls pageIndex back on failure, and onAfter ends both loading indicators.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.base.library.util.ItemDivider;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.adapter.PostFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.domain.ExForumInfo;
import mobi.zendetro.exam.api.result.ExForumResult;

/***
 * 我的发帖
 */
public class PostFragment extends BaseFragment {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    private ExForumService exForumService;
    private SfmPageParam sfmPageParam;
    private PostFragmentAdapter adapter;
    private boolean isBuild = false;
    /**
     * Shared with the adapter, which is built on this list; it is cleared and refilled in place so
     * the adapter keeps seeing the same object.
     */
    private List<ExForumInfo> list = new ArrayList<>();
    //当前页
    private int pageIndex = 0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        setContentView(inflater, R.layout.fragment_post);
        ButterKnife.bind(this, main);
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        exForumService = SfmServiceHandler.serviceOf(ExForumService.class);
        sfmPageParam = new SfmPageParam();
        // The page size of 10 is also the threshold in http's callback, where a page with fewer
        // than 10 items is treated as the last one.
        sfmPageParam.setPageSize(10);
        adapter = new PostFragmentAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDivider(getActivity(), 0));

        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // A pull-to-refresh restarts at page 0 so the callback clears the list before
                // adding the results.
                pageIndex = 0;
                http();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // Load more advances before the request; pageIndex is rolled back if the call
                // fails.
                pageIndex++;
                http();
            }
        });
        refresh.AutoRefresh();
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    private void http() {
        sfmPageParam.setPageIndex(pageIndex);
        exForumService.getMyForumList(new SfmResult<ControllerResult<ExForumResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExForumResult> exForumResultControllerResult) throws Throwable {

                // An error code of 0 means success; any other code shows the server's message in a
                // toast and undoes a load-more increment.
                if (exForumResultControllerResult.getErrorCode() == 0) {
                    // refresh is null after onDestroyView unbinds the view, so a reply arriving
                    // later is dropped without touching the list or the adapter.
                    if (refresh != null) {
                        if (pageIndex == 0) {
                            list.clear();
                        }
                        ExForumResult exForumResult = exForumResultControllerResult.getResult();
                        // Example: with 25 posts, pages 0 and 1 return 10 each and keep load-more
                        // on, and page 2 returns 5 and turns it off; with exactly 20, page 2
                        // returns fewer than 10 or null and turns it off.
                        if (exForumResult.getExForumInfo() == null || exForumResult.getExForumInfo().length < 10) {
                            refresh.setCanLoadMore(false);
                        } else {
                            refresh.setCanLoadMore(true);
                        }

                        if (exForumResult.getExForumInfo() != null) {
                            list.addAll(Arrays.asList(exForumResult.getExForumInfo()));
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    MyApplication.getToastUtil().showMiddleToast(exForumResultControllerResult.getErrorMessage());
                    // Page 0 is never decremented, so a failed refresh leaves pageIndex at 0.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Same rollback for a failed call, with no message shown.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onAfter() {
                // Stops both indicators whichever action started the request, guarded against a
                // destroyed view.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, sfmPageParam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

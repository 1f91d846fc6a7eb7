/*
 * Shows a list of recommended items fetched from the server, each opening AnswerQuestionActivity
 * on tap. onCreateView binds the views and runs lazyLoad on first build, which calls init. init
 * sets up the adapter, the tap handler and a refresh listener, then starts a refresh. Each refresh
 * empties the list and calls getData, whose callback appends the new items and, in onAfter,
 * redraws the list and ends the refresh indicator.
 */
package com.normezo.education.question.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.activity.AnswerQuestionActivity;
import com.normezo.education.question.adapter.AdapterRecommend;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectBeforeService;
import mobi.zendetro.exam.api.domain.ExSubjectBeforeInfo;
import mobi.zendetro.exam.api.result.ExSubjectBeforeResult;

public class RecommendFragment extends BaseFragment {

    private ExSubjectBeforeService exSubjectBeforeService;
    private AdapterRecommend adapterRecommend;
    private ArrayList<ExSubjectBeforeInfo> list = new ArrayList();

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    /**
     * Set in lazyLoad, so onCreateView runs init only once for this instance.
     */
    private boolean isBuild = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.fragment_recommend);
        ButterKnife.bind(this, main);
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        // Kept in a field because each refresh calls getData again with this service.
        exSubjectBeforeService = SfmServiceHandler.serviceOf(ExSubjectBeforeService.class);
        adapterRecommend = new AdapterRecommend(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapterRecommend);

        // The tapped item goes into the intent under the key ExSubjectBeforeInfo; the cast to
        // Serializable throws if the item type does not implement it.
        adapterRecommend.setOnClickItem(new AdapterRecommend.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(RecommendFragment.this.getActivity(), AnswerQuestionActivity.class);
                intent.putExtra("ExSubjectBeforeInfo", (Serializable) list.get(position));
                startActivity(intent);
            }
        });

        refresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue));
        refresh.setCanLoadMore(false);
        // Clearing and notifying before the request empties the screen at once, so a failed
        // request leaves an empty list rather than stale items.
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                list.clear();
                adapterRecommend.notifyDataSetChanged();
                getData();
            }
        });
        // Called only after the adapter, tap handler and listener are all in place.
        refresh.AutoRefresh();
    }

    private void getData() {
        exSubjectBeforeService.getRecommendList(new SfmResult<ControllerResult<ExSubjectBeforeResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectBeforeResult> result) throws Throwable {
                // refresh is null once onDestroyView has unbound the views, so a response that
                // arrives later is dropped instead of touching a destroyed view. Errors show code
                // and message joined by a dash; for example, code 500 with message m shows 500-m.
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExSubjectBeforeInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExSubjectBeforeInfo()));
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(new StringBuffer().append(result.getErrorCode()).append("-").append(result.getErrorMessage()).toString());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // String.valueOf keeps a null message from failing the toast; the toast then shows
                // the text null.
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
            }

            @Override
            public void onAfter() {
                // The adapter is notified only here, so items appended in onResult appear at this
                // point. Both the refresh and the load-more indicators are ended, even though init
                // turns load-more off.
                if (refresh != null) {
                    adapterRecommend.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls mRecyclerView and refresh, which is what the null checks in the request
        // callbacks rely on.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

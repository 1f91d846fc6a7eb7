/*
 * Lists past exam papers for one category in pages of ten, with pull-to-refresh and load-more. The
 * category comes from the intent. Refreshing resets the page counter and the list, and loading
 * more advances the counter. Both go through getData, whose callback appends the results, decides
 * whether another page may exist and rolls the counter back on failure. Tapping an item opens
 * AnswerQuestionActivity with that item.
 */
package com.normezo.education.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterRecommend;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectBeforeService;
import mobi.zendetro.exam.api.domain.ExSubjectBeforeCategoryInfo;
import mobi.zendetro.exam.api.domain.ExSubjectBeforeInfo;
import mobi.zendetro.exam.api.result.ExSubjectBeforeResult;

/**
 * 往年真题历史
 */

public class CityHistoryPastActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    /**
     * The adapter shares this list, which is changed in place and cleared on refresh, so every
     * change must be followed by notifyDataSetChanged.
     */
    private ArrayList<ExSubjectBeforeInfo> list = new ArrayList<>();
    private AdapterRecommend adapterRecommend;
    private ExSubjectBeforeCategoryInfo mExSubjectBeforeCategoryInfo;
    private ExSubjectBeforeService exSubjectBeforeService;
    private SfmPageParam mSfmPageParam;
    /**
     * Zero-based index of the most recently requested page, sent as the page index.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_history_past);
        ButterKnife.bind(this);
        // The category extra is required: its name is the screen title and its id scopes every
        // request.
        mExSubjectBeforeCategoryInfo = (ExSubjectBeforeCategoryInfo) getIntent().
                getSerializableExtra("ExSubjectBeforeCategoryInfo");
        setTitleName(mExSubjectBeforeCategoryInfo.getSubjectBeforeCategoryName());

        exSubjectBeforeService = SfmServiceHandler.serviceOf(ExSubjectBeforeService.class);

        adapterRecommend = new AdapterRecommend(this, list);
        adapterRecommend.setOnClickItem(new AdapterRecommend.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(CityHistoryPastActivity.this, AnswerQuestionActivity.class);
                intent.putExtra("ExSubjectBeforeInfo",(Serializable)list.get(position));
                startActivity(intent);
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapterRecommend);

        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue));
        // Load-more stays off until a reply returns a full page.
        refresh.setCanLoadMore(false);
        mSfmPageParam = new SfmPageParam();
        mSfmPageParam.setPageSize(10);

        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Clearing the list and notifying the adapter before the request keeps stale rows
                // from showing while page 0 loads.
                page = 0 ;
                list.clear();
                adapterRecommend.notifyDataSetChanged();
                getData();
            }
        });

        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                page++ ;
                getData();
            }
        });

        // The first load goes through the refresh listener, so page 0 is fetched as soon as the
        // screen opens.
        refresh.AutoRefresh();
    }

    private void getData(){
        mSfmPageParam.setPageIndex(page);

        exSubjectBeforeService.getSubjectBeforeList(new SfmResult<ControllerResult<ExSubjectBeforeResult>>() {
            @Override
            public void onResult(ControllerResult<ExSubjectBeforeResult> result) throws Throwable {
                // The binder's unbind sets refresh to null, so a reply that arrives after that
                // changes nothing.
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExSubjectBeforeInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExSubjectBeforeInfo()));
                            // A full page of 10 means more may follow: 10 items on page 0 allows
                            // page 1 to load, while 7 items turns load-more off. This 10 must
                            // match setPageSize(10).
                            if (result.getResult().getExSubjectBeforeInfo().length ==
                                    10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + "-" + result.getErrorMessage());
                        // Undoing the increment lets the next load-more ask for the same page
                        // again; page never drops below zero.
                        if (page > 0) {
                            page-- ;
                        }
                    }
                }
            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable ex) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(ex.getMessage()));
                if (page > 0) {
                    page-- ;
                }

            }

            @Override
            public void onAfter() {
                // Redraws the list and ends both the refresh and the load-more indicators, but
                // only while the views are still bound.
                if (refresh != null) {
                    adapterRecommend.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, mSfmPageParam, mExSubjectBeforeCategoryInfo.getSubjectBeforeCategoryId(), "");
    }
}

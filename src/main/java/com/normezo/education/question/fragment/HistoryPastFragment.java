/*
 * Loads past-exam categories from ExSubjectBeforeService, lists them, and opens
 * CityHistoryPastActivity for the one tapped. onCreateView binds the layout and may call lazyLoad,
 * whose init wires the adapter and pull-to-refresh and then asks for a refresh. Each refresh
 * empties the shared list, and getData requests it again. Results are appended in onResult and
 * shown in onAfter. Both callbacks check refresh for null, so a reply that arrives after
 * onDestroyView touches no views.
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
import com.normezo.education.question.activity.CityHistoryPastActivity;
import com.normezo.education.question.adapter.AdapterHistoryPast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectBeforeService;
import mobi.zendetro.exam.api.domain.ExSubjectBeforeCategoryInfo;
import mobi.zendetro.exam.api.result.ExSubjectBeforeCategoryResult;

public class HistoryPastFragment extends BaseFragment {


    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Set by lazyLoad and never reset here; together with isViewShown it gates the build in
     * onCreateView.
     */
    private boolean isBuild = false;
    private AdapterHistoryPast adapterHistoryPast;
    private ExSubjectBeforeService exSubjectBeforeService;
    /**
     * Passed to the adapter and read by the click handler, so adapter positions index straight
     * into it.
     */
    private ArrayList<ExSubjectBeforeCategoryInfo> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.fragment_history_past);
        ButterKnife.bind(this, main);
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        exSubjectBeforeService = SfmServiceHandler.serviceOf(ExSubjectBeforeService.class);
        adapterHistoryPast = new AdapterHistoryPast(getActivity(), list);
        adapterHistoryPast.setOnClickItem(new AdapterHistoryPast.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), CityHistoryPastActivity.class);
                // The cast picks the Serializable overload of putExtra, which sends the category
                // under this key.
                intent.putExtra("ExSubjectBeforeCategoryInfo", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapterHistoryPast);
        refresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue));
        // Load-more is turned off, so only a full refresh loads data.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Clearing and notifying first leaves the list blank while the request runs, so a
                // refresh never shows old rows beside new ones.
                list.clear();
                adapterHistoryPast.notifyDataSetChanged();
                getData();
            }
        });
        // Asks the layout to refresh once setup is done.
        refresh.AutoRefresh();
    }

    private void getData() {
        exSubjectBeforeService.getCategoryList(new SfmResult<ControllerResult<ExSubjectBeforeCategoryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectBeforeCategoryResult> result) throws Throwable {
                // A null refresh means the view was unbound, so the reply is dropped. Error code 0
                // with a non-null array appends its items; any other code shows code and message
                // joined by a dash, for example code 5 with message m gives "5-m".
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExSubjectBeforeCategoryInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExSubjectBeforeCategoryInfo()));
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + "-" + result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable cause) {
                // String.valueOf turns a null message into the text "null" rather than failing.
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(cause.getMessage()));
            }

            @Override
            public void onAfter() {
                // The adapter is told of new data here rather than in onResult, and both the
                // refresh and load-more indicators are stopped, unless the view is already
                // unbound.
                if (refresh != null) {
                    adapterHistoryPast.notifyDataSetChanged();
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
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}

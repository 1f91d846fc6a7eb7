/*
 * Lists the schedule categories from a single request with no paging. onCreateView binds the views
 * and, through lazyLoad, runs init once; init builds the adapter over the shared list, wires taps
 * and refresh, and starts the first refresh at once. Each refresh calls http, whose callback
 * replaces the whole list. Tapping a row opens CurriculumClassActivity with that category's id and
 * name, or shows the login window if the user is not logged in.
 */
package com.normezo.education.curriculum.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.base.library.listen.OnRecyclerClickListen;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.curriculum.activity.CurriculumClassActivity;
import com.normezo.education.curriculum.adapter.CurriculumAdapter;
import com.normezo.education.window.LoginWindow;

import java.util.ArrayList;
import java.util.Collections;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.domain.ExScheduleCategoryInfo;
import mobi.zendetro.exam.api.result.ExScheduleCategoryResult;

@SuppressLint("ValidFragment")
public class CurriculumFragment extends BaseFragment {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    CurriculumAdapter adapter;
    /**
     * Created once in init and reused for every tap made while logged out.
     */
    private LoginWindow window;
    /**
     * Set by lazyLoad; once true, onCreateView no longer calls lazyLoad on this instance.
     */
    private boolean isBuild = false;
    /**
     * Held by the adapter as the same object; http refills it in place.
     */
    ArrayList<ExScheduleCategoryInfo> list = new ArrayList<>();
    ExScheduleService exScheduleService;

    @Override
    protected void init() {
        window = new LoginWindow(getActivity());
        adapter = new CurriculumAdapter(getContext(), list);
        adapter.setOnRecyclerClickListen(new OnRecyclerClickListen() {
            @Override
            public void onClick(int position) {
                if (!MyApplication.isLogin()) {
                    // Anchored on main, the root view set up by setContentView.
                    window.Show(main);
                } else {
                    Intent intent = new Intent(getActivity(), CurriculumClassActivity.class);
                    // Both extras are read from the category at the tapped position.
                    intent.putExtra("scheduleCategoryId", list.get(position).getScheduleCategoryId());
                    intent.putExtra("scheduleCategoryName", list.get(position).getScheduleCategoryName());
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // All categories arrive in one response, so load-more stays off and only refresh triggers
        // requests.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                http();
            }
        });
        // The first request starts as soon as init runs, not in onResume.
        refresh.AutoRefresh();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.fragment_curriculum);
        ButterKnife.bind(this, main);
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }


    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }


    private void http() {
        exScheduleService = SfmServiceHandler.serviceOf(ExScheduleService.class);
        exScheduleService.getCategoryList(new SfmResult<ControllerResult<ExScheduleCategoryResult>>() {

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExScheduleCategoryResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // Every successful response replaces the whole list, so repeated refreshes do
                    // not duplicate rows.
                    list.clear();
                    ExScheduleCategoryResult ex = result.getResult();
                    ExScheduleCategoryInfo[] data = ex.getExScheduleCategoryInfo();
                    Collections.addAll(list, data);
                    adapter.notifyDataSetChanged();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());

                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                // refresh is null once onDestroyView has unbound the views.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released; this fragment does not register with EventBus.
        ButterKnife.unbind(this);
    }

}

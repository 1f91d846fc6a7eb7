/*
 * Shows one category's schedules as a paged list fetched from ExScheduleService, with
 * pull-to-refresh and load-more. onCreateView binds the views, registers with EventBus and,
 * through lazyLoad, runs init once to attach the adapter and the refresh listeners. onResume
 * starts a refresh, and load-more advances the page; both end in http. http sends the page index
 * and size with the category id, and its callback replaces or extends the list. A
 * LoginNotification event opens a login window over the list. onDestroyView releases the views and
 * the subscription.
 */
package com.normezo.education.curriculum.fragment;

import android.annotation.SuppressLint;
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
import com.normezo.education.curriculum.adapter.CurriculumClassAdapter;
import com.normezo.education.util.LoginNotification;
import com.normezo.education.window.LoginWindow;

import java.util.ArrayList;
import java.util.Collections;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.domain.ExScheduleInfo;
import mobi.zendetro.exam.api.result.ExScheduleResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class CurriculumClassFragment extends BaseFragment {
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    CurriculumClassAdapter adapter;
    /**
     * Set by lazyLoad; once true, onCreateView no longer calls lazyLoad on this instance.
     */
    private boolean isBuild = false;
    /**
     * The adapter is given this same list object in init; http changes it in place and then
     * notifies the adapter.
     */
    ArrayList<ExScheduleInfo> list = new ArrayList<>();
    ExScheduleService exScheduleService;
    /**
     * Zero-based page that the next request asks for; 0 means the response replaces the list
     * instead of being appended.
     */
    int pageIndex = 0;
    /**
     * Page size sent with each request; a page shorter than this turns load-more off.
     */
    int pageCount = 10;
    /**
     * Reused for every request; http writes the current index and size into it before each call.
     */
    SfmPageParam sfmPageParam = new SfmPageParam();
    String scheduleCategoryId;

    /**
     * The category id is held in a field set here and also passed through arguments, so it is kept
     * when the system recreates the fragment with its no-argument constructor.
     */
    public CurriculumClassFragment(String scheduleCategoryId) {
        this.scheduleCategoryId = scheduleCategoryId;
        Bundle bundle = new Bundle();
        bundle.putString("scheduleCategoryId", scheduleCategoryId);
        setArguments(bundle);
    }

    public CurriculumClassFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Re-read from the arguments on every view creation, replacing the field's value.
        scheduleCategoryId = getArguments().getString("scheduleCategoryId");
        setContentView(inflater, R.layout.fragment_curriculum_class);
        ButterKnife.bind(this, main);
        // Paired with the unregister in onDestroyView; shouldLogin is the subscriber method.
        EventBus.getDefault().register(this);
        // isViewShown comes from BaseFragment; with isBuild the view setup in init runs at most
        // once from this path.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        adapter = new CurriculumClassAdapter(getContext(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDivider(getContext(), 0));
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Resetting to page 0 makes the response clear the list before the new items are
                // added.
                pageIndex = 0;
                http();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // The page is advanced before the request; a failed load steps pageIndex back so
                // the next load asks for that page again.
                pageIndex++;
                http();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 0, so pages fetched with load-more are dropped when the
        // screen is shown again.
        refresh.AutoRefresh();
    }

    private void http() {
        sfmPageParam.setPageIndex(pageIndex);
        sfmPageParam.setPageSize(pageCount);
        exScheduleService = SfmServiceHandler.serviceOf(ExScheduleService.class);
        exScheduleService.getScheduleList(new SfmResult<ControllerResult<ExScheduleResult>>() {

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExScheduleResult> result) throws Throwable {
                // Error code 0 is treated as success; any other code shows the server message as a
                // toast.
                if (result.getErrorCode() == 0) {
                    ExScheduleInfo[] ex = result.getResult().getExScheduleInfo();
                    if (pageIndex == 0) {
                        list.clear();
                    }
                    Collections.addAll(list, ex);
                    // the view may already be unbound when the result arrives
                    if (refresh != null) {
                        // With pageCount 10, a page of 7 items turns load-more off and a page of
                        // 10 keeps it on, so a following empty page turns it off.
                        if (ex.length < pageCount) {
                            refresh.setCanLoadMore(false);
                        } else {
                            refresh.setCanLoadMore(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    // Undoes the increment from onLoad, but never goes below 0, so a failed
                    // refresh stays on page 0.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // An exception takes the same step back as an error code but shows no message.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onAfter() {
                // Both indicators end here, after a success, an error code or an exception.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, sfmPageParam, scheduleCategoryId);
    }


    @Override
    protected void lazyLoad() {
        // The flag is set before init, so onCreateView does not run setup a second time.
        isBuild = true;
        init();
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    @Subscribe
    public void shouldLogin(LoginNotification loginNotification) {
        LoginWindow window = new LoginWindow(getActivity());
        window.Show(mRecyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, so callbacks that arrive later must check refresh
        // before using it.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}

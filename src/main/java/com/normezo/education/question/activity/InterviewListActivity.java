/*
 * Shows a pull-to-refresh list of interview categories loaded from ExInterviewService. onCreate
 * binds the views, wires the search button, the adapter and the item clicks, then starts an auto
 * refresh. The refresh listener empties the shared list and calls getData. getData's callback
 * appends the fetched categories to that same list, then notifies the adapter and ends the
 * spinner. Tapping a row passes the category at that position to InterviewInfoActivity.
 */
package com.normezo.education.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterInterviewList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.domain.ExInterviewCategoryInfo;
import mobi.zendetro.exam.api.result.ExInterviewCategoryResult;

public class InterviewListActivity extends BaseActivity {
    private ExInterviewService exInterviewService;//面试真题
    /**
     * The same instance is given to the adapter and read by the item-click handler. Refresh
     * empties it in place and getData appends to it, so it should not be reassigned.
     */
    private ArrayList<ExInterviewCategoryInfo> list = new ArrayList<>();
    private AdapterInterviewList adapterInterviewList;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_list);
        // Must follow setContentView so the bound fields are set before mRecyclerView and refresh
        // are used below.
        ButterKnife.bind(this);
        this.setTitleName("面试真题");
        setRightInit(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterviewListActivity.this, SearchQuestionActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        exInterviewService = SfmServiceHandler.serviceOf(ExInterviewService.class);
        adapterInterviewList = new AdapterInterviewList(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        mRecyclerView.setAdapter(adapterInterviewList);
        adapterInterviewList.setOnClickItem(new AdapterInterviewList.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(InterviewListActivity.this,InterviewInfoActivity.class);
                // The position indexes this activity's list, so it matches the adapter only while
                // both see the same contents. The cast is needed because putExtra takes a
                // Serializable.
                intent.putExtra("ExInterviewCategoryInfo", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
        refresh.setColorSchemeColors(ContextCompat.getColor(this,R.color.blue));
        // Load-more is turned off, so the whole category list comes from the single request in
        // getData.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Clearing and notifying before the request keeps the adapter from showing old
                // rows, or serving stale positions to clicks, while new data loads.
                list.clear();
                adapterInterviewList.notifyDataSetChanged();
                getData();
            }
        });
        // Starts the first load. getData is only reached through the auto-refresh listener set
        // above.
        refresh.AutoRefresh();
    }

    /**
     * 获取面试真题分类列表
     */
    private void getData() {
        // Requests the category list. onResult appends any categories to list, or shows the
        // server's error message. onAfter redraws the adapter and stops the refresh and load-more
        // indicators.
        exInterviewService.getInterViewCategoryList(new SfmResult<ControllerResult<ExInterviewCategoryResult>>() {

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExInterviewCategoryResult> result) throws Throwable {
                // Results are applied only while the bound refresh view is non-null.
                if (null != refresh) {
                    if (result.getErrorCode() == 0) {
                        // A null category array is skipped so Arrays.asList is never given null;
                        // the list then stays empty after the clear done on refresh.
                        if (result.getResult().getExInterviewCategoryInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExInterviewCategoryInfo()));
                        }
                    } else {
                        // Concatenating with "" turns a null error message into the text "null"
                        // instead of failing.
                        MyApplication.getToastUtil().showMiddleToast("" + result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
            }

            @Override
            public void onAfter() {
                // The adapter is notified here rather than in onResult, so redrawing the list and
                // ending the spinner happen in one place.
                if (null != refresh) {
                    adapterInterviewList.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        });
    }

}

/*
 * Shows the interview questions of one category, given by the ExInterviewCategoryInfo extra, in a
 * pull-to-refresh list without paging. A refresh clears the shared list and calls getData, which
 * requests the whole list for that category id from ExInterviewService and appends the returned
 * items. The adapter is notified in onAfter rather than in onResult. Tapping a row opens
 * InterviewQuestionActivity with the chosen item as the ExInterviewInfo extra.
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
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterInterviewInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.domain.ExInterviewCategoryInfo;
import mobi.zendetro.exam.api.domain.ExInterviewInfo;
import mobi.zendetro.exam.api.result.ExInterviewResult;

public class InterviewInfoActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.refresh)
    RefreshLayout refresh;
    private ExInterviewCategoryInfo mExInterviewCategoryInfo;
    private AdapterInterviewInfo adapterInterviewInfo;
    private ArrayList<ExInterviewInfo> list = new ArrayList<>();
    private ExInterviewService mExInterviewService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_info);
        ButterKnife.bind(this);

        setTitleName("面试真题列表");


        adapterInterviewInfo = new AdapterInterviewInfo(this, list);


        adapterInterviewInfo.setOnClickItem(new AdapterInterviewInfo.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(InterviewInfoActivity.this, InterviewQuestionActivity.class);
                // position indexes the same list the adapter was built over.
                intent.putExtra("ExInterviewInfo", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapterInterviewInfo);

        // The category id from this extra is sent with the request in getData.
        mExInterviewCategoryInfo = (ExInterviewCategoryInfo) getIntent().getSerializableExtra("ExInterviewCategoryInfo");


        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue));


        // This is the only setting of load-more here, since the whole list arrives in one request.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Clearing before the request keeps repeated refreshes from duplicating rows.
                list.clear();
                adapterInterviewInfo.notifyDataSetChanged();
                getData();
            }
        });
        refresh.AutoRefresh();
        mExInterviewService = SfmServiceHandler.serviceOf(ExInterviewService.class);
    }

    private void getData() {


        mExInterviewService.getInterViewList(new SfmResult<ControllerResult<ExInterviewResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExInterviewResult> result) throws Throwable {

                // On a server error, only the message is shown, without the error code, and list
                // is left as the refresh cleared it.
                if (result.getErrorCode() == 0) {

                    if (result.getResult().getExInterviewInfo() != null) {
                        // Items are only appended here; the adapter is told about them when
                        // onAfter notifies it.
                        list.addAll(Arrays.asList(result.getResult().getExInterviewInfo()));
                    }

                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    // The rows added in onResult reach the adapter through this call, made only
                    // while refresh is still bound.
                    adapterInterviewInfo.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();

                }

            }
        }, mExInterviewCategoryInfo.getInterviewCategoryId(),"");


    }
}

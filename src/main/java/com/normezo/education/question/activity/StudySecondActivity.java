/*
 * Lists the categories of one material section, chosen by the "title" intent extra, and opens
 * StudyThirdActivity when a category is tapped. Each refresh clears the activity's list, notifies
 * the adapter and calls date(), which picks one of three service requests based on the title. Each
 * request appends StudySecondBean rows to the list. Its onAfter then notifies the adapter and ends
 * the refresh and load-more states. Load-more is switched off, and onCreate finishes by calling
 * AutoRefresh.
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
import com.base.library.util.CodeUtil;
import com.base.library.util.WDYLog;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.StudySecondBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterStudySecond;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExEssayService;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.ExStudyDataService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectCategoryInfo;
import mobi.zendetro.exam.api.result.ExEssayCategoryResult;
import mobi.zendetro.exam.api.result.ExInterviewCategoryResult;
import mobi.zendetro.exam.api.result.ExSubjectCategoryResult;

public class StudySecondActivity extends BaseActivity {

    private ExStudyDataService mExStudyDataService;//学习资料服务类
    private ExEssayService mExEssayService;//申论资料服务类
    private AdapterStudySecond mAdapterStudySecond;
    private SfmPageParam mSfmPageParam;
    /**
     * Used both as the screen title and as the selector in date(). It must be non-null and exactly
     * match one of the three case labels for any request to run.
     */
    private String title;

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    /**
     * Rows shown by the adapter. Type 0 marks rows from the subject service, 1 rows from the essay
     * service, and 2 rows from the interview service.
     */
    private ArrayList<StudySecondBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_second);
        ButterKnife.bind(this);
        mExStudyDataService = SfmServiceHandler.serviceOf(ExStudyDataService.class);
        mSfmPageParam = new SfmPageParam();
        mSfmPageParam.setPageSize(10);
        title = getIntent().getStringExtra("title");
        setTitleName(title);
        mAdapterStudySecond = new AdapterStudySecond(this, list);
        mAdapterStudySecond.setOnClickItem(new AdapterStudySecond.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(StudySecondActivity.this, StudyThirdActivity.class);
                // The tapped row's bean is passed to the next screen under the key
                // "StudySecondBean". position indexes this same list directly.
                intent.putExtra("StudySecondBean", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapterStudySecond);
        refresh.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.blue)
        );
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // The result handlers only append, so the list is cleared and the adapter notified
                // first. Without this, a second refresh would show every row twice.
                list.clear();
                mAdapterStudySecond.notifyDataSetChanged();
                date();
            }
        });
        refresh.setCanLoadMore(false);
        refresh.AutoRefresh();
    }

    /**
     * 行测资料
     */
    private void getClassify() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.getCategoryList(new SfmResult<ControllerResult<ExSubjectCategoryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectCategoryResult> result) throws Throwable {
                // The binder's unbind sets refresh to null. This check skips all list changes once
                // that has happened.
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        for (int i = 0; i < result.getResult().getExSubjectCategoryInfo().length; i++) {
                            ExSubjectCategoryInfo mExSubjectCategoryInfo = result.getResult().getExSubjectCategoryInfo()[i];
                            // Only top-level categories, those with parent id "0", become rows.
                            // For example, categories with parent ids "0", "5" and "0" add two
                            // rows.
                            if (mExSubjectCategoryInfo.getParentId().equals("0")) {
                                StudySecondBean bean = new StudySecondBean();
                                bean.setId(mExSubjectCategoryInfo.getSubjectCategoryId());
                                bean.setName(mExSubjectCategoryInfo.getSubjectCategoryName());
                                bean.setType(0);
                                list.add(bean);
                            }
                        }
                    } else {
                        // Shows the server's message, with "" added so a null message shows as
                        // "null".
                        CodeUtil.showToastShort(StudySecondActivity.this, result.getErrorMessage() + "");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // String.valueOf turns a throwable without a message into the text "null" for the
                // toast.
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                WDYLog.i("分类练习错误", t.getMessage() + "");
            }

            @Override
            public void onAfter() {
                // The adapter is notified here, once per request, rather than after each row is
                // added. This also stops both refresh indicators.
                if (refresh != null) {
                    mAdapterStudySecond.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        });
    }

    /**
     * 申论资料
     */
    private void getEssay() {
        // The service is looked up again and stored in the field on every call.
        mExEssayService = SfmServiceHandler.serviceOf(ExEssayService.class);
        mExEssayService.getEssayCategoryList(new SfmResult<ControllerResult<ExEssayCategoryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExEssayCategoryResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        // A null category array leaves the list empty without an error toast.
                        if (result.getResult().getExEssayCategoryInfo() != null)
                            for (int i = 0; i < result.getResult().getExEssayCategoryInfo().length; i++) {
                                StudySecondBean ex = new StudySecondBean();
                                ex.setId(result.getResult().getExEssayCategoryInfo()[i].getEssayCategoryId());
                                ex.setName(result.getResult().getExEssayCategoryInfo()[i].getEssayCategoryName());
                                // Type 1 marks essay rows.
                                ex.setType(1);
                                list.add(ex);
                            }
                    } else {
                        // The toast shows the error code and message joined by a dash, e.g. code 3
                        // with message "x" gives "3-x".
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + "-" + result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    mAdapterStudySecond.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        });
    }

    /**
     * 面试资料
     */
    private void getInterview() {

        ExInterviewService exInterviewService = SfmServiceHandler.serviceOf(ExInterviewService.class);
        exInterviewService.getInterViewCategoryList(new SfmResult<ControllerResult<ExInterviewCategoryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExInterviewCategoryResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        // As with essays, a null array adds no rows and shows no toast.
                        if (result.getResult().getExInterviewCategoryInfo() != null) {
                            for (int i = 0; i < result.getResult().getExInterviewCategoryInfo().length; i++) {
                                StudySecondBean sb = new StudySecondBean();
                                sb.setId(result.getResult().getExInterviewCategoryInfo()[i].getInterviewCategoryId());
                                sb.setName(result.getResult().getExInterviewCategoryInfo()[i].getInterviewCategoryName());
                                // Type 2 marks interview rows.
                                sb.setType(2);
                                list.add(sb);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage() + "");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
            }

            @Override
            public void onAfter() {
                // Same completion step as the other two requests: refresh the adapter and end both
                // indicators, unless the views have been unbound.
                if (refresh != null) {
                    mAdapterStudySecond.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        });
    }

    /**
     * 根据不同的title获取不同的网络数据
     */
    private void date() {
        // The match is exact. Any other title starts no request, and the list stays empty.
        switch (title) {
            case "行测资料":
                getClassify();
                break;
            case "申论资料分类":
                getEssay();
                break;
            case "面试资料分类":
                getInterview();
                break;
        }

    }
}

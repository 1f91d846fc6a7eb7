/*
 * Shows a paged list of study entries for one item passed in through the intent, loading ten
 * entries per page from one of three service calls chosen by that item's type. Each resume starts
 * an auto-refresh: its listener resets the page to 0, empties the list and calls date(). Load-more
 * raises the page and calls date() too. date() writes the page into the shared page parameter and
 * picks the call. Every callback appends to the list that the adapter also holds, turns load-more
 * on only after a full page, and in onAfter refreshes the adapter and stops both spinners.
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
import com.normezo.education.bean.StudySecondBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterStudyThird;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExStudyDataService;
import mobi.zendetro.exam.api.domain.ExStudyDataInfo;
import mobi.zendetro.exam.api.result.ExStudyDataResult;

public class StudyThirdActivity extends BaseActivity {


    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    /**
     * Read from the "StudySecondBean" extra in onCreate and used without a null check, so starting
     * this screen without that extra throws. Its type picks the request and its id is sent with
     * every request.
     */
    private StudySecondBean studySecondBean;
    private ExStudyDataService mExStudyDataService;
    /**
     * One instance is reused for every request. date() overwrites its page index each time, and
     * its page size stays at the value set in onCreate.
     */
    private SfmPageParam sfmPageParam;
    /**
     * Zero-based index of the page last requested: 0 after a refresh, +1 per load-more, and -1
     * again when a load-more fails.
     */
    private int page;
    /**
     * Shared with the adapter by reference, so every add or clear here must be followed by
     * notifyDataSetChanged, which the refresh listener does for the clear and the onAfter
     * callbacks do for adds.
     */
    private ArrayList<ExStudyDataInfo> list = new ArrayList<>();
    /**
     * Built in onCreate over the same list instance, so the list field must never be reassigned,
     * only cleared or appended to.
     */
    private AdapterStudyThird adapterStudyThird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_third);
        ButterKnife.bind(this);
        // getSerializableExtra gives null when the extra is absent, and the next line then fails
        // on getName().
        studySecondBean= (StudySecondBean) getIntent().getSerializableExtra("StudySecondBean");
        setTitleName(studySecondBean.getName());
        adapterStudyThird= new AdapterStudyThird(StudyThirdActivity.this,list);
        adapterStudyThird.setOnClickItem(new AdapterStudyThird.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(StudyThirdActivity.this,StudyInfoActivity.class);
                // Hands the tapped entry to the detail screen under the "ExStudyDataInfo" key. The
                // cast throws at runtime unless ExStudyDataInfo is Serializable.
                intent.putExtra("ExStudyDataInfo",(Serializable) list.get(position));
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapterStudyThird);
        mExStudyDataService= SfmServiceHandler.serviceOf(ExStudyDataService.class);
        sfmPageParam=new SfmPageParam();
        // The callbacks compare each page's length with the literal 10, so this size and those
        // checks must change together.
        sfmPageParam.setPageSize(10);
        refresh.setColorSchemeColors(ContextCompat.getColor(this,R.color.blue));
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Clearing and notifying before the request removes the old rows at once, so page
                // 0 is not appended after rows from an earlier load.
                page=0;
                list.clear();
                adapterStudyThird.notifyDataSetChanged();
                date();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                date();
            }
        });
        // Load-more stays off until a response with a full page of ten turns it on.
        refresh.setCanLoadMore(false);
    }

    @Override
    protected void onResume() {
        // This runs on every resume, so coming back from the detail screen reloads from page 0 and
        // drops any extra pages loaded before.
        refresh.AutoRefresh();
        super.onResume();
    }

    /**
     * Runs the request for the current page. Only types 0, 1 and 2 start a request. Any other type
     * sends nothing, so no callback runs and the list stays empty.
     */
    private void date(){
        sfmPageParam.setPageIndex(page);
        switch (studySecondBean.getType()){
            case 0:
                getTest();
                break;
            case 1:
                getEssay();
                break;
            case 2:
                getInterview();
                break;
        }
    }

    /**
     * Example: a load-more raised page from 2 to 3 and the request failed, so page goes back to 2
     * and the next onLoad asks for 3 again. A failed refresh at page 0 keeps page at 0. A message
     * is shown only when the error carries one.
     */
    private void onRequestError(Throwable error) {
        // A failed load-more keeps the same page index, so the next load-more asks for it again.
        if (page>0) {
            page--;
        }
        if (error!=null && error.getMessage()!=null) {
            MyApplication.getToastUtil().showMiddleToast(error.getMessage());
        }
    }

    /**
     * Loads the current page through getSubjectExStudyDataList. onResult only adds data and sets
     * the load-more flag, and onAfter is where the adapter is notified and the spinners stop.
     */
    private void getTest(){
        mExStudyDataService.getSubjectExStudyDataList(new SfmResult<ControllerResult<ExStudyDataResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExStudyDataResult> result) throws Throwable {
                // Skips all work once the view fields have been cleared, so a response that
                // arrives after teardown touches no view.
                if (refresh!=null){
                    // Error code 0 is treated as success. Any other code shows the server's
                    // message and leaves the list and the load-more flag unchanged.
                    if (result.getErrorCode() == 0) {
                        // A null array adds nothing and keeps the load-more flag as it was.
                        if (result.getResult().getExStudyDataInfo()!=null) {
                            list.addAll(Arrays.asList(result.getResult().getExStudyDataInfo()));
                            // A full page suggests more may follow. Example with 23 entries: pages
                            // return 10, 10 and 3, so load-more stays on after pages 0 and 1 and
                            // goes off after page 2. With exactly 20, page 2 returns 0 entries and
                            // turns it off.
                            if (result.getResult().getExStudyDataInfo().length==10){
                                refresh.setCanLoadMore(true);
                            }else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                onRequestError(error);
            }

            @Override
            public void onAfter() {
                if (refresh!=null){
                    // Both spinners are stopped because this callback serves both paths: a refresh
                    // and a load-more.
                    adapterStudyThird.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        },sfmPageParam,studySecondBean.getId(),"");
    }

    /**
     * Same handling as getTest, but loads the page through getEssayExStudyDataList.
     */
    private void getEssay(){
        mExStudyDataService.getEssayExStudyDataList(new SfmResult<ControllerResult<ExStudyDataResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExStudyDataResult> result) throws Throwable {
                if (refresh!=null){
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExStudyDataInfo()!=null) {
                            list.addAll(Arrays.asList(result.getResult().getExStudyDataInfo()));
                            if (result.getResult().getExStudyDataInfo().length==10){
                                refresh.setCanLoadMore(true);
                            }else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                onRequestError(error);
            }

            @Override
            public void onAfter() {
                if (refresh!=null) {
                    adapterStudyThird.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        },sfmPageParam,studySecondBean.getId(),"");
    }

    /**
     * Same handling as getTest, but loads the page through getInterviewExStudyDataList.
     */
    private void getInterview(){
        mExStudyDataService.getInterviewExStudyDataList(new SfmResult<ControllerResult<ExStudyDataResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExStudyDataResult> result) throws Throwable {
                if (refresh!=null){
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExStudyDataInfo()!=null) {
                            list.addAll(Arrays.asList(result.getResult().getExStudyDataInfo()));
                            if (result.getResult().getExStudyDataInfo().length==10){
                                refresh.setCanLoadMore(true);
                            }else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                onRequestError(error);
            }

            @Override
            public void onAfter() {
                if (refresh!=null) {
                    adapterStudyThird.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        },sfmPageParam,studySecondBean.getId(),"");
    }
}

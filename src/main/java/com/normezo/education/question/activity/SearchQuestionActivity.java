/*
 * Searches one of several question lists using the text typed into the input, with the intent
 * extra "type" choosing which list, adapter and loader are used. onCreate binds the views, sets up
 * the keyboard search action and a page size of 10, then init attaches an adapter and refresh and
 * load-more listeners for types 0 to 2. Those listeners call date, which writes the current page
 * into sfmPageParam and hands off by type to one loader. Each loader sends the query through an
 * async service callback, appends the returned array to the list behind the adapter, and in
 * onAfter redraws the list and stops the spinners. The page counter, the page parameter, the lists
 * and the refresh layout are shared by all of these steps.
 */
package com.normezo.education.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.view.editText.WdyEditText;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterEssayCity;
import com.normezo.education.question.adapter.AdapterInterviewInfo;
import com.normezo.education.question.adapter.AdapterRecommend;
import com.normezo.education.question.adapter.AdapterStudyThird;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExEssayService;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.ExStudyDataService;
import mobi.zendetro.exam.api.ExSubjectBeforeService;
import mobi.zendetro.exam.api.domain.ExEssayInfo;
import mobi.zendetro.exam.api.domain.ExInterviewInfo;
import mobi.zendetro.exam.api.domain.ExStudyDataInfo;
import mobi.zendetro.exam.api.domain.ExSubjectBeforeInfo;
import mobi.zendetro.exam.api.result.ExEssayResult;
import mobi.zendetro.exam.api.result.ExInterviewResult;
import mobi.zendetro.exam.api.result.ExStudyDataResult;
import mobi.zendetro.exam.api.result.ExSubjectBeforeResult;

/**
 * 描述；搜索页面
 */

public class SearchQuestionActivity extends BaseActivity {
    @Bind(R.id.search_question_input)
    WdyEditText searchQuestionInput;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    @Bind(R.id.search_question_hint)
    TextView searchQuestionHint;
    /**
     * Backing list for adapterStudyThird, appended to by getTest, getEssay and getInterview (types
     * 3 to 5).
     */
    private ArrayList<ExStudyDataInfo> list = new ArrayList<>();
    private ArrayList<ExSubjectBeforeInfo> listHistory = new ArrayList<>();//搜索的题目
    /**
     * Rows for type 1, filled by getEssayData and shown by the AdapterEssayCity field.
     */
    private ArrayList<ExEssayInfo> essayList = new ArrayList<>();
    /**
     * Rows for type 2, filled by getInterviewData; this request is sent without page parameters.
     */
    private ArrayList<ExInterviewInfo> interviewList = new ArrayList<>();
    private AdapterStudyThird adapterStudyThird;
    private AdapterRecommend adapterRecommend;
    /**
     * The field has the same name as its class: in calls such as
     * AdapterEssayCity.notifyDataSetChanged() the name means this field, while in new
     * AdapterEssayCity(...) and AdapterEssayCity.onClickItem it means the type.
     */
    private AdapterEssayCity AdapterEssayCity;
    /**
     * date writes page into it before every request, and its page size of 10 is the full-page mark
     * that the loaders compare result lengths against.
     */
    private SfmPageParam sfmPageParam;//分页参数
    private ExStudyDataService mExStudyDataService;
    /**
     * Read from the intent extra "type" with a default of 0. init uses it to build views for 0 to
     * 2, and date uses it to pick a loader for 0 to 5.
     */
    private int type;
    /**
     * Set to 0 by a refresh and raised by load-more. It is lowered again when a request from
     * getEssayData or getHistory fails, so the next load-more retries that page. Example: page 2
     * loads, load-more makes it 3, the request errors, and page goes back to 2.
     */
    private int page;
    private AdapterInterviewInfo adapterInterviewInfo;

    /**
     * Order matters here: the bound fields must be filled before they are touched, and init runs
     * last because for type 2 it starts a refresh at once, which reaches date and writes into
     * sfmPageParam.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_question);
        // Fills the @Bind fields through the view binder; every later use of searchQuestionInput,
        // refresh or mRecyclerView in this method relies on this call.
        ButterKnife.bind(this);
        hintTitle();
        type = this.getIntent().getIntExtra("type", 0);
        //点击搜索
        searchQuestionInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the keyboard's search action starts a query. Returning true marks that action
            // as handled, and any other action returns false so the default handling still runs.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeSoftKeyboard();
                    // Goes through the auto-refresh listener that init installed for this type, so
                    // the list and page are reset before the new query is sent.
                    refresh.AutoRefresh();
                    flag = true;
                }
                return flag;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field because three loaders share it; the other loaders fetch their service on
        // each call.
        mExStudyDataService = SfmServiceHandler.serviceOf(ExStudyDataService.class);
        sfmPageParam = new SfmPageParam();
        sfmPageParam.setPageSize(10);
        refresh.setColorSchemeResources(R.color.blue);
        // Load-more starts off; only a full page of 10 from the paper, essay or study loaders
        // turns it on, so an empty or short first result never offers paging.
        refresh.setCanLoadMore(false);
        init();
    }

    //数据初始化
    private void init() {
        // Each case builds an adapter over its own list, opens a tapped row in a detail activity
        // with that item as an intent extra, and installs the listeners that lead to date. Other
        // type values install nothing here.
        switch (type) {
            case 0:
                adapterRecommend = new AdapterRecommend(this, listHistory);
                adapterRecommend.setOnClickItem(new AdapterRecommend.onClickItem() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(SearchQuestionActivity.this, AnswerQuestionActivity.class);
                        intent.putExtra("ExSubjectBeforeInfo", listHistory.get(position));
                        startActivity(intent);
                    }
                });
                mRecyclerView.setAdapter(adapterRecommend);
                refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
                    @Override
                    public void refresh() {
                        // Reset before date so the request asks for the first page, and the old
                        // rows are cleared and redrawn away before the new results are appended.
                        page = 0;
                        listHistory.clear();
                        adapterRecommend.notifyDataSetChanged();
                        date();
                    }
                });
                refresh.setOnLoadListener(new OnLoadListener() {
                    @Override
                    public void onLoad() {
                        // Raised first because date reads page when it builds the request; a
                        // failed request rolls it back.
                        page++;
                        date();
                    }
                });
                break;
            case 1:
                AdapterEssayCity = new AdapterEssayCity(this, essayList);
                AdapterEssayCity.setOnClickItem(new AdapterEssayCity.onClickItem() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(SearchQuestionActivity.this, AnswerEssayQuestionActivity.class);
                        intent.putExtra("ExEssayInfo", essayList.get(position));
                        startActivity(intent);
                    }
                });
                mRecyclerView.setAdapter(AdapterEssayCity);
                refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
                    @Override
                    public void refresh() {
                        // Same reset as type 0: back to the first page, and stale essay rows are
                        // removed before new ones arrive.
                        page = 0;
                        essayList.clear();
                        AdapterEssayCity.notifyDataSetChanged();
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
                break;
            case 2:
                adapterInterviewInfo = new AdapterInterviewInfo(this, interviewList);
                adapterInterviewInfo.setOnClickItem(new AdapterInterviewInfo.onClickItem() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(SearchQuestionActivity.this, InterviewQuestionActivity.class);
                        intent.putExtra("ExInterviewInfo", interviewList.get(position));
                        startActivity(intent);
                    }
                });
                mRecyclerView.setAdapter(adapterInterviewInfo);
                // This request takes no page parameter, so load-more stays off and only a refresh
                // loads data.
                refresh.setCanLoadMore(false);
                refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
                    @Override
                    public void refresh() {
                        // page is not reset here because getInterviewData does not send it.
                        interviewList.clear();
                        adapterInterviewInfo.notifyDataSetChanged();
                        date();
                    }
                });
                // Starts a search as soon as the screen opens, using whatever text the input holds
                // at that moment.
                refresh.AutoRefresh();
                break;
            default:
                break;
        }
    }

    //获取数据的界面
    private void date() {
        // Set before the hand-off so each paged loader sends the current page; getInterviewData
        // does not pass sfmPageParam, so it ignores this value.
        sfmPageParam.setPageIndex(page);
        switch (type) {
            case 0:
                getHistory();
                break;
            case 1:
                getEssayData();
                break;
            case 2:
                getInterviewData();
                break;
            case 3:
                getTest();
                break;
            case 4:
                getEssay();
                break;
            case 5:
                getInterview();
                break;
            default:
                break;
        }

    }

    //获取申论数据
    private void getEssayData() {
        // Type 1 loader. It sends sfmPageParam, an empty string and the typed text, and appends
        // the essay items from a successful result to essayList.
        ExEssayService mExEssayService = SfmServiceHandler.serviceOf(ExEssayService.class);
        mExEssayService.getEssayList(new SfmResult<ControllerResult<ExEssayResult>>() {


            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExEssayResult> result) throws Throwable {
                // Results arrive through a callback, and refresh becomes null once the view fields
                // are unbound; in that case the result is dropped instead of touching views.
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        // A null array leaves the list and the load-more state as they were.
                        if (result.getResult().getExEssayInfo() != null) {
                            essayList.addAll(Arrays.asList(result.getResult().getExEssayInfo()));
                            // A full page means more may follow. Example: 10 items turns load-more
                            // on, while 7 turns it off because a short page is the last one.
                            if (result.getResult().getExEssayInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        // Shows the code and the message joined by a dash, for example code 5 with
                        // message "x" shows "5-x".
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + "-" + result.getErrorMessage());
                        // The page > 0 guard stops page from going negative when the first page
                        // fails.
                        if (page > 0) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // String.valueOf turns a null exception message into the text "null", so the toast
                // still gets a string.
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onAfter() {
                // Redraws the list and stops both the refresh and the load-more spinner, whichever
                // one started this request.
                if (refresh != null) {
                    AdapterEssayCity.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, sfmPageParam, "", searchQuestionInput.getText().toString());
    }

    //获取面试习题
    private void getInterviewData() {
        // Type 2 loader. It sends an empty string and the typed text with no page data, appends
        // every returned item to interviewList, and so has no page to roll back.
        ExInterviewService mExInterviewService = SfmServiceHandler.serviceOf(ExInterviewService.class);
        mExInterviewService.getInterViewList(new SfmResult<ControllerResult<ExInterviewResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExInterviewResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    if (result.getResult().getExInterviewInfo() != null) {
                        interviewList.addAll(Arrays.asList(result.getResult().getExInterviewInfo()));
                    }
                } else {
                    // Unlike the paged loaders, only the message is shown here, without the error
                    // code.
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
                    adapterInterviewInfo.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, "", searchQuestionInput.getText().toString());
    }

    //获取历史纪录
    private void getHistory() {
        // Type 0 loader for subject questions. It appends to listHistory with the same full-page
        // and rollback rules as getEssayData.
        ExSubjectBeforeService exSubjectBeforeService = SfmServiceHandler
                .serviceOf(ExSubjectBeforeService.class);
        exSubjectBeforeService.getSubjectBeforeList(new SfmResult<ControllerResult<ExSubjectBeforeResult>>() {


            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectBeforeResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExSubjectBeforeInfo() != null) {
                            listHistory.addAll(Arrays.asList(result.getResult().getExSubjectBeforeInfo()));
                            // The full-page test is written as one boolean: a length of 10 turns
                            // load-more on, and any other length turns it off.
                            refresh.setCanLoadMore(result.getResult().getExSubjectBeforeInfo().length == 10);
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + "-" + result.getErrorMessage());
                        if (page > 0) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    adapterRecommend.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                    // After the final append, an empty adapter shows searchQuestionHint and any
                    // rows hide it. Example: a query that matches nothing leaves 0 items, so the
                    // hint appears.
                    if (adapterRecommend.getItemCount() == 0) {
                        searchQuestionHint.setVisibility(View.VISIBLE);
                    } else {
                        searchQuestionHint.setVisibility(View.GONE);
                    }

                }
            }
        }, sfmPageParam, "", searchQuestionInput.getText().toString());
    }


    //搜索笔试题的数据
    private void getTest() {
        // Type 3 loader. It calls the study-data service's subject list and appends to list, which
        // adapterStudyThird draws.
        mExStudyDataService.getSubjectExStudyDataList(new SfmResult<ControllerResult<ExStudyDataResult>>() {


            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExStudyDataResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExStudyDataInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExStudyDataInfo()));
                            // Same full-page rule: exactly 10 items keeps load-more available.
                            if (result.getResult().getExStudyDataInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    adapterStudyThird.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                    // Shows the no-result hint when list ends up empty and hides it otherwise.
                    if (adapterStudyThird.getItemCount() == 0) {
                        searchQuestionHint.setVisibility(View.VISIBLE);
                    } else {
                        searchQuestionHint.setVisibility(View.GONE);
                    }
                }
            }
        }, sfmPageParam, "", searchQuestionInput.getText().toString());

    }

    //获取申论题目的列表
    private void getEssay() {
        // Type 4 loader, the same as getTest except that it calls the essay study-data list.
        mExStudyDataService.getEssayExStudyDataList(new SfmResult<ControllerResult<ExStudyDataResult>>() {


            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExStudyDataResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExStudyDataInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExStudyDataInfo()));
                            if (result.getResult().getExStudyDataInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    adapterStudyThird.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                    // Shows the no-result hint when nothing has been appended to list.
                    if (adapterStudyThird.getItemCount() == 0) {
                        searchQuestionHint.setVisibility(View.VISIBLE);
                    } else {
                        searchQuestionHint.setVisibility(View.GONE);
                    }
                }
            }
        }, sfmPageParam, "", searchQuestionInput.getText().toString());
    }

    //获取面试题目的列表
    private void getInterview() {
        // Type 5 loader, the same as getTest except that it calls the interview study-data list.
        mExStudyDataService.getInterviewExStudyDataList(new SfmResult<ControllerResult<ExStudyDataResult>>() {


            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExStudyDataResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExStudyDataInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExStudyDataInfo()));
                            if (result.getResult().getExStudyDataInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    adapterStudyThird.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                    // Shows the no-result hint when list is empty after this request.
                    if (adapterStudyThird.getItemCount() == 0) {
                        searchQuestionHint.setVisibility(View.VISIBLE);
                    } else {
                        searchQuestionHint.setVisibility(View.GONE);
                    }
                }
            }
        }, sfmPageParam, "", searchQuestionInput.getText().toString());
    }

    /**
     * Reached through the binder's debouncing listener on the cancel view. It hides the soft
     * keyboard before finish closes the screen.
     */
    @OnClick(R.id.search_question_cancel)
    public void onClick() {
        //取消搜索
        closeSoftKeyboard();
        finish();
    }
}

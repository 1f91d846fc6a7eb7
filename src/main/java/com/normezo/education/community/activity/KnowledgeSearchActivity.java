/*
 * Searches knowledge items by the text typed into etSearch and shows the matches in a paged,
 * refreshable list. init attaches an adapter over the shared list and wires three triggers. The
 * keyboard search action and pull-to-refresh both reset pageIndex to 0, load-more increments it,
 * and each then calls http. http reuses one SfmPageParam and the service field, sends the current
 * page with the search text read at call time, and replaces or extends the list on success.
 */
package com.normezo.education.community.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.DialogUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.KnowledgeListAdapter;

import java.util.ArrayList;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.domain.ExKnowledgeInfo;
import mobi.zendetro.exam.api.result.ExKnowledgeResult;

/**
 * 知道搜索界面
 */
public class KnowledgeSearchActivity extends BaseActivity {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_delete_text)
    ImageView ivDeleteText;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    KnowledgeListAdapter adapter;
    /**
     * Created during field initialisation, before onCreate runs, and reused for every request.
     */
    ExKnowledgeService service = SfmServiceHandler.serviceOf(ExKnowledgeService.class);
    int pageIndex = 0;
    int pageCount = 10;
    /**
     * One param object is shared, so each http call overwrites its page index and size before
     * sending.
     */
    SfmPageParam sfmPageParam = new SfmPageParam();
    ArrayList<ExKnowledgeInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_search);
        ButterKnife.bind(this);
        hintTitle();
        // Unlike the list screen, no automatic refresh is started here, so nothing loads until the
        // user searches or pulls to refresh.
        init();

    }

    private void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KnowledgeListAdapter(this,list);
        mRecyclerView.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; other actions return false, so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // The soft keyboard is hidden only when the input method is active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // A new search always starts at page 0, so the previous results are replaced
                    // rather than appended to.
                    pageIndex = 0;
                    http();
                    return true;
                }
                return false;
            }
        });
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 0;
                http();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                pageIndex++;
                http();
            }
        });
    }

    /**
     * 网络请求
     */
    private void http(){
        // The page index and size are written to the shared param right before each call.
        sfmPageParam.setPageIndex(pageIndex);
        sfmPageParam.setPageSize(pageCount);
        // The category id is sent as an empty string, and the fourth argument carries the etSearch
        // text as it is when http runs; an empty box sends an empty query.
        service.getKnowledgeList(new SfmResult<ControllerResult<ExKnowledgeResult>>() {
            @Override
            public boolean onBefore() {
                // A progress dialog covers every request, including refresh and load-more, and is
                // closed in onAfter.
                DialogUtil.show(KnowledgeSearchActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExKnowledgeResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExKnowledgeResult exKnowledgeResult = result.getResult();
                    // Page 0 clears the list first and later pages append; a second page of 10
                    // brings the list to up to 20 items.
                    if (pageIndex == 0) {
                        list.clear();
                    }
                    for (ExKnowledgeInfo info : exKnowledgeResult.getExKnowledgeInfo()) {
                        list.add(info);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    // A failed load-more moves pageIndex back so the next load-more asks for the
                    // same page; page 0 stays at 0.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            // A failed load-more steps the page index back so the same page is requested again.
            // onAfter still hides the progress dialog.
            @Override
            public void onError(Throwable t) {
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onAfter() {
                // Both completion calls are made because http serves refresh and load-more alike;
                // the null check covers a bound field that has been cleared.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
                DialogUtil.dismiss();
            }
        }, sfmPageParam, "",etSearch.getText().toString());
    }

    /**
     * Both ids reach this method through the click listeners that the view binder sets.
     */
    @OnClick({R.id.iv_delete_text, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_text:
                // Only the text is cleared; the current results stay on screen until the next
                // search.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}

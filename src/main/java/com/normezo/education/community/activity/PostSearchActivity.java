/*
 * Searches forum posts by the keyword typed in the search box and lists them with paging. The
 * keyboard's search action, a refresh and load-more all set pageIndex and then call http. http
 * reads the current text and requests one page of 10. On success it replaces the list for page 0
 * or appends to it for later pages, and a failure steps pageIndex back so the next load-more asks
 * for the same page again. The delete icon clears the box and the cancel label closes the screen.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.SearchAdapter;

import java.util.ArrayList;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.domain.ExForumInfo;
import mobi.zendetro.exam.api.result.ExForumResult;

public class PostSearchActivity extends BaseActivity {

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
    SearchAdapter adapter;
    /**
     * Shared with SearchAdapter and changed in place, then announced with notifyDataSetChanged.
     */
    ArrayList<ExForumInfo> list;
    ExForumService exForumService;
    /**
     * All three triggers share this value. http reads it when building the request, and again when
     * the reply arrives to choose between clearing and appending.
     */
    int pageIndex = 0;//初始页为0
    int pageCount = 10;//每页显示条数

    {
        list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_search);
        ButterKnife.bind(this);
        hintTitle();
        init();
    }

    private void init() {
        exForumService = SfmServiceHandler.serviceOf(ExForumService.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this, list);
        mRecyclerView.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    //请求搜索
                    pageIndex = 0;
                    // Resetting to page 0 first makes the reply replace the old results instead of
                    // being appended to them.
                    http();
                    flag = true;
                }
                return flag;
            }
        });
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 0;
                http();
            }
        });
        refresh.setOnLoadListener(
                new OnLoadListener() {
                    @Override
                    public void onLoad() {
                        // For example, after page 0 load-more requests page 1. Its items are
                        // appended, and if it fails pageIndex goes back to 0.
                        pageIndex++;
                        http();
                    }
                }
        );
    }

    private void http() {
        // A fresh page param is built for each request, so nothing carries over between calls.
        SfmPageParam sfmPageParam = new SfmPageParam();
        sfmPageParam.setPageIndex(pageIndex);
        sfmPageParam.setPageSize(pageCount);
        // The keyword is read when the request is built, so editing the box later only affects the
        // next request, including a load-more.
        String keyWord = etSearch.getText().toString();
        exForumService.getForumList(new SfmResult<ControllerResult<ExForumResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(PostSearchActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExForumResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExForumInfo[] infos = result.getResult().getExForumInfo();
                    //清空list
                    if (pageIndex == 0) {
                        list.clear();
                    }
                    for (ExForumInfo info : infos) {
                        list.add(info);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    CodeUtil.showToastShort(PostSearchActivity.this, "" + result.getErrorMessage());
                    // pageIndex never drops below 0, so a failed first page stays at page 0.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(PostSearchActivity.this, "Error", Toast.LENGTH_SHORT).show();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onAfter() {
                // Both indicators are ended because this one method serves refresh and load-more.
                // The null check covers refresh having been cleared by the view binder's unbind.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
                DialogUtil.dismiss();
            }
        }, sfmPageParam, keyWord);
    }

    @OnClick({R.id.iv_delete_text, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_text:
                // Clearing the text leaves the list as it is; the old results stay until the next
                // search returns.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}

/*
 * Lists the user's note categories and opens a chosen one in NoteQuestionActivity. onCreate wires
 * the adapter and an auto refresh listener, then triggers a refresh that calls getData. getData
 * asks the note service for the categories. On success it fills the adapter's classifyList with
 * all entries and list with only the top-level ones. When the opened screen returns asking for a
 * reload, onActivityResult refreshes again, which repeats the fetch.
 */
package com.normezo.education.myself.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.QuestionBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.adapter.ErrorAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExNoteService;
import mobi.zendetro.exam.api.domain.ExErrorSubjectInfo;
import mobi.zendetro.exam.api.result.ExNoteCollectResult;

/**
 * 我的笔记列表
 */

public class MyNoteListActivity extends BaseActivity {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    /**
     * Rows shown by the adapter: only the top-level categories, rebuilt from scratch on each
     * successful fetch.
     */
    private ArrayList<QuestionBean> list = new ArrayList<>();
    private ErrorAdapter errorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ButterKnife.bind(this);
        setTitleName("我的笔记");
        errorAdapter = new ErrorAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(errorAdapter);
        errorAdapter.setOnClickStart(new ErrorAdapter.onClickStart() {
            @Override
            public void click(int position) {
                Intent intent = new Intent(MyNoteListActivity.this, NoteQuestionActivity.class);
                intent.putExtra("QuestionBean", list.get(position));
                // The answer comes back through onActivityResult, which decides whether to reload.
                startActivityForResult(intent, 2049);
            }
        });
        // Loading more is disabled; each request fetches the category list without any paging
        // parameters.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                getData();
            }
        });
        refresh.AutoRefresh();
    }

    private void getData() {
        final ExNoteService exNoteService = SfmServiceHandler.serviceOf(ExNoteService.class);
        exNoteService.getMyNoteCategoryList(new SfmResult<ControllerResult<ExNoteCollectResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExNoteCollectResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // Both lists are cleared only when the reply carries an array, so an error
                    // code or a null array keeps the old rows on screen.
                    if (result.getResult().getExNoteCollectInfo() != null) {
                        // classifyList receives every category, parents and children alike, each
                        // copied into an ExErrorSubjectInfo.
                        errorAdapter.classifyList.clear();
                        list.clear();
                        for (int i = 0; i < result.getResult().getExNoteCollectInfo().length; i++) {
                            ExErrorSubjectInfo ei = new ExErrorSubjectInfo();
                            ei.setNum(result.getResult().getExNoteCollectInfo()[i].getNum());
                            ei.setParentId(result.getResult().getExNoteCollectInfo()[i].getParentId());
                            ei.setSubjectCategoryId(result.getResult().getExNoteCollectInfo()[i].getSubjectCategoryId());
                            ei.setSubjectCategoryName(result.getResult().getExNoteCollectInfo()[i].getSubjectCategoryName());
                            errorAdapter.classifyList.add(ei);
                        }
                        for (int i = 0; i < result.getResult().getExNoteCollectInfo().length; i++) {
                            // Only entries whose parent id is the string "0" become rows. For
                            // example, a reply of three categories where two have parent "0" gives
                            // classifyList three items and list two.
                            if (result.getResult().getExNoteCollectInfo()[i].getParentId().equals("0")) {
                                QuestionBean qb = new QuestionBean();
                                qb.setTitle(result.getResult().getExNoteCollectInfo()[i].getSubjectCategoryName());
                                qb.setId(result.getResult().getExNoteCollectInfo()[i].getSubjectCategoryId());
                                // The category's count is stored as progressNum, and each row
                                // starts at level 0 with its divider line shown.
                                qb.setProgressNum(result.getResult().getExNoteCollectInfo()[i].getNum().intValue());
                                qb.setFatherId(result.getResult().getExNoteCollectInfo()[i].getParentId());
                                qb.setLevel(0);
                                qb.setShowLine(true);
                                list.add(qb);
                            }
                        }
                        errorAdapter.notifyDataSetChanged();
                    }
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                // refresh is null after the binder's unbind, so the spinner is only stopped while
                // the views are still bound.
                if (refresh != null) {
                    refresh.RefreshComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2049 with refresh=true triggers a reload; any other result leaves the
        // list as it is.
        switch (resultCode){
            case 2049:
                if (data!=null){
                    if (data.getBooleanExtra("refresh",false)){
                        // AutoRefresh goes through the same listener set in onCreate, so the whole
                        // category list is fetched again.
                        refresh.AutoRefresh();
                    }
                }
                break;
        }
    }
}

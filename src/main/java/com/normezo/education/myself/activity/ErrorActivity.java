/*
 * Shows the error book as a list of top-level subject categories fetched from the exam service,
 * and opens a detail screen when a row is tapped. A pull-to-refresh layout drives every load.
 * onCreate starts the first one, and later ones come from a bus message or from a refresh flag
 * returned by the detail screen. Each successful load replaces both the adapter's full category
 * list and the activity's list of top-level rows.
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
import com.normezo.education.event.MessageEvent;
import com.normezo.education.myself.adapter.ErrorAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExErrorSubjectService;
import mobi.zendetro.exam.api.result.ExErrorSubjectResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Top-level category rows given to the adapter at creation. Click positions index into this
     * list, so its order must match the rows on screen.
     */
    private ArrayList<QuestionBean> list = new ArrayList<>();
    private ErrorAdapter errorAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ButterKnife.bind(this);
        setTitleName("错题本");
        // Registered here and unregistered in onDestroy, so bus messages reach onMoonEvent only
        // during that span.
        EventBus.getDefault().register(this);
        errorAdapter = new ErrorAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(errorAdapter);
        errorAdapter.setOnClickStart(new ErrorAdapter.onClickStart() {
            @Override
            public void click(int position) {
                Intent intent = new Intent(ErrorActivity.this, ErrorQuestionActivity.class);
                intent.putExtra("QuestionBean", list.get(position));
                // Started for a result so that onActivityResult can reload the list when the
                // detail screen reports a change.
                startActivityForResult(intent, 1100);
            }
        });
        // Paging is turned off because getData fetches the whole category list in a single call.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                getData();
            }
        });
        // Runs the first load through the refresh listener, so it follows the same path as a user
        // refresh and is ended by RefreshComplete in onAfter.
        refresh.AutoRefresh();
    }

    /**
     * Fetches all error-subject categories and rebuilds the rows from them. Both lists are cleared
     * only after a reply with error code 0 and a non-null array, so a failed or empty reply keeps
     * the old rows.
     */
    private void getData() {
        ExErrorSubjectService exErrorSubjectService = SfmServiceHandler.serviceOf(ExErrorSubjectService.class);
        exErrorSubjectService.getErrorSubjectCategoryList(new SfmResult<ControllerResult<ExErrorSubjectResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExErrorSubjectResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    if (result.getResult().getExErrorSubjectInfo() != null) {
                        // The adapter keeps every category, child ones included, in classifyList,
                        // while list gets only the roots.
                        errorAdapter.classifyList.clear();
                        list.clear();
                        errorAdapter.classifyList.addAll(Arrays.asList(result.getResult().getExErrorSubjectInfo()));
                        for (int i = 0; i < result.getResult().getExErrorSubjectInfo().length; i++) {
                            // A parent id of "0" marks a root. For example, entries with parent
                            // ids "0", "5", "0" yield two rows. A null parent id would throw here.
                            if (result.getResult().getExErrorSubjectInfo()[i].getParentId().equals("0")) {
                                QuestionBean qb = new QuestionBean();
                                qb.setTitle(result.getResult().getExErrorSubjectInfo()[i].getSubjectCategoryName());
                                qb.setId(result.getResult().getExErrorSubjectInfo()[i].getSubjectCategoryId());
                                // getNum is unboxed, so a null count throws inside onResult.
                                qb.setProgressNum(result.getResult().getExErrorSubjectInfo()[i].getNum().intValue());
                                qb.setFatherId(result.getResult().getExErrorSubjectInfo()[i].getParentId());
                                qb.setLevel(0);
                                qb.setShowLine(true);
                                list.add(qb);
                            }
                        }
                        errorAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any nonzero error code shows the server's message and leaves the current
                    // rows untouched.
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                // refresh becomes null after the binder's unbind, which can happen before the
                // reply arrives.
                if (refresh != null) {
                    refresh.RefreshComplete();
                }
            }
        });
    }

    /**
     * Runs on the main thread. Only the message "更新错题本列表" (update error book list) triggers a
     * reload, and every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "更新错题本列表":
                refresh.AutoRefresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code. A reload happens only for result code
        // 1100 with the extra refresh set to true.
        switch (resultCode) {
            case 1100:
                if (data.getBooleanExtra("refresh", false)) {
                    refresh.AutoRefresh();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


}

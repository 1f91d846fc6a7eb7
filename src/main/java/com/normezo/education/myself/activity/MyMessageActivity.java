/*
 * Shows the user's message box as a paged list that refreshes on open and loads more on demand.
 * The refresh callback resets page and list, the load callback advances page, and both call
 * getData, which sends the current page to the message service. Results are appended to list,
 * which the adapter and the click handler share. Failures step page back, and onAfter redraws the
 * list and stops both spinners.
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
import com.base.library.util.ItemDivider;
import com.base.library.util.SharedPreferencesUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExMessageService;
import mobi.zendetro.exam.api.domain.ExMessageInfo;
import mobi.zendetro.exam.api.result.ExMessageResult;

/**
 * 消息盒子
 */

public class MyMessageActivity extends BaseActivity {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    private MessageAdapter messageAdapter;
    /**
     * Backing list shared with the adapter; getData only appends to it and only a full refresh
     * empties it.
     */
    private ArrayList<ExMessageInfo> list = new ArrayList<ExMessageInfo>();
    private SfmPageParam sfmPageParam;
    /**
     * Zero-based page last requested: 0 after a refresh, one higher per load-more.
     */
    private int page = 0; //当前页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);
        setTitleName("消息盒子");
        // Stores 0 under messageRead every time the box is opened.
        SharedPreferencesUtil.saveData(this, "messageRead", 0);
        messageAdapter = new MessageAdapter(MyMessageActivity.this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(messageAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, 0));
        messageAdapter.setOnClickItem(new MessageAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(MyMessageActivity.this, MyMessageInfoActivity.class);
                // position indexes list directly, because the adapter was built over this same
                // list.
                intent.putExtra("ExMessageInfo", list.get(position));
                startActivity(intent);
            }

            @Override
            public void deleted(int position) {

            }
        });
        sfmPageParam = new SfmPageParam();
        // Page size 10 pairs with the length test in onResult that decides whether more pages
        // exist.
        sfmPageParam.setPageSize(10);
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                page = 0;
                // Clearing first matters because onResult only appends; without it, old rows would
                // stay above page 0.
                list.clear();
                messageAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                getData();
            }
        });
        refresh.setCanLoadMore(false);
        refresh.AutoRefresh();
    }

    private void getData() {
        // The same param object is reused and changed in place, so the page index is set right
        // before each request.
        sfmPageParam.setPageIndex(page);
        final ExMessageService exMessageService = SfmServiceHandler.serviceOf(ExMessageService.class);
        exMessageService.getExMessageList(new SfmResult<ControllerResult<ExMessageResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExMessageResult> result) throws Throwable {
                // refresh is null once the binder's unbind has run, so replies arriving after that
                // are ignored.
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExMessageInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExMessageInfo()));
                        }
                        if (result.getResult().getExMessageInfo() == null) {
                            refresh.setCanLoadMore(false);
                        } else {
                            // A short page ends paging: a reply of 7 items turns load-more off,
                            // exactly 10 keeps it on, and a later empty or null reply then turns
                            // it off.
                            if (result.getResult().getExMessageInfo().length < 10) {
                                refresh.setCanLoadMore(false);
                            } else {
                                refresh.setCanLoadMore(true);
                            }
                        }
                    } else {
                        // Stepping back means the next load-more retries the failed page: a failed
                        // page 2 leaves page at 1, and the next onLoad asks for page 2 again.
                        if (page > 0) {
                            page--;
                        }
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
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
                    messageAdapter.notifyDataSetChanged();
                    // Both spinners are stopped because this runs after refreshes and load-mores
                    // alike.
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, sfmPageParam);
    }
}

/*
 * Lists essay categories from ExEssayService in a pull-to-refresh list without paging. A refresh
 * empties the shared list and calls getData, whose callback appends one EssayCategoryInfo per
 * returned category and notifies the adapter. Tapping a row opens EssayCityListActivity with that
 * category as the EssayCategoryInfo extra. The search button opens SearchQuestionActivity with
 * type 1.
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
import com.normezo.education.bean.EssayCategoryInfo;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterEssayList;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExEssayService;
import mobi.zendetro.exam.api.result.ExEssayCategoryResult;

public class EssayListActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.refresh)
    RefreshLayout refresh;

    private ArrayList<EssayCategoryInfo> list = new ArrayList<>();
    private AdapterEssayList adapterEssayList;
    private ExEssayService exEssayService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_list);
        ButterKnife.bind(this);

        setTitleName("申论真题");
        setRightInit(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EssayListActivity.this, SearchQuestionActivity.class);
                // HistoryPastActivity opens the same search screen with type 0; this screen passes
                // 1.
                intent.putExtra("type",1);
                startActivity(intent);

            }
        });


        adapterEssayList = new AdapterEssayList(this, list);


        adapterEssayList.setOnClickItem(new AdapterEssayList.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(EssayListActivity.this, EssayCityListActivity.class);
                // EssayCityListActivity reads this extra back under the same key and cannot start
                // without it, so the key must match on both sides.
                intent.putExtra("EssayCategoryInfo", (Serializable) list.get(position));
                startActivity(intent);
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapterEssayList);


        exEssayService = SfmServiceHandler.serviceOf(ExEssayService.class);


        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue));


        // Categories arrive in one request, and this is the only setting of load-more in this
        // screen.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Clearing first keeps a repeated refresh from appending a second copy of every
                // category.
                list.clear();
                adapterEssayList.notifyDataSetChanged();
                getData();
            }
        });
        refresh.AutoRefresh();
    }

    private void getData() {

        exEssayService.getEssayCategoryList(new SfmResult<ControllerResult<ExEssayCategoryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExEssayCategoryResult> result) throws Throwable {
                // A null refresh means unbind has cleared the views, and the result is ignored.
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExEssayCategoryInfo() != null) {

                            // Each server category is copied field by field (id, name and num)
                            // into the app's EssayCategoryInfo, the type passed on as the extra.
                            // For example, a 3-element array adds 3 rows after whatever list
                            // already held.
                            for (int i = 0; i < result.getResult().getExEssayCategoryInfo().length; i++) {

                                EssayCategoryInfo ex = new EssayCategoryInfo();
                                ex.setEssayCategoryId(result.getResult().getExEssayCategoryInfo()[i].getEssayCategoryId());
                                ex.setEssayCategoryName(result.getResult().getExEssayCategoryInfo()[i].getEssayCategoryName());
                                ex.setNum(result.getResult().getExEssayCategoryInfo()[i].getNum());
                                list.add(ex);
                            }
                            adapterEssayList.notifyDataSetChanged();
                        }

                    } else {
                        // Shown as code, a hyphen, then the message; the list stays as the refresh
                        // left it.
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
                    refresh.RefreshComplete();
                    // LoadMoreComplete is called as well, although load-more is never enabled on
                    // this screen.
                    refresh.LoadMoreComplete();
                }
            }
        });
    }

}

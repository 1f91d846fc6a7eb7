/*
 * Shows the essays of one category, chosen by the EssayCategoryInfo extra, as a paged list with
 * pull-to-refresh and load-more. onCreate wires the adapter and listeners around the shared list.
 * A refresh resets page to 0 and empties the list, while a load-more advances page, and both go
 * through getData, which sends page with a page size of 10 to ExEssayService and appends the
 * returned items. A full page of 10 re-enables load-more and a failure steps page back. Tapping a
 * row opens AnswerEssayQuestionActivity with that essay.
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
import com.normezo.education.bean.EssayCategoryInfo;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterEssayCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExEssayService;
import mobi.zendetro.exam.api.domain.ExEssayInfo;
import mobi.zendetro.exam.api.result.ExEssayResult;

public class EssayCityListActivity extends BaseActivity {


    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Constructed with list; the code below follows each change to list with a
     * notifyDataSetChanged call on this adapter.
     */
    private AdapterEssayCity AdapterEssayCity;
    private ArrayList<ExEssayInfo> list = new ArrayList<>();
    private EssayCategoryInfo exEssayCategoryInfo;
    /**
     * Reused for every request: only its page index changes, set from page at the start of
     * getData.
     */
    private SfmPageParam sfmPageParam;
    private ExEssayService mExEssayService;


    @Bind(R.id.refresh)
    RefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_city_list);
        ButterKnife.bind(this);


        sfmPageParam = new SfmPageParam();
        // Ten items per page; onResult compares the returned count with this same 10 to decide
        // whether load-more stays available.
        sfmPageParam.setPageSize(10);
        mExEssayService = SfmServiceHandler.serviceOf(ExEssayService.class);


        // Must be present, because its name sets the title below and its id is sent with every
        // request. EssayListActivity supplies it under this key when a category row is tapped.
        exEssayCategoryInfo = (EssayCategoryInfo)getIntent().getSerializableExtra("EssayCategoryInfo");


        setTitleName("申论-"+exEssayCategoryInfo.getEssayCategoryName());

        AdapterEssayCity = new AdapterEssayCity(this, list);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(AdapterEssayCity);


        AdapterEssayCity.setOnClickItem(new AdapterEssayCity.onClickItem() {
            @Override
            public void onClick(int position) {

                Intent intent = new Intent(EssayCityListActivity.this, AnswerEssayQuestionActivity.class);
                // position indexes the same list the adapter shows, so it maps directly to the
                // tapped essay.
                intent.putExtra("ExEssayInfo", (Serializable) list.get(position));
                startActivity(intent);
            }
        });

        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue));
        // Load-more starts disabled and is turned on only after a page comes back with exactly 10
        // items.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // page and list are reset together, so the next getData asks for page 0 and its
                // rows replace the old ones instead of extending them.
                page = 0;
                list.clear();
                AdapterEssayCity.notifyDataSetChanged();
                getData();
            }
        });

        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // The page is advanced before the request; a failed load steps it back.
                page++;
                getData();
            }
        });
        // Called last, once the adapter, paging parameters and listeners are all in place.
        refresh.AutoRefresh();
    }

    /**
     * Zero-based index sent as the page index. For example, two successful load-mores after a
     * refresh make it 2; a failed third request raises it to 3 and the failure brings it back to
     * 2.
     */
    private int page = 0;
    private void getData() {
        sfmPageParam.setPageIndex(page);
        mExEssayService.getEssayList(new SfmResult<ControllerResult<ExEssayResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExEssayResult> result) throws Throwable {
                // refresh is null once unbind has cleared the bound views, and the result is then
                // dropped.
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExEssayInfo() != null) {
                            list.addAll(Arrays.asList(result.getResult().getExEssayInfo()));
                            // With 10 items returned, load-more stays on; with 7, it is turned
                            // off. A null array skips this branch and leaves the load-more setting
                            // as it was.
                            if(result.getResult().getExEssayInfo().length==10){
                                refresh.setCanLoadMore(true);
                            }else{

                                refresh.setCanLoadMore(false);
                            }
                            AdapterEssayCity.notifyDataSetChanged();
                        }

                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + "-" + result.getErrorMessage());
                        // Undoes the advance made in onLoad, so the next load-more retries the
                        // same page; page 0 is never lowered.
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
                    // Both indicators are ended, whichever gesture started the request.
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, sfmPageParam, exEssayCategoryInfo.getEssayCategoryId(),"");
    }
}

/*
 * Shows two ranking lists, filled from the whole and province arrays, plus the data date, all from
 * one ExDataService.getRankList request. onCreateView inflates and binds the layout; when the view
 * is not being shown lazily and nothing has loaded yet, it calls lazyLoad, which sets isBuild and
 * runs init. init attaches an adapter over arrayListState or arrayListProvince to each
 * RecyclerView, obtains the service and only then calls getDate. The response callback appends
 * RankBean rows to those two lists and notifies the adapters, so the lists are the state shared
 * between request and display.
 */
package com.normezo.education.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.RankBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.RankAdapter;
import com.normezo.education.contact.adapter.RankProvinceAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExDataService;
import mobi.zendetro.exam.api.result.ExDataRankResult;

public class RankFragment  extends BaseFragment {

    @Bind(R.id.fragment_rank_time_textView)
    TextView fragmentRankTimeTextView;
    @Bind(R.id.fragment_rank_state_recyclerView)
    RecyclerView fragmentRankStateRecyclerView;
    @Bind(R.id.fragment_rank)
    LinearLayout fragmentRank;
    @Bind(R.id.fragment_rank_province_recyclerView)
    RecyclerView fragmentRankProvinceRecyclerView;

    private RankAdapter rankAdapterState;
    private RankProvinceAdapter rankAdapterProvince;
    /**
     * Set once lazyLoad has run. onCreateView checks it so that recreating the view does not start
     * a second load by that path, though lazyLoad itself does not test it.
     */
    private boolean isBuild = false;

    private ExDataService exDataService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setContentView(inflater,R.layout.fragment_rank);

        ButterKnife.bind(this,main);

        // Load right away when the fragment is not shown via lazy paging and has not loaded yet
        if (!isViewShown && !isBuild){
            lazyLoad();
        }

        return main;

    }

    /**
     * These lists outlive the views and are handed to the adapters by reference, so rows appear by
     * adding to them and notifying the adapter; nothing here clears them.
     */
    private ArrayList<RankBean> arrayListState = new ArrayList<>();
    private ArrayList<RankBean> arrayListProvince = new ArrayList<>();
    @Override
    protected void init() {

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time. Auto-measure lets the list size itself to
        // its content.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setAutoMeasureEnabled(true);

        rankAdapterState = new RankAdapter(getActivity(),arrayListState);

        fragmentRankStateRecyclerView.setLayoutManager(mLinearLayoutManager);
        fragmentRankStateRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not take scroll gestures itself and leaves
        // scrolling to whatever container holds it.
        fragmentRankStateRecyclerView.setNestedScrollingEnabled(false);
        fragmentRankStateRecyclerView.setAdapter(rankAdapterState);

        LinearLayoutManager mLinearLayoutManagerProvince = new LinearLayoutManager(getActivity());
        mLinearLayoutManagerProvince.setAutoMeasureEnabled(true);

        rankAdapterProvince = new RankProvinceAdapter(getActivity(),arrayListProvince);

        fragmentRankProvinceRecyclerView.setLayoutManager(mLinearLayoutManagerProvince);
        fragmentRankProvinceRecyclerView.setHasFixedSize(true);
        fragmentRankProvinceRecyclerView.setNestedScrollingEnabled(false);
        fragmentRankProvinceRecyclerView.setAdapter(rankAdapterProvince);

        // The service must be assigned before getDate, which uses it at once.
        exDataService = SfmServiceHandler.serviceOf(ExDataService.class);

        getDate();

    }

    public void getDate(){

        exDataService.getRankList(new SfmResult<ControllerResult<ExDataRankResult>>() {
            @Override
            public boolean onBefore() {

                return true;
 
            }

            @Override
            public void onResult(ControllerResult<ExDataRankResult> result) throws Throwable {
                // Error code 0 is treated as success. Any other code shows the returned error
                // message as a toast and leaves both lists unchanged.
                if (result.getErrorCode() == 0){

                  ExDataRankResult exDataRankResult = result.getResult();

                    // Concatenating with an empty string hands setText a CharSequence, whatever
                    // type getDataDate returns.
                    if (fragmentRankTimeTextView != null) fragmentRankTimeTextView.setText(""+exDataRankResult.getDataDate());

                    // A null array skips this list entirely; an empty array adds no rows but still
                    // notifies the adapter.
                    if (exDataRankResult.getExDataRankWholeInfo() != null){

                        for (int i = 0 ; i < exDataRankResult.getExDataRankWholeInfo().length ; i++){

                            RankBean rb = new RankBean();

                            // Every field goes through CodeUtil before it is stored on the bean.
                            rb.setAnswerNum(CodeUtil.IntegerEmpty(exDataRankResult.getExDataRankWholeInfo()[i].getAnswerNum()));
                            rb.setHeadUrl(CodeUtil.TextEmpty(exDataRankResult.getExDataRankWholeInfo()[i].getHeadUrl()));
                            rb.setNickName(CodeUtil.TextEmpty(exDataRankResult.getExDataRankWholeInfo()[i].getNickName()));
                            rb.setRightRate(CodeUtil.IntegerEmpty(exDataRankResult.getExDataRankWholeInfo()[i].getRightRate()));
                            rb.setScore(CodeUtil.IntegerEmpty(exDataRankResult.getExDataRankWholeInfo()[i].getScore()));

                            arrayListState.add(rb);

                        }

                        // One notifyDataSetChanged after the loop redraws the list once, instead
                        // of once per row.
                        rankAdapterState.notifyDataSetChanged();

                    }

                    // The province block mirrors the whole block and is independent of it, so
                    // either array may be null without affecting the other.
                    if (exDataRankResult.getExDataRankProvinceInfo() != null){

                        for (int i = 0 ; i < exDataRankResult.getExDataRankProvinceInfo().length; i++){

                            RankBean rb = new RankBean();

                            rb.setAnswerNum(CodeUtil.IntegerEmpty(exDataRankResult.getExDataRankProvinceInfo()[i].getAnswerNum()));
                            rb.setHeadUrl(CodeUtil.TextEmpty(exDataRankResult.getExDataRankProvinceInfo()[i].getHeadUrl()));
                            rb.setNickName(CodeUtil.TextEmpty(exDataRankResult.getExDataRankProvinceInfo()[i].getNickName()));
                            rb.setRightRate(CodeUtil.IntegerEmpty(exDataRankResult.getExDataRankProvinceInfo()[i].getRightRate()));
                            rb.setScore(CodeUtil.IntegerEmpty(exDataRankResult.getExDataRankProvinceInfo()[i].getScore()));

                            arrayListProvince.add(rb);

                        }

                        rankAdapterProvince.notifyDataSetChanged();

                    }

                }else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            // Request failures reach onError and change nothing: no message is shown and no state
            // is updated.
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        });

    }

    @Override
    protected void lazyLoad() {

        isBuild = true;
        init();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a response that arrives after this point skips the null
        // time text view.
        ButterKnife.unbind(this);
    }

}

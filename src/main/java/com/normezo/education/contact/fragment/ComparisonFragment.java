/*
 * Shows a comparison of practice statistics fetched from the exam data service. On first load,
 * lazyLoad sets a flag and calls init, which connects a RecyclerView to an adapter over
 * comparisonBeanArrayList and then calls date to request the data. The asynchronous result fills a
 * fixed four-row grid from entries with data type 1, keyed by week. Every other entry is grouped
 * with all entries sharing its subject category name into ComparisonBean rows, which are then
 * deduplicated by name. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView.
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
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.ComparisonBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.ComparisonAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExDataService;
import mobi.zendetro.exam.api.domain.ExDataCategoryInfo;
import mobi.zendetro.exam.api.result.ExDataCompareResult;

/**
 * 对比Fragment
 */

public class ComparisonFragment extends BaseFragment {

    @Bind(R.id.fragment_data_textView)
    TextView fragmentDataTextView;
    @Bind(R.id.fragment_data_day_textView)
    TextView fragmentDataDayTextView;
    @Bind(R.id.fragment_comparison_recyclerView)
    RecyclerView fragmentComparisonRecyclerView;
    @Bind(R.id.fragment_comparison)
    LinearLayout fragmentComparison;

    /**
     * Assigned in init and used by date, so date must not run before init.
     */
    private ExDataService exDataService;
    /**
     * The adapter is built over comparisonBeanArrayList itself, so adding to or removing from that
     * list and then calling notifyDataSetChanged is how the displayed rows change.
     */
    private ComparisonAdapter comparisonAdapter;

    /**
     * Set by lazyLoad before init, so onCreateView skips a second load. Being private and never
     * cleared here, it stays true once set.
     */
    private boolean isBuild = false;

    private ArrayList<ComparisonBean> comparisonBeanArrayList = new ArrayList<>();

    /**
     * Both lists receive the same entries. listAll drives the outer loop in date, and listAllDate
     * is the one searched for entries with a matching category name.
     */
    private ArrayList<ExDataCategoryInfo> listAll = new ArrayList<>();//所有科目大类小类
    private ArrayList<ExDataCategoryInfo> listAllDate = new ArrayList<>();//所有科目大类小类

    @Bind(R.id.fragment_comparison_textView_1_1)
    TextView fragmentComparisonTextView11;
    @Bind(R.id.fragment_comparison_textView_1_2)
    TextView fragmentComparisonTextView12;
    @Bind(R.id.fragment_comparison_textView_1_3)
    TextView fragmentComparisonTextView13;
    @Bind(R.id.fragment_comparison_textView_2_1)
    TextView fragmentComparisonTextView21;
    @Bind(R.id.fragment_comparison_textView_2_2)
    TextView fragmentComparisonTextView22;
    @Bind(R.id.fragment_comparison_textView_2_3)
    TextView fragmentComparisonTextView23;
    @Bind(R.id.fragment_comparison_textView_3_1)
    TextView fragmentComparisonTextView31;
    @Bind(R.id.fragment_comparison_textView_3_2)
    TextView fragmentComparisonTextView32;
    @Bind(R.id.fragment_comparison_textView_3_3)
    TextView fragmentComparisonTextView33;
    @Bind(R.id.fragment_comparison_textView_4_1)
    TextView fragmentComparisonTextView41;
    @Bind(R.id.fragment_comparison_textView_4_2)
    TextView fragmentComparisonTextView42;
    @Bind(R.id.fragment_comparison_textView_4_3)
    TextView fragmentComparisonTextView43;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.fragment_comparison);

        // Binding has to come before lazyLoad, because init configures
        // fragmentComparisonRecyclerView, which stays null until bound.
        ButterKnife.bind(this, main);

        // Starts loading here only when isViewShown is false and no load has yet run. The isBuild
        // check keeps a recreated view from running init and the request again.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }

        return main;
    }

    @Override
    protected void init() {

        exDataService = SfmServiceHandler.serviceOf(ExDataService.class);

        comparisonAdapter = new ComparisonAdapter(getActivity(), comparisonBeanArrayList);

        fragmentComparisonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentComparisonRecyclerView.setHasFixedSize(true);
        fragmentComparisonRecyclerView.setNestedScrollingEnabled(false);
        // The adapter is attached while the list is still empty; rows appear only after the
        // response arrives and notifyDataSetChanged is called.
        fragmentComparisonRecyclerView.setAdapter(comparisonAdapter);

        date();

    }

    /**
     * Sends the compare request and returns at once. The callback runs later, so the views and
     * lists are filled only after the response arrives.
     */
    public void date() {

        exDataService.getCompareDataList(new SfmResult<ControllerResult<ExDataCompareResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExDataCompareResult> result) throws Throwable {
                // Error code 0 means success. Any other code shows the server's error message as a
                // toast and leaves the screen unchanged.
                if (result.getErrorCode() == 0) {

                    ExDataCompareResult mExDataCompareResult = result.getResult();

                    fragmentDataTextView.setText(mExDataCompareResult.getDataDate());
                    if (mExDataCompareResult.getExDataCategoryInfo() != null) {

                        // Both lists get the same entries appended. Neither is cleared, so each
                        // call adds to whatever earlier calls stored.
                        listAll.addAll(Arrays.asList(mExDataCompareResult.getExDataCategoryInfo()));
                        listAllDate.addAll(Arrays.asList(mExDataCompareResult.getExDataCategoryInfo()));

                        for (int i = 0; i < listAll.size(); i++) {

                            // Entries of data type 1 fill the fixed grid; every other data type
                            // becomes a row in the RecyclerView.
                            if (listAll.get(i).getDataType() == 1) {

                                // The week picks the grid row, and its three cells show the answer
                                // count, the rate followed by "%", and the time followed by "秒/题"
                                // (seconds per question). For example, an entry with week 2,
                                // rightRate 85 and doTime 30 shows "85%" and "30秒/题" in text views
                                // 2_2 and 2_3. Weeks outside 1 to 4 match no case and are ignored.
                                switch (listAll.get(i).getWeek()) {
                                    case 1:
                                        fragmentComparisonTextView11.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getAnswerNum() + "");
                                        fragmentComparisonTextView12.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getRightRate() + "%");
                                        fragmentComparisonTextView13.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getDoTime() + "秒/题");
                                        break;
                                    case 2:
                                        fragmentComparisonTextView21.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getAnswerNum() + "");
                                        fragmentComparisonTextView22.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getRightRate() + "%");
                                        fragmentComparisonTextView23.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getDoTime() + "秒/题");
                                        break;
                                    case 3:
                                        fragmentComparisonTextView31.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getAnswerNum() + "");
                                        fragmentComparisonTextView32.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getRightRate() + "%");
                                        fragmentComparisonTextView33.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getDoTime() + "秒/题");
                                        break;
                                    case 4:
                                        fragmentComparisonTextView41.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getAnswerNum() + "");
                                        fragmentComparisonTextView42.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getRightRate() + "%");
                                        fragmentComparisonTextView43.setText(mExDataCompareResult.getExDataCategoryInfo()[i].getDoTime() + "秒/题");
                                        break;
                                }

                            } else {

                                // Collects every entry, of any data type, whose category name
                                // equals this entry's name. The list always contains at least this
                                // entry, because listAllDate holds the same entries as listAll.
                                ArrayList<ExDataCategoryInfo> list = new ArrayList<>();

                                for (int j = 0; j < listAllDate.size(); j++) {

                                    if (listAll.get(i).getSubjectCategoryName().equals(listAllDate.get(j).getSubjectCategoryName())) {

                                        list.add(listAllDate.get(j));

                                    }
                                }
                                ComparisonBean cb = new ComparisonBean();
                                cb.setExDataCategoryInfoArrayList(list);
                                // A category with n entries of other data types adds n identical
                                // groups here; the loop below reduces them to one.
                                comparisonBeanArrayList.add(cb);

                            }

                        }

                        // Removes a group whenever a later group starts with the same category
                        // name, and steps i back so the element that shifted into that index is
                        // checked next. The last occurrence of each name survives. For names A, B,
                        // A: at i=0 the A matches j=2 and is removed, leaving B, A; neither B nor
                        // A then has a later match, so two rows remain.
                        for (int i = 0; i < comparisonBeanArrayList.size(); i++) {
                            for (int j = i + 1; j < comparisonBeanArrayList.size(); j++) {
                                if (comparisonBeanArrayList.get(i).getExDataCategoryInfoArrayList().get(0).getSubjectCategoryName()
                                        .equals(comparisonBeanArrayList.get(j).getExDataCategoryInfoArrayList().get(0).getSubjectCategoryName())) {
                                    comparisonBeanArrayList.remove(i--);
                                    break;
                                }
                            }
                        }

                        // A single full refresh covers both the additions and the removals made
                        // above.
                        comparisonAdapter.notifyDataSetChanged();

                    }



                } else {

                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());

                }
            }

            // A thrown failure is swallowed here, so the user sees no message and the screen keeps
            // whatever it showed before.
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
        // The flag is set before init, so any later onCreateView skips loading even if init or the
        // request fails.
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field after the base class has handled view destruction, so the
        // fragment does not keep views from the old layout.
        ButterKnife.unbind(this);
    }
}

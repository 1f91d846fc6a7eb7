/*
 * Shows a learner's practice statistics: a summary of answer count, right rate, rank and score, a
 * four-row by three-column grid of scores, right rates and ranks, a category list and a
 * seven-point line chart of weekly scores. onCreateView inflates the layout and binds the views,
 * then may call lazyLoad, which marks the fragment as built and runs init. init sets up the
 * RecyclerView and starts two asynchronous ExDataService requests whose callbacks write straight
 * into the bound views. The category list is shared with AdapterData, so a callback appends to it
 * and then notifies the adapter.
 */
package com.normezo.education.contact.fragment;

import android.annotation.SuppressLint;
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
import com.base.library.view.brokenLineView.BrokenLineView;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.AdapterData;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExDataService;
import mobi.zendetro.exam.api.result.ExDataCategoryResult;
import mobi.zendetro.exam.api.result.ExDataResult;
import mobi.zendetro.exam.api.result.ExHomeResult;

public class DataFragment extends BaseFragment {

    /**
     * Bound fields are package-private so DataFragment$$ViewBinder can assign and clear them; they
     * are only valid between ButterKnife.bind in onCreateView and ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.fragment_data_textView)
    TextView fragmentDataTextView;
    @Bind(R.id.fragment_data_day_textView)
    TextView fragmentDataDayTextView;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.fragment_data_time_textView)
    TextView fragmentDataTimeTextView;
    @Bind(R.id.brokenLineView)
    BrokenLineView brokenLineView;
    @Bind(R.id.fragment_data_recyclerView)
    RecyclerView fragmentDataRecyclerView;
    @Bind(R.id.fragment_data_view)
    LinearLayout fragmentDataView;
    @Bind(R.id.fragment_data_point)
    TextView fragmentDataPoint;
    @Bind(R.id.fragment_data_right)
    TextView fragmentDataRight;
    @Bind(R.id.fragment_data_num)
    TextView fragmentDataNum;
    @Bind(R.id.fragment_data_rank)
    TextView fragmentDataRank;
    @Bind(R.id.fragment_data_textView_1_1)
    TextView fragmentDataTextView11;
    @Bind(R.id.fragment_data_textView_1_2)
    TextView fragmentDataTextView12;
    @Bind(R.id.fragment_data_textView_1_3)
    TextView fragmentDataTextView13;
    @Bind(R.id.fragment_data_textView_2_1)
    TextView fragmentDataTextView21;
    @Bind(R.id.fragment_data_textView_2_2)
    TextView fragmentDataTextView22;
    @Bind(R.id.fragment_data_textView_2_3)
    TextView fragmentDataTextView23;
    @Bind(R.id.fragment_data_textView_3_1)
    TextView fragmentDataTextView31;
    @Bind(R.id.fragment_data_textView_3_2)
    TextView fragmentDataTextView32;
    @Bind(R.id.fragment_data_textView_3_3)
    TextView fragmentDataTextView33;
    @Bind(R.id.fragment_data_textView_4_1)
    TextView fragmentDataTextView41;
    @Bind(R.id.fragment_data_textView_4_2)
    TextView fragmentDataTextView42;
    @Bind(R.id.fragment_data_textView_4_3)
    TextView fragmentDataTextView43;

    /**
     * Created in init over the list below; the RecyclerView reads categories through it.
     */
    private AdapterData adapterData;
    /**
     * Owned by this fragment and handed to AdapterData by reference, so getData's addAll is what
     * the list shows once notifyDataSetChanged runs.
     */
    private ArrayList<ExDataCategoryResult> list = new ArrayList<>();
    /**
     * Set by lazyLoad before init runs, so onCreateView skips the load when the fragment has
     * already been built.
     */
    private boolean isBuild = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setContentView inflates fragment_data and leaves the root in main, which bind and the
        // return value both depend on.
        setContentView(inflater, R.layout.fragment_data);
        ButterKnife.bind(this, main);
        // Loads here only when isViewShown is false and the fragment has not been built; otherwise
        // the load is left to a later lazyLoad call, and isBuild keeps onCreateView from running
        // init a second time.
        if (!isViewShown) {
            if (!isBuild) {
                lazyLoad();
            }
        }
        return main;
    }

    @Override
    protected void init() {
        // Views must already be bound here, because init touches the RecyclerView and both
        // requests write into bound fields.
        adapterData = new AdapterData(getActivity(), list);
        fragmentDataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off and the size marked fixed so the list scrolls with its
        // parent instead of on its own.
        fragmentDataRecyclerView.setNestedScrollingEnabled(false);
        fragmentDataRecyclerView.setHasFixedSize(true);
        fragmentDataRecyclerView.setAdapter(adapterData);
        // The two requests run independently; neither waits for the other, and their callbacks may
        // arrive in either order.
        getHomeDate();
        getData();
    }

    public void getHomeDate() {
        // Skipped entirely for a logged-out user, so the four summary fields keep whatever the
        // layout gives them.
        if (MyApplication.isLogin()) {
            ExDataService exDataService = SfmServiceHandler.serviceOf(ExDataService.class);
            exDataService.getHomeStatistics(new SfmResult<ControllerResult<ExHomeResult>>() {
                @Override
                public boolean onBefore() {
                    return true;
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onResult(ControllerResult<ExHomeResult> result) throws Throwable {
                    // An error code of 0 counts as success; any other code shows the server's
                    // message in a toast and leaves the views as they were.
                    if (result.getErrorCode() == 0) {
                        // Each value is turned into text by concatenating it with an empty string,
                        // so an answer count of 42 shows as 42 and a null value would show as
                        // null.
                        fragmentDataNum.setText(result.getResult().getAnswerNum() + "");
                        fragmentDataRight.setText(result.getResult().getRightRate() + "");
                        fragmentDataRank.setText(result.getResult().getWholeRank() + "");
                        fragmentDataPoint.setText(result.getResult().getScore() + "");
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onAfter() {

                }
            });
        }
    }

    public void getData() {
        // Unlike getHomeDate, this runs whether or not the user is logged in.
        ExDataService exDataService = SfmServiceHandler.serviceOf(ExDataService.class);
        exDataService.getDataList(new SfmResult<ControllerResult<ExDataResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(ControllerResult<ExDataResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExDataResult exDataResult = result.getResult();
                    fragmentDataTextView.setText(exDataResult.getDataDate());
                    // Fixed label prefixes are joined directly to the numbers, so 5 practice days
                    // shows as the label followed by 5 with no space.
                    fragmentDataDayTextView.setText("练习天数" + exDataResult.getExerciseDays());
                    fragmentDataTimeTextView.setText("练习次数" + exDataResult.getExerciseNum());
                    fragmentDataTextView11.setText(CodeUtil.IntegerEmpty(exDataResult.getAllScore()) + "");
                    // Right rates get a percent sign appended, so a rate of 85 shows as 85%.
                    fragmentDataTextView12.setText(CodeUtil.IntegerEmpty(exDataResult.getAllRightRate()) + "%");
                    fragmentDataTextView13.setText(exDataResult.getAllAnswerNum() + "");

                    fragmentDataTextView21.setText(exDataResult.getProScore() + "");
                    fragmentDataTextView22.setText(exDataResult.getProRightRate() + "%");
                    fragmentDataTextView23.setText(exDataResult.getProAnswerNum() + "");

                    // Rank rows show rank over the number of participants, for example rank 12 of
                    // 300 shows as 12/300; row 3 uses the all totals, row 4 the pro totals.
                    fragmentDataTextView31.setText(exDataResult.getAllScoreRank() + "/" + exDataResult.getAllWholeNum());
                    fragmentDataTextView32.setText(exDataResult.getAllRightRateRank() + "/" + exDataResult.getAllWholeNum());
                    fragmentDataTextView33.setText(exDataResult.getAllAnswerNumRank() + "/" + exDataResult.getAllWholeNum());


                    fragmentDataTextView41.setText(exDataResult.getProScoreRank() + "/" + exDataResult.getProWholeNum());
                    fragmentDataTextView42.setText(exDataResult.getProRightRateRank() + "/" + exDataResult.getProWholeNum());
                    fragmentDataTextView43.setText(exDataResult.getProAnswerNumRank() + "/" + exDataResult.getProWholeNum());

                    // Appends to the existing list without clearing it, then refreshes the adapter
                    // so the new categories appear.
                    list.addAll(Arrays.asList(exDataResult.getExDataCategoryResult()));
                    adapterData.notifyDataSetChanged();

                    // This local list of Integers shadows the category list field for the rest of
                    // the block; it only feeds the chart.
                    ArrayList<Integer> list = new ArrayList<>();
                    // Seven points are added in order from the one-week score to the seven-week
                    // score, each passed through CodeUtil.IntegerEmpty before it is stored.
                    list.add(CodeUtil.IntegerEmpty(exDataResult.getExDataScoreWeekResult().getOneWeekScore()));
                    list.add(CodeUtil.IntegerEmpty(exDataResult.getExDataScoreWeekResult().getTwoWeekScore()));
                    list.add(CodeUtil.IntegerEmpty(exDataResult.getExDataScoreWeekResult().getThreeWeekScore()));
                    list.add(CodeUtil.IntegerEmpty(exDataResult.getExDataScoreWeekResult().getFourWeekScore()));
                    list.add(CodeUtil.IntegerEmpty(exDataResult.getExDataScoreWeekResult().getFiveWeekScore()));
                    list.add(CodeUtil.IntegerEmpty(exDataResult.getExDataScoreWeekResult().getSixWeekScore()));
                    list.add(CodeUtil.IntegerEmpty(exDataResult.getExDataScoreWeekResult().getSevenWeekScore()));
                    // The chart needs its data set before drawData is called, since drawData draws
                    // from the list given here.
                    brokenLineView.setBrokenLineBeanArrayList(list);
                    brokenLineView.drawData();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // isBuild is set before init so that a call to onCreateView during or after init does not
        // start the load again.
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        // Unbinding after the super call nulls every bound view; a request callback that arrives
        // after this point would find those fields null.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

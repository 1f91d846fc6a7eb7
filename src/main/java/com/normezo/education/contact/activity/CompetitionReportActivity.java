/*
 * Shows the result report of one competition round. The round id arrives as an intent extra,
 * getData fetches the match result through ExRaceExamService, and the callback fills the header
 * counts, the ranking list, the answer-sheet grids, the knowledge-point list and the
 * ability-change list. The full report only appears when the result's state is 23. The init
 * methods create the adapters over shared ArrayLists, and data() then fills those lists and
 * notifies the adapters, so it must run after them. Tapping an answer cell or the error or
 * analysis buttons opens ExerciseAnalysisActivity with the whole result. Both the title-bar back
 * button and the hardware back key ask for confirmation before leaving.
 */
package com.normezo.education.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.animation.AnimationUtil;
import com.base.library.animation.DropDownAnim;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.RankBean;
import com.normezo.education.bean.ReportAnswerItemBean;
import com.normezo.education.bean.ReportPointBean;
import com.normezo.education.bean.ReportPowerBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.CompetitionReportRankAdapter;
import com.normezo.education.contact.adapter.ReportAnswerAdapter;
import com.normezo.education.contact.adapter.ReportPointAdapter;
import com.normezo.education.contact.adapter.ReportPowerAdapter;
import com.normezo.education.util.TimeUtil;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExRaceExamService;
import mobi.zendetro.exam.api.domain.ExStatisticsCategoryInfo;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

/**
 * 竞赛报告
 */
public class CompetitionReportActivity extends BaseActivity {

    @Bind(R.id.textView_type)
    TextView textViewType;
    @Bind(R.id.textView_time)
    TextView textViewTime;
    @Bind(R.id.textView_correct)
    TextView textViewCorrect;
    @Bind(R.id.textView_all)
    TextView textViewAll;
    @Bind(R.id.textView_accuracy)
    TextView textViewAccuracy;
    @Bind(R.id.recyclerView_answer)
    RecyclerView recyclerViewAnswer;
    @Bind(R.id.recyclerView_point)
    RecyclerView recyclerViewPoint;
    @Bind(R.id.recyclerView_power)
    RecyclerView recyclerViewPower;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.more_arrow_imageView)
    ImageView moreArrowImageView;
    @Bind(R.id.linear_more)
    LinearLayout linearMore;
    @Bind(R.id.report_answer_layout)
    LinearLayout reportAnswerLayout;
    @Bind(R.id.recyclerView_answer_next)
    RecyclerView recyclerViewAnswerNext;
    @Bind(R.id.textView_error)
    TextView textViewError;
    @Bind(R.id.textView_analysis)
    TextView textViewAnalysis;
    @Bind(R.id.linear_bottom)
    LinearLayout linearBottom;
    @Bind(R.id.textView_rank)
    TextView textViewRank;
    @Bind(R.id.textView_rank_all)
    TextView textViewRankAll;
    @Bind(R.id.competition_report_rank_recyclerView)
    RecyclerView competitionReportRankRecyclerView;
    @Bind(R.id.report_layout)
    LinearLayout reportLayout;
    @Bind(R.id.report_hint_textView)
    TextView reportHintTextView;
    @Bind(R.id.top_5_layout)
    LinearLayout top5Layout;

    private ReportPointAdapter mReportPointAdapter;
    private CompetitionReportRankAdapter competitionReportRankAdapter;
    private ReportAnswerAdapter mReportAnswerAdapter;
    private ReportPowerAdapter mReportPowerAdapter;
    /**
     * Null until a successful fetch. The share button returns early while it is null, and the
     * report-building methods and click handlers read from it.
     */
    private ExSubjectAnswerResult exSubjectAnswerResult;
    /**
     * Taken from the raceExamRoundId extra in init and passed as the last argument of
     * getMatchResult; getStringExtra gives null if the extra is absent.
     */
    private String raceExamRoundId;
    //显示的最大数量(最多）
    private int showMaxNum = 10;

    /**
     * Ranking rows built by initRank and handed to the rank adapter.
     */
    private java.util.ArrayList<RankBean> list = new java.util.ArrayList<>();
    /**
     * Cells for the first showMaxNum questions, shown in recyclerViewAnswer. Later questions go to
     * listReportNext for the collapsible grid.
     */
    private ArrayList<ReportAnswerItemBean> listReport = new ArrayList<>();
    private ArrayList<ReportAnswerItemBean> listReportNext = new ArrayList<>();
    private ArrayList<ReportPointBean> listPoint = new ArrayList<>();
    private ArrayList<ReportPowerBean> listPower = new ArrayList<>();
    /**
     * Built lazily by stretchAnimation the first time each direction is used, then reused.
     */
    private Animation animationDown;
    private Animation animationUp;
    /**
     * True while the overflow grid counts as expanded. stretchAnimation flips it before starting
     * the animation for the new state.
     */
    private boolean isShowNext = false;
    private ExRaceExamService mExRaceExamService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and init needs the bound fields.
        setContentView(R.layout.activity_competition_report);
        ButterKnife.bind(this);
        init();

    }

    @SuppressLint("SetTextI18n")
    private void init() {
        setTitleName("竞赛报告");
        raceExamRoundId = getIntent().getStringExtra("raceExamRoundId");
        // Before the result arrives, tapping share does nothing. Afterwards the dialog shares the
        // subject exercise id of the result.
        setRightInit(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享练习报告
                if (exSubjectAnswerResult == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(CompetitionReportActivity.this, true);
                shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT_EXERCISE
                        , exSubjectAnswerResult.getSubjectExerciseId());
                shareDialog.show();
            }
        });
        // Replaces the title bar's back action with a confirmation dialog. Only its second button
        // leaves, by dismissing the dialog and then calling onBackPressed.
        setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出
                DialogUtil.showNoTitleSave(CompetitionReportActivity.this, "进入练习历史可继续查看该报告", "取消", "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                        onBackPressed();
                    }
                });
            }
        });
        getData();
        // Posted to the view's queue so the scroll to the top happens after pending layout rather
        // than before it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Fills the header from the stored result, passing each value through CodeUtil.TextEmpty or
     * IntegerEmpty first. Counts are split over two views: rightNum 7 and subjectNum 10 show as
     * "7" and "/10", and rank is shown the same way.
     */
    @SuppressLint("SetTextI18n")
    private void initTitle() {
        textViewType.setText("答题类型：" + CodeUtil.TextEmpty(exSubjectAnswerResult.getSubjectExerciseName()));
        textViewTime.setText("答题时间：" + CodeUtil.TextEmpty(exSubjectAnswerResult.getDate()));
        textViewCorrect.setText("" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRightNum()));
        textViewAll.setText("/" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getSubjectNum()));
        textViewAccuracy.setText("" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRightRate()));
        textViewRank.setText("" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRank()));
        textViewRankAll.setText("/" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRankALL()));
    }

    private void getData() {
        // A service proxy is fetched on every call and kept in mExRaceExamService.
        mExRaceExamService = SfmServiceHandler.serviceOf(ExRaceExamService.class);
        mExRaceExamService.getMatchResult(new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {

            @Override
            public boolean onBefore() {
                // Shows the loading dialog before the request; onAfter closes it.
                DialogUtil.show(CompetitionReportActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {
                // Error code 0 counts as success. Any other code shows the server message as a
                // toast and leaves the report unfilled.
                if (result.getErrorCode() == 0) {
                    exSubjectAnswerResult = result.getResult();
                    initTitle();
                    // getState returns a boxed value, so it is checked for null before the switch
                    // unboxes it. Only state 23 reveals and builds the report sections; any other
                    // state leaves their visibility as the layout sets it.
                    if (exSubjectAnswerResult.getState() != null) {
                        switch (exSubjectAnswerResult.getState()) {
                            case 23:
                                reportLayout.setVisibility(View.VISIBLE);
                                reportHintTextView.setVisibility(View.GONE);
                                top5Layout.setVisibility(View.VISIBLE);
                                linearBottom.setVisibility(View.VISIBLE);
                                // The order matters: initAnswer, initPoint and initPower create
                                // the adapters that data() then notifies, so calling data() first
                                // would hit null adapters.
                                initRank();
                                initAnswer();
                                initPoint();
                                initPower();
                                data();
                                break;
                        }
                    }
                } else {
                    MyApplication.getToastUtil().showMiddleToast("" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                // Dismisses the loading dialog opened in onBefore.
                DialogUtil.dismiss();
            }
        }, raceExamRoundId);
    }

    /**
     * Copies each entry of the match rank array into a RankBean, converting its answer time with
     * TimeUtil.minuteData. If the array is null, the adapter is still set, over an empty list.
     */
    private void initRank() {
        if (exSubjectAnswerResult.getMatchRankInfo() != null) {
            for (int i = 0; i < exSubjectAnswerResult.getMatchRankInfo().length; i++) {
                RankBean rb = new RankBean();
                rb.setHeadUrl(exSubjectAnswerResult.getMatchRankInfo()[i].getHeadUrl());
                rb.setNickName(exSubjectAnswerResult.getMatchRankInfo()[i].getUserName());
                rb.setAnswerNum(exSubjectAnswerResult.getMatchRankInfo()[i].getRightNum());
                rb.setQuestionNum(exSubjectAnswerResult.getMatchRankInfo()[i].getAllSubjectNum());
                rb.setRightRate(exSubjectAnswerResult.getMatchRankInfo()[i].getRightRate());
                rb.setTime(TimeUtil.minuteData(exSubjectAnswerResult.getMatchRankInfo()[i].getAnswerTime()));
                list.add(rb);
            }

        }
        competitionReportRankAdapter = new CompetitionReportRankAdapter(this, list);
        competitionReportRankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        competitionReportRankRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView scrolls the whole page instead of
        // this list scrolling on its own. The other lists on this screen are set up the same way.
        competitionReportRankRecyclerView.setNestedScrollingEnabled(false);
        competitionReportRankRecyclerView.setAdapter(competitionReportRankAdapter);

    }


    /**
     * Splits the answers into the two grids, builds the top-level knowledge-point rows and the
     * ability-change rows, and notifies the adapters. It appends to the lists without clearing
     * them, so a second call would duplicate rows.
     */
    private void data() {
//        正确率
        if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo() != null && exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > 0) {
            for (int i = 0; i < exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length; i++) {
                // Indices from showMaxNum onward go to the overflow list. With 23 answers and
                // showMaxNum 10, listReport gets cells named 1 to 10 and listReportNext gets cells
                // 11 to 23.
                if (i > showMaxNum - 1) {
                    //设置更多的list
                    ReportAnswerItemBean bean = new ReportAnswerItemBean();
                    bean.setName("" + (i + 1));
                    // A null answer entry still gets a cell, with type 0.
                    if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i] != null)
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    else
                        bean.setType(0);
                    listReportNext.add(bean);
                } else {
                    ReportAnswerItemBean bean = new ReportAnswerItemBean();
                    bean.setName("" + (i + 1));
                    if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i] != null)
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    else
                        bean.setType(0);
                    listReport.add(bean);
                }
            }
            mReportAnswerAdapter.notifyDataSetChanged();
            // Exactly showMaxNum answers keeps the more row hidden, since nothing spills into the
            // overflow grid; 23 answers would show it.
            if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > showMaxNum) {
                linearMore.setVisibility(View.VISIBLE);
            } else {
                linearMore.setVisibility(View.GONE);
            }

        }
//          知识点
        if (exSubjectAnswerResult.getExStatisticsCategoryInfo() != null) {
            // The adapter's classifyList receives every category, children included. listPoint
            // below holds only the rows whose parentId is the string "0", each at level 0 without
            // a divider line.
            mReportPointAdapter.classifyList.clear();
            mReportPointAdapter.classifyList.addAll(Arrays.asList(exSubjectAnswerResult.getExStatisticsCategoryInfo()));

            for (int i = 0; i < exSubjectAnswerResult.getExStatisticsCategoryInfo().length; i++) {
                ExStatisticsCategoryInfo exStatisticsCategoryInfo = exSubjectAnswerResult.getExStatisticsCategoryInfo()[i];
                if ("0".equals(exStatisticsCategoryInfo.getParentId())) {
                    ReportPointBean bean = new ReportPointBean();
                    bean.setId(exStatisticsCategoryInfo.getSubjectCategoryId());
                    bean.setFatherId(exStatisticsCategoryInfo.getParentId());
                    bean.setLevel(0);
                    bean.setShowLine(false);
                    bean.setTitle(exStatisticsCategoryInfo.getSubjectCategoryName());
                    // The content text gives the category's answered count, right count, right
                    // rate in percent and average time per question in seconds.
                    bean.setContent("共" + exStatisticsCategoryInfo.getAnswerNum() + "道，答对" + exStatisticsCategoryInfo.getRightNum() + "道，正确率" +
                            exStatisticsCategoryInfo.getRightRate() + "%，每题平均用时"
                            + exStatisticsCategoryInfo.getAnswerTime() + "秒");
                    listPoint.add(bean);
                }
            }
            mReportPointAdapter.notifyDataSetChanged();
        }
//          能力变化
        if (exSubjectAnswerResult.getExCapacityChangesInfo() != null) {

            for (int i = 0; i < exSubjectAnswerResult.getExCapacityChangesInfo().length; i++) {
                ReportPowerBean bean = new ReportPowerBean();
                bean.setTitle(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getSubjectCategoryName());
                // Each rate becomes a star count by dividing by 20, so a rate of 100 gives 5 stars
                // and 60 gives 3. The old and new rates are converted the same way.
                bean.setStarNum(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateOld() / 20);
                bean.setStarNumNew(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateNew() / 20);
                // Every row except the last shows a separator line.
                if (i == exSubjectAnswerResult.getExCapacityChangesInfo().length - 1)
                    bean.setShowLine(false);
                else
                    bean.setShowLine(true);
                listPower.add(bean);
            }
            mReportPowerAdapter.notifyDataSetChanged();
        }

    }

    private void initAnswer() {
        // Two five-column grids share one cell adapter type: the first holds the leading answers,
        // the second the overflow cells.
        mReportAnswerAdapter = new ReportAnswerAdapter(this, listReport);
        recyclerViewAnswer.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewAnswer.setAdapter(mReportAnswerAdapter);
        mReportAnswerAdapter.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                // The grid position is used directly as the question index, because listReport
                // starts at the first question.
                Intent intent = new Intent(CompetitionReportActivity.this, ExerciseAnalysisActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                intent.putExtra("analysisType", 1);//正常解析
                startActivity(intent);
            }
        });
        recyclerViewAnswer.setHasFixedSize(true);
        recyclerViewAnswer.setNestedScrollingEnabled(false);

        ReportAnswerAdapter mReportAnswerAdapterNext = new ReportAnswerAdapter(this, listReportNext);
        recyclerViewAnswerNext.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewAnswerNext.setAdapter(mReportAnswerAdapterNext);
        mReportAnswerAdapterNext.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(CompetitionReportActivity.this, ExerciseAnalysisActivity.class);
                // The overflow grid starts after the first showMaxNum questions, so its position
                // is shifted by showMaxNum. Tapping its first cell opens index 10, matching the
                // split in data().
                intent.putExtra("position", showMaxNum + position);
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                intent.putExtra("analysisType", 1);
                startActivity(intent);
            }
        });
        recyclerViewAnswerNext.setHasFixedSize(true);
        recyclerViewAnswerNext.setNestedScrollingEnabled(false);
    }

    private void initPoint() {
        // Created over the still-empty listPoint; data() fills it and notifies this adapter.
        mReportPointAdapter = new ReportPointAdapter(this, listPoint);
        recyclerViewPoint.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPoint.setAdapter(mReportPointAdapter);
        recyclerViewPoint.setHasFixedSize(true);
        recyclerViewPoint.setNestedScrollingEnabled(false);
    }

    private void initPower() {
        // Created over the still-empty listPower; data() fills it and notifies this adapter.
        mReportPowerAdapter = new ReportPowerAdapter(this, listPower);
        recyclerViewPower.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPower.setAdapter(mReportPowerAdapter);
        recyclerViewPower.setHasFixedSize(true);
        recyclerViewPower.setNestedScrollingEnabled(false);
    }


    /**
     * Toggles the overflow grid. The expand and collapse animations are each built once, sized to
     * ceil(n / 5) rows * 70 dp for the n items of listReportNext, and then reused. Because the size
     * is fixed on first use, later list changes are not reflected.
     */
    private void stretchAnimation() {
        // Clearing first stops any running drop animation, so a toggle during the 200 ms run
        // starts its own animation instead of stacking on the old one.
        recyclerViewAnswerNext.clearAnimation();
        if (isShowNext) {
            isShowNext = false;
            if (animationUp == null) {
                // (n + 4) / 5 is integer ceiling division: 13 overflow cells give 17 / 5 = 3 rows,
                // so the height is 210 dp before dip2px converts it to pixels.
                animationUp = new DropDownAnim(recyclerViewAnswerNext, CodeUtil.dip2px(this, (((listReportNext.size() + 4) / 5) * 70)), false);
                animationUp.setDuration(200);
            }
            recyclerViewAnswerNext.startAnimation(animationUp);
            // The arrow turns from 180 to 360 degrees on collapse and from 0 to 180 on expand, so
            // it has one orientation for each state.
            AnimationUtil.addRotateAnimation(moreArrowImageView, 180, 360, true);
        } else {
            isShowNext = true;
            if (animationDown == null) {
                animationDown = new DropDownAnim(recyclerViewAnswerNext, CodeUtil.dip2px(this, (((listReportNext.size() + 4) / 5) * 70)), true);
                animationDown.setDuration(200);
            }
            recyclerViewAnswerNext.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(moreArrowImageView, 0, 180, true);
        }
    }

    @OnClick({R.id.textView_error, R.id.textView_analysis, R.id.linear_more})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.textView_error:
                //有错题我才能去解析
                boolean haveError = false;

                // Scans every answer for an isRight value of 2 after passing it through
                // CodeUtil.IntegerEmpty. Null entries are skipped, and the loop keeps going after
                // the first match.
                if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo() != null && exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > 0) {
                    for (int i = 0; i < exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length; i++) {
                        if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i] != null
                                && CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight()) == 2) {
                            haveError = true;
                        }
                    }
                }
                // When a match is found, the analysis opens at position 0 with analysisType 0.
                // Otherwise only a toast appears.
                if (haveError) {
                    //错题
                    intent.setClass(this, ExerciseAnalysisActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                    intent.putExtra("analysisType", 0); //只看错题
                    startActivity(intent);
                } else {
                    MyApplication.getToastUtil().showMiddleToast("您没有错题");
                }
                break;
            case R.id.textView_analysis:
                // Opens the full analysis at the first question, with the same analysisType 1 the
                // grid taps use.
                intent.setClass(this, ExerciseAnalysisActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                intent.putExtra("analysisType", 1);
                startActivity(intent);
                break;
            case R.id.linear_more:
                // Expands or collapses the overflow grid below the first showMaxNum cells.
                stretchAnimation();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听并且判断是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //退出
            DialogUtil.showNoTitleSave(CompetitionReportActivity.this, "进入练习历史可继续查看该报告", "取消", "退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.dismiss();
                    // onBackPressed is called directly, so it does not pass through onKeyDown
                    // again and reopen the dialog.
                    onBackPressed();
                }
            });
            return true;
        }
        // Other keys, and the back key's key-up, keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows a mock-exam competition report for the round id passed in the starting Intent. onCreate
 * inflates the layout, binds views and calls init(), which sets up the title bar and then
 * getData(). getData() requests the match result from ExMatchExamService. When the returned state
 * is 23, it fills the header, builds the rank, answer, point and power lists with their adapters,
 * and then data() populates them. That one result object is shared by the whole page: the share
 * button, answer-grid taps and the error and analysis buttons all read it and pass it to
 * ExerciseAnalysisActivity. Back from the title bar or the hardware key first asks for
 * confirmation.
 */
package com.normezo.education.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import mobi.zendetro.exam.api.ExMatchExamService;
import mobi.zendetro.exam.api.domain.ExStatisticsCategoryInfo;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

/**
 * 类别：模考报告页面
 */
public class PushMockReportActivity extends BaseActivity {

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
    @Bind(R.id.textView_rank)
    TextView textViewRank;
    @Bind(R.id.textView_rank_all)
    TextView textViewRankAll;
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
    @Bind(R.id.competition_report_rank_recyclerView)
    RecyclerView competitionReportRankRecyclerView;
    @Bind(R.id.top_5_layout)
    LinearLayout top5Layout;
    @Bind(R.id.report_layout)
    LinearLayout reportLayout;
    @Bind(R.id.report_hint_textView)
    TextView reportHintTextView;
    /**
     * Adapters are created in initAnswer/initPoint/initPower and stay null until the state-23
     * branch of the response runs, so data() must only be called after those three methods.
     */
    private ReportAnswerAdapter mReportAnswerAdapter;
    private ReportPointAdapter mReportPointAdapter;
    private ReportPowerAdapter mReportPowerAdapter;
    private CompetitionReportRankAdapter competitionReportRankAdapter;
    /**
     * Split point for the answer grid: the first 10 questions go to listReport, and the rest go to
     * listReportNext behind the expandable "more" section.
     */
    private int showMaxNum = 10;
    private ArrayList<RankBean> list = new ArrayList<>();
    private ArrayList<ReportAnswerItemBean> listReport = new ArrayList<>();
    private ArrayList<ReportAnswerItemBean> listReportNext = new ArrayList<>();
    private ArrayList<ReportPointBean> listPoint = new ArrayList<>();
    private ArrayList<ReportPowerBean> listPower = new ArrayList<>();
    /**
     * Toggle state for the expandable second answer grid, flipped in stretchAnimation(): false
     * means collapsed, true means expanded.
     */
    private boolean isShowNext = false;
    /**
     * Created lazily on the first expand or collapse and reused afterwards.
     */
    private Animation animationDown, animationUp;
    /**
     * Null until a response with error code 0 arrives. Click handlers that dereference it without
     * a check rely on their views only being clickable once the report is shown.
     */
    private ExSubjectAnswerResult exSubjectAnswerResult;
    private ExMatchExamService exMatchExamService;
    /**
     * Round id read from the Intent extra "raceExamRoundId" and passed to getMatchResult.
     */
    private String raceExamRoundId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the views exist, and init() must follow
        // bind because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_report);
        ButterKnife.bind(this);
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        //顶部
        setTitleName("模考报告");
        // Share button on the title bar. If the result has not arrived yet, the dialog is shown
        // without share info.
        setRightInit(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog(PushMockReportActivity.this, true);
                if (exSubjectAnswerResult != null) {
                    shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT_EXERCISE, exSubjectAnswerResult.getSubjectExerciseId());
                }

                shareDialog.show();
            }
        });
        // The title-bar back arrow shows the same confirmation dialog as the hardware back key in
        // onKeyDown.
        setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showNoTitleSave(PushMockReportActivity.this, "进入练习历史可继续查看该报告", "取消", "退出", new View.OnClickListener() {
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

        // The request is asynchronous, so the report sections are filled later, in onResult on the
        // service callback.
        getData();
        // post() defers the scroll until after the view has been laid out, so the page opens at
        // the top instead of wherever child views might have moved it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

    }

    /**
     * Writes the header numbers from exSubjectAnswerResult. It is only called once that result has
     * been assigned with state 23, and it reads the exercise name before any click handler
     * overwrites it.
     */
    @SuppressLint("SetTextI18n")
    private void initTitle() {
        textViewType.setText("报考职位：" + CodeUtil.TextEmpty(exSubjectAnswerResult.getSubjectExerciseName()));
        textViewTime.setText("答题时间：" + CodeUtil.TextEmpty(exSubjectAnswerResult.getDate()));
        textViewCorrect.setText("" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRightNum()));
        textViewAll.setText("/" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getSubjectNum()));
        textViewAccuracy.setText("" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRightRate()));
        textViewRank.setText("" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRank()));
        textViewRankAll.setText("/" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRankALL()));
    }

    private void getData() {

        // A missing or empty id toasts and closes the activity without any network request.
        raceExamRoundId = getIntent().getStringExtra("raceExamRoundId");
        if (TextUtils.isEmpty(raceExamRoundId)) {
            MyApplication.getToastUtil().showMiddleToast("暂无数据");
            finish();
        } else {
            exMatchExamService = SfmServiceHandler.serviceOf(ExMatchExamService.class);
            // SfmResult callbacks: onBefore shows the loading dialog, onResult handles the
            // response, and onAfter dismisses the dialog.
            exMatchExamService.getMatchResult(new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {

                @Override
                public boolean onBefore() {
                    DialogUtil.show(PushMockReportActivity.this);
                    return true;
                }

                @Override
                public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {
                    // An error code of 0 is the success path. Any other code shows the server's
                    // error message and leaves the page empty.
                    if (result.getErrorCode() == 0) {
                        exSubjectAnswerResult = result.getResult();
                        // States 11, 12 and 21 only show a toast and leave the report hidden. Only
                        // state 23 renders the report. A null state shows nothing.
                        if ((exSubjectAnswerResult.getState() != null)) {
                            switch (exSubjectAnswerResult.getState()) {
                                case 11:
                                    MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                                    break;
                                case 12:
                                    MyApplication.getToastUtil().showMiddleToast("比赛结果统计中，请稍后");
                                    break;
                                case 21:
                                    MyApplication.getToastUtil().showMiddleToast("您未参与本次竞赛");
                                    break;
                                case 23:
                                    initTitle();
                                    // Under the outer case 23 the state is still 23, so this inner
                                    // switch takes its case 23 branch.
                                    if ((exSubjectAnswerResult.getState() != null)) {
                                        switch (exSubjectAnswerResult.getState()) {
                                            case 11:
                                                MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                                                PushMockReportActivity.this.finish();
                                                break;
                                            case 12:
                                                MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                                                PushMockReportActivity.this.finish();
                                                break;
                                            case 23:
                                                // Reveals the report, rank and bottom button areas,
                                                // and hides the hint text.
                                                reportLayout.setVisibility(View.VISIBLE);
                                                reportHintTextView.setVisibility(View.GONE);
                                                top5Layout.setVisibility(View.VISIBLE);
                                                linearBottom.setVisibility(View.VISIBLE);
                                                // The adapters must exist before data() calls
                                                // notifyDataSetChanged on them. Reordering these
                                                // calls so data() runs first would hit null
                                                // adapters.
                                                initRank();
                                                initAnswer();
                                                initPoint();
                                                initPower();
                                                data();
                                                break;
                                        }
                                    }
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
                    // Runs after the response has been handled, so the loading dialog from
                    // onBefore is closed either way.
                    DialogUtil.dismiss();
                }
            }, raceExamRoundId);
        }
    }

    /**
     * Builds one RankBean per entry of getMatchRankInfo() and shows them in a vertical list. The
     * array must be non-null here. An empty array gives an empty list.
     */
    private void initRank() {
        for (int i = 0; i < exSubjectAnswerResult.getMatchRankInfo().length; i++) {
            RankBean rb = new RankBean();
            rb.setHeadUrl(exSubjectAnswerResult.getMatchRankInfo()[i].getHeadUrl());
            rb.setNickName(exSubjectAnswerResult.getMatchRankInfo()[i].getUserName());
            rb.setAnswerNum(exSubjectAnswerResult.getMatchRankInfo()[i].getRightNum());
            rb.setQuestionNum(exSubjectAnswerResult.getMatchRankInfo()[i].getAllSubjectNum());
            rb.setRightRate(exSubjectAnswerResult.getMatchRankInfo()[i].getRightRate());
            // The raw answer time is formatted through TimeUtil.minuteData before display.
            rb.setTime(TimeUtil.minuteData(exSubjectAnswerResult.getMatchRankInfo()[i].getAnswerTime()));
            list.add(rb);
        }
        // The adapter receives the same list instance that was just filled, so no notify call is
        // needed before setAdapter.
        competitionReportRankAdapter = new CompetitionReportRankAdapter(this, list);
        competitionReportRankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size and disabled nested scrolling let the list sit inside the NestedScrollView,
        // which does all the scrolling. The same setup is used for the other report lists.
        competitionReportRankRecyclerView.setHasFixedSize(true);
        competitionReportRankRecyclerView.setNestedScrollingEnabled(false);
        competitionReportRankRecyclerView.setAdapter(competitionReportRankAdapter);
    }

    /**
     * Fills the answer, knowledge-point and ability lists from exSubjectAnswerResult. Each section
     * is skipped when its array is null.
     */
    private void data() {
        if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo() != null && exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > 0) {
            for (int i = 0; i < exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length; i++) {
                // Index-based split with showMaxNum 10. For 23 questions, indices 0–9 become items
                // "1"–"10" in listReport, and indices 10–22 become "11"–"23" in listReportNext.
                if (i > showMaxNum - 1) {
                    ReportAnswerItemBean bean = new ReportAnswerItemBean();
                    bean.setName("" + (i + 1));
                    if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i] != null) {
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    } else {
                        bean.setType(0);
                    }
                    listReportNext.add(bean);
                } else {
                    ReportAnswerItemBean bean = new ReportAnswerItemBean();
                    bean.setName("" + (i + 1));
                    if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i] != null) {
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    } else {
                        bean.setType(0);
                    }
                    listReport.add(bean);
                }
            }
            mReportAnswerAdapter.notifyDataSetChanged();
            // The "more" row only appears when questions exceed showMaxNum. Exactly 10 questions
            // keeps it hidden.
            if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > showMaxNum) {
                linearMore.setVisibility(View.VISIBLE);
            } else {
                linearMore.setVisibility(View.GONE);
            }
        }
        if (exSubjectAnswerResult.getExStatisticsCategoryInfo() != null) {
            // classifyList receives every category, while listPoint below only gets the top-level
            // ones.
            mReportPointAdapter.classifyList.clear();
            mReportPointAdapter.classifyList.addAll(Arrays.asList(exSubjectAnswerResult.getExStatisticsCategoryInfo()));
            for (int i = 0; i < exSubjectAnswerResult.getExStatisticsCategoryInfo().length; i++) {
                ExStatisticsCategoryInfo exStatisticsCategoryInfo = exSubjectAnswerResult.getExStatisticsCategoryInfo()[i];
                // Only categories whose parent id is "0" become level-0 rows. Child categories
                // stay available to the adapter through classifyList.
                if ("0".equals(exStatisticsCategoryInfo.getParentId())) {
                    ReportPointBean bean = new ReportPointBean();
                    bean.setId(exStatisticsCategoryInfo.getSubjectCategoryId());
                    bean.setFatherId(exStatisticsCategoryInfo.getParentId());
                    bean.setLevel(0);
                    bean.setShowLine(false);
                    bean.setTitle(exStatisticsCategoryInfo.getSubjectCategoryName());
                    // The summary text combines the answer count, right count, right rate with a
                    // percent sign, and average time per question in seconds.
                    bean.setContent("共" + exStatisticsCategoryInfo.getAnswerNum() + "道，答对" + exStatisticsCategoryInfo.getRightNum() + "道，正确率" + exStatisticsCategoryInfo.getRightRate() + "%，每题平均用时" + exStatisticsCategoryInfo.getAnswerTime() + "秒");
                    listPoint.add(bean);
                }
            }
            mReportPointAdapter.notifyDataSetChanged();
        }
        if (exSubjectAnswerResult.getExCapacityChangesInfo() != null) {
            for (int i = 0; i < exSubjectAnswerResult.getExCapacityChangesInfo().length; i++) {
                ReportPowerBean bean = new ReportPowerBean();
                bean.setTitle(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getSubjectCategoryName());
                // A 0–100 rate maps to 0–5 stars by integer division. For example, 85 / 20 = 4
                // stars, 100 gives 5 and 19 gives 0.
                bean.setStarNum(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateOld()) / 20);
                bean.setStarNumNew(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateNew()) / 20);
                // The last ability row is the only one drawn without a separator line.
                if (i == exSubjectAnswerResult.getExCapacityChangesInfo().length - 1) {
                    bean.setShowLine(false);
                } else {
                    bean.setShowLine(true);
                }
                listPower.add(bean);
            }
            mReportPowerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up two five-column grids. The first shows listReport and the second shows
     * listReportNext. Both open ExerciseAnalysisActivity at the tapped question.
     */
    private void initAnswer() {
        mReportAnswerAdapter = new ReportAnswerAdapter(this, listReport);
        recyclerViewAnswer.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewAnswer.setAdapter(mReportAnswerAdapter);
        mReportAnswerAdapter.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(PushMockReportActivity.this, ExerciseAnalysisActivity.class);
                intent.putExtra("position", position);
                // This overwrites the name on the shared result object before it is put into the
                // Intent. The header has already been drawn, so the page text does not change.
                exSubjectAnswerResult.setSubjectExerciseName("模考大赛");
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                intent.putExtra("analysisType", 1);
                startActivity(intent);
            }
        });
        recyclerViewAnswer.setHasFixedSize(true);
        recyclerViewAnswer.setNestedScrollingEnabled(false);

        // The second adapter is kept only in this local variable. Its list is filled later by
        // data().
        ReportAnswerAdapter mReportAnswerAdapterNext = new ReportAnswerAdapter(this, listReportNext);
        recyclerViewAnswerNext.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewAnswerNext.setAdapter(mReportAnswerAdapterNext);
        mReportAnswerAdapterNext.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(PushMockReportActivity.this, ExerciseAnalysisActivity.class);
                // Positions in the second grid are offset by showMaxNum: tapping its third cell,
                // position 2, opens question index 12.
                intent.putExtra("position", showMaxNum + position);
                exSubjectAnswerResult.setSubjectExerciseName("模考大赛");
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                intent.putExtra("analysisType", 1);
                startActivity(intent);
            }
        });
        recyclerViewAnswerNext.setHasFixedSize(true);
        recyclerViewAnswerNext.setNestedScrollingEnabled(false);
    }

    private void initPoint() {
        // One row per top-level category, filled later by data().
        mReportPointAdapter = new ReportPointAdapter(this, listPoint);
        recyclerViewPoint.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPoint.setAdapter(mReportPointAdapter);
        recyclerViewPoint.setHasFixedSize(true);
        recyclerViewPoint.setNestedScrollingEnabled(false);
    }

    private void initPower() {
        // One row per ability-change entry, filled later by data().
        mReportPowerAdapter = new ReportPowerAdapter(this, listPower);
        recyclerViewPower.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPower.setAdapter(mReportPowerAdapter);
        recyclerViewPower.setHasFixedSize(true);
        recyclerViewPower.setNestedScrollingEnabled(false);
    }

    /**
     * Expands or collapses the second answer grid with a 200 ms DropDownAnim and rotates the arrow
     * to match. isShowNext is flipped before the animation starts.
     */
    private void stretchAnimation() {
        // Clearing first stops an animation that is still running, so a quick second tap starts
        // cleanly.
        recyclerViewAnswerNext.clearAnimation();
        if (isShowNext) {
            isShowNext = false;
            if (animationUp == null) {
                // Height is ceil(n / 5) rows × 70 dp. The animation is created once, so the
                // height is fixed from listReportNext at the first toggle.
                animationUp = new DropDownAnim(recyclerViewAnswerNext, CodeUtil.dip2px(this, ((listReportNext.size() + 4) / 5) * 70), false);
                animationUp.setDuration(200);
            }
            recyclerViewAnswerNext.startAnimation(animationUp);
            // Collapsing rotates the arrow from 180 to 360 degrees, ending in the original
            // orientation.
            AnimationUtil.addRotateAnimation(moreArrowImageView, 180, 360, true);
        } else {
            isShowNext = true;
            if (animationDown == null) {
                // With 13 items in listReportNext, (13 + 4) / 5 = 3 rows, so the grid expands to
                // 210 dp converted to pixels.
                animationDown = new DropDownAnim(recyclerViewAnswerNext, CodeUtil.dip2px(this, ((listReportNext.size() + 4) / 5) * 70), true);
                animationDown.setDuration(200);
            }
            recyclerViewAnswerNext.startAnimation(animationDown);
            // Expanding rotates the arrow from 0 to 180 degrees.
            AnimationUtil.addRotateAnimation(moreArrowImageView, 0, 180, true);
        }
    }

    /**
     * Receives clicks from all three views registered by the view binder and dispatches on view
     * id.
     */
    @OnClick({R.id.textView_error, R.id.textView_analysis, R.id.linear_more})
    public void onClick(View view) {
        // One Intent is created up front and only given a target class in the branches that start
        // an activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.textView_error:
                boolean haveError = false;
                if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo() != null && exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > 0) {
                    for (int i = 0; i < exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length; i++) {
                        // haveError becomes true when any non-null option reports 2 from
                        // getIsRight(). If none does, a toast is shown instead of opening the
                        // analysis screen.
                        if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i] != null && CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight()) == 2) {
                            haveError = true;
                        }
                    }
                }
                if (!haveError) {
                    MyApplication.getToastUtil().showMiddleToast("您没有错题");
                } else {
                    intent.setClass(this, ExerciseAnalysisActivity.class);
                    intent.putExtra("position", 0);
                    exSubjectAnswerResult.setSubjectExerciseName("模考大赛");
                    intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                    // The error button passes analysisType 0, while full analysis and grid taps
                    // pass 1. Every button starts at position 0.
                    intent.putExtra("analysisType", 0);
                    startActivity(intent);
                }
                break;
            case R.id.textView_analysis:
                intent.setClass(this, ExerciseAnalysisActivity.class);
                intent.putExtra("position", 0);
                exSubjectAnswerResult.setSubjectExerciseName("模考大赛");
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                intent.putExtra("analysisType", 1);
                startActivity(intent);
                break;
            case R.id.linear_more:
                // The "more" row only toggles the second grid and starts no activity.
                stretchAnimation();
                break;
        }
    }

    /**
     * Intercepts only the back key's down action. Returning true consumes it, so the activity
     * stays open until the user confirms.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            DialogUtil.showNoTitleSave(this, "进入练习历史可继续查看该报告", "取消", "退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.dismiss();
                    // onBackPressed is called directly rather than through a key event, so it does
                    // not re-enter onKeyDown and reopen the dialog.
                    onBackPressed();
                }
            });
            return true;
        } else {
            // Every other key, and the back key's up action, gets the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}

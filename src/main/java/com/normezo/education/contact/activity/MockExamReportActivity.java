/*
 * Shows the report of a mock exam, built from a serialized ExSubjectAnswerResult that arrives in
 * the launching Intent. onCreate binds the views and calls init, which sets up the title bar and
 * calls getData. getData fills the header and then, only for state 23, creates the ranking,
 * answer-grid, knowledge-point and ability lists in that order and lets data() fill them. Tapping
 * an answer cell, the wrong-question button or the analysis button opens ExerciseAnalysisActivity
 * with the same result object. Both the title back button and the hardware back key ask for
 * confirmation before the screen is left.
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
import android.view.View.OnClickListener;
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
import com.normezo.education.contact.adapter.CompetitionReportRankAdapter;
import com.normezo.education.contact.adapter.ReportAnswerAdapter;
import com.normezo.education.contact.adapter.ReportPointAdapter;
import com.normezo.education.contact.adapter.ReportPowerAdapter;
import com.normezo.education.util.TimeUtil;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.exam.api.ExMatchExamService;
import mobi.zendetro.exam.api.domain.ExStatisticsCategoryInfo;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

public class MockExamReportActivity extends BaseActivity {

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
    /**
     * Adapter for the first showMaxNum answer cells; it is created in initAnswer and notified from
     * data(), so initAnswer must run first.
     */
    private ReportAnswerAdapter mReportAnswerAdapter;
    @Bind(R.id.recyclerView_point)
    RecyclerView recyclerViewPoint;
    private ReportPointAdapter mReportPointAdapter;
    @Bind(R.id.recyclerView_power)
    RecyclerView recyclerViewPower;
    private ReportPowerAdapter mReportPowerAdapter;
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
    TextView textViewRank;//排名
    @Bind(R.id.textView_rank_all)
    TextView textViewRankAll;//总人数
    @Bind(R.id.competition_report_rank_recyclerView)
    RecyclerView competitionReportRankRecyclerView;//排行
    @Bind(R.id.top_5_layout)
    LinearLayout top5Layout;//前五名布局
    @Bind(R.id.report_layout)
    LinearLayout reportLayout;//报告主布局
    @Bind(R.id.report_hint_textView)
    TextView reportHintTextView;//报告提示

    private CompetitionReportRankAdapter competitionReportRankAdapter;
    
    private ExMatchExamService exMatchExamService;
    private String raceExamRoundId;
    /**
     * Split point of the answer grid: indices 0 to showMaxNum-1 go to listReport and later ones go
     * to listReportNext. The second grid's click handler adds this value to get the real question
     * index.
     */
    private int showMaxNum = 10;
    /**
     * Backing list for the ranking adapter, filled once by initRank.
     */
    private ArrayList<RankBean> list = new ArrayList<>();
    private ArrayList<ReportAnswerItemBean> listReport = new ArrayList<>();
    private ArrayList<ReportAnswerItemBean> listReportNext = new ArrayList<>();
    private ArrayList<ReportPointBean> listPoint = new ArrayList<>();
    private ArrayList<ReportPowerBean> listPower = new ArrayList<>();
    /**
     * Whether the overflow grid is expanded; stretchAnimation flips it on each linear_more click.
     */
    private boolean isShowNext = false;
    /**
     * Both animations are built lazily on first use and then reused, so their height comes from
     * the size of listReportNext at that moment.
     */
    private Animation animationDown;
    private Animation animationUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_report);
        // Must follow setContentView so the generated binder can find every required view.
        ButterKnife.bind(this);
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        setTitleName("模考报告");
        setRightInit(R.drawable.share, new OnClickListener() {//分享
            @Override
            public void onClick(View view) {
                ShareDialog shareDialog = new ShareDialog(MockExamReportActivity.this, true);
                // The result is read when the share icon is tapped; without it, the dialog opens
                // with no share info set.
                if (null != exSubjectAnswerResult) {
                    shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT_EXERCISE, exSubjectAnswerResult.getSubjectExerciseId());
                }
                shareDialog.show();
            }
        });
        // The title's back button and the hardware back key in onKeyDown show the same two-button
        // dialog. Only the second button leaves, by calling onBackPressed directly.
        setLeftClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showNoTitleSave(MockExamReportActivity.this, "进入练习历史可继续查看该报告", "取消", "退出"
                        , new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.dismiss();
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.dismiss();
                                onBackPressed();
                            }
                        });
            }
        });
        // getData may call finish(), but init still continues and posts the scroll reset below.
        getData();

        // Posted so it runs after layout, once the filled lists have been measured, leaving the
        // page at its top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTitle() {
        // Filled before the state check in getData, so the header is set even when state 11 or 12
        // then finishes the activity. Each possibly missing value passes through
        // CodeUtil.TextEmpty or IntegerEmpty before it is shown.
        textViewType.setText("报考职位：" + CodeUtil.TextEmpty(exSubjectAnswerResult.getSubjectExerciseName()));
        textViewTime.setText("答题时间：" + CodeUtil.TextEmpty(exSubjectAnswerResult.getDate()));
        textViewCorrect.setText(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRightNum()) + "");
        textViewAll.setText("/" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getSubjectNum()));
        textViewAccuracy.setText(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRightRate()) + "");
        textViewRank.setText(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRank()) + "");//Rank：排名、RankALL：总人数
        textViewRankAll.setText("/" + CodeUtil.IntegerEmpty(exSubjectAnswerResult.getRankALL()));
    }

    /**
     * Set only by getData from the Intent extra of the same key; every later method reads it and
     * relies on it being non-null. The click handlers also change its exercise name.
     */
    private ExSubjectAnswerResult exSubjectAnswerResult;//返回的报告数据

    /**
     * 获取数据
     */
    private void getData() {
        // The key matches the one this screen uses when it forwards the result to
        // ExerciseAnalysisActivity.
        exSubjectAnswerResult = (ExSubjectAnswerResult) getIntent().getSerializableExtra("ExSubjectAnswerResult");
        if (null == exSubjectAnswerResult) {
            MyApplication.getToastUtil().showMiddleToast("暂无数据");
            finish();
        }else {
            initTitle();
            // A null state leaves the report section as the layout defines it. Any state other
            // than 11, 12 or 23 also gets only the header.
            if (null != exSubjectAnswerResult.getState()) {
                switch (exSubjectAnswerResult.getState()) {
                    // States 11 and 12 are handled identically: a toast, then finish.
                    case 11:
                        MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                        finish();
                        break;
                    case 12:
                        MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                        finish();
                        break;
                    case 23://显示报告
                        reportLayout.setVisibility(View.VISIBLE);
                        reportHintTextView.setVisibility(View.GONE);
                        top5Layout.setVisibility(View.VISIBLE);
                        linearBottom.setVisibility(View.VISIBLE);
                        // Order matters here: the init methods create the adapters that data()
                        // notifies, so data() must come last.
                        initRank();
                        initAnswer();
                        initPoint();
                        initPower();
                        data();
                        break;
                }
            }
        }
    }

    private void initRank() {
        // Each entry of getMatchRankInfo is copied into a RankBean. The answer time goes through
        // TimeUtil.minuteData before it is displayed.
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
        // The adapter is built after the loop, so the list already holds every entry when it is
        // attached.
        competitionReportRankAdapter = new CompetitionReportRankAdapter(MockExamReportActivity.this, list);
        competitionReportRankRecyclerView.setLayoutManager(new LinearLayoutManager(MockExamReportActivity.this));
        competitionReportRankRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so that the outer NestedScrollView scrolls the whole
        // page, rather than each list scrolling on its own. The other lists are set up the same
        // way.
        competitionReportRankRecyclerView.setNestedScrollingEnabled(false);
        competitionReportRankRecyclerView.setAdapter(competitionReportRankAdapter);
    }

    private void data() {
        if (null != exSubjectAnswerResult.getExSubjectExerciseOptionInfo() && exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > 0) {
            for (int i = 0; i < exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length; i++) {
                // With showMaxNum 10, index 9 still goes to listReport and index 10 is the first
                // for listReportNext. A 23-question exam gives 10 visible cells and 13 hidden
                // ones, labelled 11 to 23.
                if (i > showMaxNum - 1) {
                    ReportAnswerItemBean bean = new ReportAnswerItemBean();
                    // Cells are labelled with the 1-based question number.
                    bean.setName("" + (i + 1));
                    if (null != exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i]) {
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    } else {
                        // A null option entry still gets a cell, with type 0, so the labels stay
                        // aligned with the question indices.
                        bean.setType(0);
                    }
                    listReportNext.add(bean);
                } else {
                    ReportAnswerItemBean bean = new ReportAnswerItemBean();
                    bean.setName("" + (i + 1));
                    if (null != exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i]) {
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    } else {
                        bean.setType(0);
                    }
                    listReport.add(bean);
                }
            }
            mReportAnswerAdapter.notifyDataSetChanged();
            // The more toggle appears only when the questions outnumber showMaxNum; exactly 10
            // questions leave it hidden.
            if (exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > showMaxNum) {
                linearMore.setVisibility(View.VISIBLE);
            } else {
                linearMore.setVisibility(View.GONE);
            }
        }
        if (null != exSubjectAnswerResult.getExStatisticsCategoryInfo()) {
            // classifyList receives every category, child categories included, while listPoint
            // below keeps only the entries whose parent id is "0".
            mReportPointAdapter.classifyList.clear();
            mReportPointAdapter.classifyList.addAll(Arrays.asList(exSubjectAnswerResult.getExStatisticsCategoryInfo()));
            for (int i = 0; i < exSubjectAnswerResult.getExStatisticsCategoryInfo().length; i++) {
                ExStatisticsCategoryInfo exStatisticsCategoryInfo = exSubjectAnswerResult.getExStatisticsCategoryInfo()[i];
                if ("0".equals(exStatisticsCategoryInfo.getParentId())) {//只添加1级标题
                    ReportPointBean bean = new ReportPointBean();
                    bean.setId(exStatisticsCategoryInfo.getSubjectCategoryId()); //		专业分类ID
                    bean.setFatherId(exStatisticsCategoryInfo.getParentId()); //"0" 为无父级
                    bean.setLevel(0); //				父级
                    bean.setShowLine(false);//不显示线
                    bean.setTitle(exStatisticsCategoryInfo.getSubjectCategoryName()); // 专业分类名称
                    // Builds one summary line from the category's answer count, right count,
                    // accuracy percentage and average seconds per question. For example 20, 15, 75
                    // and 30 give 共20道，答对15道，正确率75%，每题平均用时30秒.
                    bean.setContent("共" + exStatisticsCategoryInfo.getAnswerNum() + "道，答对" + exStatisticsCategoryInfo.getRightNum() + "道，正确率"
                            + exStatisticsCategoryInfo.getRightRate() + "%，每题平均用时" + exStatisticsCategoryInfo.getAnswerTime() + "秒");
                    listPoint.add(bean);
                }
            }
            mReportPointAdapter.notifyDataSetChanged();
        }
        if (null != exSubjectAnswerResult.getExCapacityChangesInfo()) {
            for (int i = 0; i < exSubjectAnswerResult.getExCapacityChangesInfo().length; i++) {
                ReportPowerBean bean = new ReportPowerBean();
                bean.setTitle(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getSubjectCategoryName());
                // The old and new rates are divided by 20 with integer division to give star
                // counts: 85 becomes 4, 100 becomes 5 and 19 becomes 0.
                bean.setStarNum(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateOld()) / 20);
                bean.setStarNumNew(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateNew()) / 20);
                // Only the last row hides its separator line.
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

    private void initAnswer() {

        mReportAnswerAdapter = new ReportAnswerAdapter(MockExamReportActivity.this, listReport);
        // Five columns per row; the height formula in stretchAnimation depends on this same count.
        recyclerViewAnswer.setLayoutManager(new GridLayoutManager(MockExamReportActivity.this, 5));
        recyclerViewAnswer.setAdapter(mReportAnswerAdapter);
        mReportAnswerAdapter.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(MockExamReportActivity.this, ExerciseAnalysisActivity.class);
                intent.putExtra("position", position);
                // The name is overwritten on the shared result before it is serialized into the
                // Intent. The header already shows the earlier name, and the change remains for
                // later clicks and sharing.
                exSubjectAnswerResult.setSubjectExerciseName("模考大赛");//设置练习名称
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);

                intent.putExtra("analysisType", 1);
                startActivity(intent);
            }
        });
        recyclerViewAnswer.setHasFixedSize(true);
        recyclerViewAnswer.setNestedScrollingEnabled(false);

        // Kept as a local variable; its list, listReportNext, is filled later by data().
        final ReportAnswerAdapter mReportAnswerAdapterNext = new ReportAnswerAdapter(MockExamReportActivity.this, listReportNext);
        recyclerViewAnswerNext.setLayoutManager(new GridLayoutManager(MockExamReportActivity.this, 5));
        recyclerViewAnswerNext.setAdapter(mReportAnswerAdapterNext);
        mReportAnswerAdapterNext.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(MockExamReportActivity.this, ExerciseAnalysisActivity.class);
                // Cell 0 of the hidden grid is question showMaxNum, so position 2 opens index 12.
                intent.putExtra("position", showMaxNum + position);
                exSubjectAnswerResult.setSubjectExerciseName("模考大赛");//设置练习名称
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);

                intent.putExtra("analysisType", 1);
                startActivity(intent);
            }
        });
        recyclerViewAnswerNext.setHasFixedSize(true);
        recyclerViewAnswerNext.setNestedScrollingEnabled(false);
    }

    private void initPoint() {

        mReportPointAdapter = new ReportPointAdapter(MockExamReportActivity.this, listPoint);
        recyclerViewPoint.setLayoutManager(new LinearLayoutManager(MockExamReportActivity.this));
        recyclerViewPoint.setAdapter(mReportPointAdapter);
        recyclerViewPoint.setHasFixedSize(true);
        recyclerViewPoint.setNestedScrollingEnabled(false);
    }

    private void initPower() {

        mReportPowerAdapter = new ReportPowerAdapter(MockExamReportActivity.this, listPower);
        recyclerViewPower.setLayoutManager(new LinearLayoutManager(MockExamReportActivity.this));
        recyclerViewPower.setAdapter(mReportPowerAdapter);
        recyclerViewPower.setHasFixedSize(true);
        recyclerViewPower.setNestedScrollingEnabled(false);
    }

    /**
     * 伸缩动画
     */
    private void stretchAnimation() {
        // Cancels any running animation before the opposite one starts, so quick toggles do not
        // stack.
        recyclerViewAnswerNext.clearAnimation();

        if (isShowNext) {//关闭
            isShowNext = false;
            if (animationUp == null) {
                // The height is rows times 70 dp, where (size+4)/5 rounds size/5 up to whole rows.
                // For example, 13 hidden cells give 3 rows, or 210 dp, which dip2px converts to
                // pixels.
                animationUp = new DropDownAnim(recyclerViewAnswerNext, CodeUtil.dip2px(MockExamReportActivity.this, ((listReportNext.size() + 4) / 5) * 70), false);
                animationUp.setDuration(200);
            }
            recyclerViewAnswerNext.startAnimation(animationUp);
            // The arrow turns from 180 to 360 on collapse and from 0 to 180 on expand, so a full
            // cycle brings it back to where it started.
            AnimationUtil.addRotateAnimation(moreArrowImageView, 180, 360, true);
        } else {//展开
            isShowNext = true;
            if (animationDown == null) {
                animationDown = new DropDownAnim(recyclerViewAnswerNext, CodeUtil.dip2px(MockExamReportActivity.this, ((listReportNext.size() + 4) / 5) * 70), true);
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
                // Scans every option and sets haveError when any non-null entry's isRight, passed
                // through IntegerEmpty, equals 2. A null or empty array leaves it false, and only
                // the toast is shown.
                boolean haveError = false;
                if (null != exSubjectAnswerResult.getExSubjectExerciseOptionInfo()
                        && exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length > 0) {
                    for (int i = 0; i < exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length; i++) {
                        if (null != exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i]
                                && CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight()) == 2) {
                            haveError = true;
                        }
                    }
                }
                //查看错题
                if (!haveError) {
                    MyApplication.getToastUtil().showMiddleToast("您没有错题");
                } else {
                    intent.setClass(MockExamReportActivity.this, ExerciseAnalysisActivity.class);
                    intent.putExtra("position", 0);
                    exSubjectAnswerResult.setSubjectExerciseName("模考大赛");//设置练习名称
                    intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);

                    // This path passes analysisType 0, while the analysis button and the answer
                    // cells pass 1; both buttons start at position 0.
                    intent.putExtra("analysisType", 0);
                    startActivity(intent);
                }
                break;
            case R.id.textView_analysis://查看解析
                intent.setClass(this, ExerciseAnalysisActivity.class);
                intent.putExtra("position", 0);
                exSubjectAnswerResult.setSubjectExerciseName("模考大赛");//设置练习名称
                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);

                intent.putExtra("analysisType", 1);
                startActivity(intent);
                break;
            // The expand toggle only animates; the hidden grid's items were already filled by
            // data().
            case R.id.linear_more:
                stretchAnimation();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled, and it is consumed. Returning true
        // stops the default back handling, so the screen is left only through the dialog's direct
        // onBackPressed call, which does not pass through onKeyDown again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            DialogUtil.showNoTitleSave(this, "进入练习历史可继续查看该报告", "取消", "退出"
                    , new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                        }
                    }, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                            onBackPressed();
                        }
                    });
            return true;
        } else {
            // All other keys keep the base class handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}

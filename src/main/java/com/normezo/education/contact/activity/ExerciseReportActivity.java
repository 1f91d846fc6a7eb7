/*
 * Shows the result of one exercise session, read from a serialized ExSubjectAnswerResult intent
 * extra: summary counts, a five-column grid of per-question results, top-level knowledge-point
 * statistics and per-category star ratings before and after. onCreate binds the views, then init
 * fills the header, wires the two header actions, sets up the three RecyclerView sections and only
 * then calls data(), which fills the lists those adapters were given and notifies them. The
 * question grid is split at showMaxNum: the first ten questions sit in an always-visible grid, and
 * the rest in a second grid that the linear_more row expands and collapses. Taps on questions and
 * on the error and analysis buttons open ExerciseAnalysisActivity with the whole result.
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
import com.normezo.education.bean.ReportAnswerItemBean;
import com.normezo.education.bean.ReportPointBean;
import com.normezo.education.bean.ReportPowerBean;
import com.normezo.education.contact.adapter.ReportAnswerAdapter;
import com.normezo.education.contact.adapter.ReportPointAdapter;
import com.normezo.education.contact.adapter.ReportPowerAdapter;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.exam.api.domain.ExStatisticsCategoryInfo;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

public class ExerciseReportActivity extends BaseActivity{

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
    @Bind(R.id.power_layout)
    LinearLayout powerLayout;

    //默认显示10个答题情况
    private int showMaxNum=10;

    /**
     * Collapse and expand animations, built lazily on first use in stretchAnimation and reused
     * afterwards, so their height is fixed from listReportNext's size at that moment.
     */
    private Animation animationUp;
    private Animation animationDown;


    /**
     * Questions 1 to showMaxNum, shown in recyclerViewAnswer.
     */
    private ArrayList<ReportAnswerItemBean> listReport = new ArrayList<>();
    private ReportAnswerAdapter mReportAnswerAdapter;

    /**
     * Questions after showMaxNum, shown in recyclerViewAnswerNext.
     */
    private ArrayList<ReportAnswerItemBean> listReportNext = new ArrayList<>();
    private ReportAnswerAdapter mReportAnswerAdapterNext;

    private ArrayList<ReportPointBean> listPoint = new ArrayList<>();
    private ReportPointAdapter mReportPointAdapter;

    private ArrayList<ReportPowerBean> listPower = new ArrayList<>();
    private ReportPowerAdapter mReportPowerAdapter;

    /**
     * Set once in init from the intent; every later method reads it without a null check.
     */
    private ExSubjectAnswerResult exSubjectAnswerResult;
    /**
     * True while the second grid is expanded; flipped only by stretchAnimation.
     */
    private boolean isShowNext=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_report_activity);
        // Views must be bound before init, which writes to them straight away.
        ButterKnife.bind(this);
        init();
    }


    @SuppressLint("SetTextI18n")
    private void init() {
        setTitleName("答题报告");

        // init requires this extra, since the lines below read from it without a null check; note
        // the key starts with a lower-case e, while the intents sent to ExerciseAnalysisActivity
        // use ExSubjectAnswerResult.
        exSubjectAnswerResult = (ExSubjectAnswerResult) getIntent().getSerializableExtra("exSubjectAnswerResult");
        textViewType.setText("答题类型：" + exSubjectAnswerResult.getSubjectExerciseName());
        textViewTime.setText("答题时间：" + exSubjectAnswerResult.getDate());
        textViewCorrect.setText(exSubjectAnswerResult.getRightNum() + "");
        // Correct count and total are split across two views, e.g. 7 and "/10" together read as
        // 7/10.
        textViewAll.setText("/" + exSubjectAnswerResult.getSubjectNum());
        textViewAccuracy.setText(exSubjectAnswerResult.getRightRate() + "");
        // The left-click action from BaseActivity asks for confirmation before leaving, using the
        // same dialog as the back key in onKeyDown.
        setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showNoTitleSave(ExerciseReportActivity.this, "进入练习历史可继续查看该报告",
                        "取消", "退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.dismiss();
                                // Calls onBackPressed directly, so the normal back handling runs
                                // without passing through onKeyDown again and the dialog is not
                                // reopened.
                                ExerciseReportActivity.this.onBackPressed();

                            }
                        });
            }
        });
        setRightInit(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exercise id is handed to the share dialog, not the rest of the result.
                ShareDialog shareDialog = new ShareDialog(ExerciseReportActivity.this, true);
                shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT_EXERCISE,
                        exSubjectAnswerResult.getSubjectExerciseId());
                shareDialog.show();
            }
        });
        // The adapters must exist before data(), which calls notifyDataSetChanged on each of them.
        initAnswer();
        initPoint();
        initPower();
        data();
        // Posting defers the scroll until after init returns and the filled lists have been queued
        // for layout, so the screen can be reset to the top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

    }

    /**
     * Turns the result arrays into adapter items. Each section is skipped when its array is null,
     * and the power section is hidden entirely when it produced no items.
     */
    private void data() {
        if(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()!=null
                &&exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length>0){
            // The expand row appears only when there are more than showMaxNum questions: 23
            // questions show it, while exactly 10 do not.
            if(exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length>showMaxNum){
                linearMore.setVisibility(View.VISIBLE);
            }else {
                linearMore.setVisibility(View.GONE);
            }
            for(int i=0;i<exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length;i++){
                // Indexes 0 to 9 go to the first grid and index 10 onward to the second, so 23
                // questions give 10 and 13 items; names are 1-based, so the item at index 10 is
                // labelled 11.
                if(i>showMaxNum-1){
                    ReportAnswerItemBean bean=new ReportAnswerItemBean();
                    bean.setName((i+1)+"");
                    if(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i]!=null){
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    }else {
                        // A missing option gets type 0, the same value onClick counts as an error.
                        bean.setType(0);
                    }
                    listReportNext.add(bean);
                }else {
                    ReportAnswerItemBean bean=new ReportAnswerItemBean();
                    bean.setName((i+1)+"");
                    if(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i]!=null){
                        bean.setType(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight());
                    }else {
                        bean.setType(0);
                    }
                    listReport.add(bean);
                }



            }
            mReportAnswerAdapter.notifyDataSetChanged();
            mReportAnswerAdapterNext.notifyDataSetChanged();
        }

        if(exSubjectAnswerResult.getExStatisticsCategoryInfo()!=null){
            // classifyList receives every category, parents and children alike, while listPoint
            // below receives only those whose parent id is "0".
            mReportPointAdapter.classifyList.clear();
            mReportPointAdapter.classifyList.addAll(Arrays.asList(exSubjectAnswerResult.getExStatisticsCategoryInfo()));
            for(int i=0;i<exSubjectAnswerResult.getExStatisticsCategoryInfo().length;i++){
                ExStatisticsCategoryInfo exStatisticsCategoryInfo= exSubjectAnswerResult.getExStatisticsCategoryInfo()[i];
                if("0".equals(exStatisticsCategoryInfo.getParentId())){
                    ReportPointBean bean=new ReportPointBean();
                    bean.setId(exStatisticsCategoryInfo.getSubjectCategoryId());
                    bean.setFatherId(exStatisticsCategoryInfo.getParentId());
                    bean.setLevel(0);
                    bean.setShowLine(false);
                    bean.setTitle(exStatisticsCategoryInfo.getSubjectCategoryName());
                    // Builds text such as 共12道，答对9道，正确率75%，每题平均用时30秒 from the category's counts,
                    // rate and time.
                    bean.setContent("共"+exStatisticsCategoryInfo.getAnswerNum()+"道，答对"+exStatisticsCategoryInfo.getRightNum()
                            +"道，正确率"+exStatisticsCategoryInfo.getRightRate()+"%，每题平均用时"+exStatisticsCategoryInfo.getAnswerTime()+"秒");
                    listPoint.add(bean);
                }
            }
            mReportPointAdapter.notifyDataSetChanged();
        }

        if(exSubjectAnswerResult.getExCapacityChangesInfo()!=null){
            for(int i=0;i<exSubjectAnswerResult.getExCapacityChangesInfo().length;i++){
                ReportPowerBean bean=new ReportPowerBean();
                bean.setTitle(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getSubjectCategoryName());
                // Stars come from the rate after CodeUtil.IntegerEmpty, integer-divided by 20, so
                // 85 gives 4, 100 gives 5 and 19 gives 0.
                bean.setStarNum(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateOld())/20);
                bean.setStarNumNew(CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExCapacityChangesInfo()[i].getRightRateNew())/20);
                // Only the last row has its separator line turned off.
                if(i==exSubjectAnswerResult.getExCapacityChangesInfo().length-1){
                    bean.setShowLine(false);
                }else {
                    bean.setShowLine(true);
                }
                listPower.add(bean);
            }
            mReportPowerAdapter.notifyDataSetChanged();
        }
        // Also covers a null or empty capacity array, in which case both the list and its header
        // layout are hidden.
        if(listPower.size()==0){
            recyclerViewPower.setVisibility(View.GONE);
            powerLayout.setVisibility(View.GONE);
        }


    }

    /**
     * 答题情况
     */
    private void initAnswer(){

        // Five columns per row; stretchAnimation assumes the same five when it computes the second
        // grid's height.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(this, 5);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        mReportAnswerAdapter =new ReportAnswerAdapter(this,listReport);
        recyclerViewAnswer.setLayoutManager(mLinearLayoutManager);
        recyclerViewAnswer.setAdapter(mReportAnswerAdapter);
        mReportAnswerAdapter.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(ExerciseReportActivity.this,ExerciseAnalysisActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("ExSubjectAnswerResult",exSubjectAnswerResult);
                intent.putExtra("analysisType",1);
                startActivity(intent);
            }
        });
        recyclerViewAnswer.setHasFixedSize(true);
        // Nested scrolling is off on each list so the outer NestedScrollView does all the
        // scrolling.
        recyclerViewAnswer.setNestedScrollingEnabled(false);


        GridLayoutManager mGridManager = new GridLayoutManager(this, 5);
        mGridManager.setAutoMeasureEnabled(true);
        mReportAnswerAdapterNext =new ReportAnswerAdapter(this,listReportNext);
        recyclerViewAnswerNext.setLayoutManager(mGridManager);
        recyclerViewAnswerNext.setAdapter(mReportAnswerAdapterNext);
        recyclerViewAnswerNext.setHasFixedSize(true);
        recyclerViewAnswerNext.setNestedScrollingEnabled(false);
        mReportAnswerAdapterNext.setOnClickItem(new ReportAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(ExerciseReportActivity.this,ExerciseAnalysisActivity.class);
                // Positions in the second grid restart at 0, so showMaxNum is added to get the
                // index in the full option array: position 2 here becomes index 12, labelled
                // question 13.
                intent.putExtra("position",showMaxNum+position);
                intent.putExtra("ExSubjectAnswerResult",exSubjectAnswerResult);
                intent.putExtra("analysisType",1);
                startActivity(intent);
            }
        });
    }

    /**
     * 考点掌握情况
     */
    private void initPoint(){
        mReportPointAdapter =new ReportPointAdapter(this,listPoint);
        recyclerViewPoint.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPoint.setAdapter(mReportPointAdapter);
        recyclerViewPoint.setHasFixedSize(true);
        recyclerViewPoint.setNestedScrollingEnabled(false);

    }

    /**
     * 能力变化情况
     */
    private void initPower(){
        mReportPowerAdapter =new ReportPowerAdapter(this,listPower);
        recyclerViewPower.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPower.setAdapter(mReportPowerAdapter);
        recyclerViewPower.setHasFixedSize(true);
        // As with the other sections, this list is filled later by data() and notified there.
        recyclerViewPower.setNestedScrollingEnabled(false);

    }

    /**
     * 增加展开和折叠答题情况的动画效果
     */
    private void stretchAnimation() {
        // Clears any running animation first so an expand and a collapse never overlap on the
        // view.
        recyclerViewAnswerNext.clearAnimation();
        if (isShowNext) {
            isShowNext = false;
            if (animationUp == null) {
                // Height is rows × 70, with rows rounded up: 12 items give 12/5 = 2 with remainder
                // 2, so 3 rows and 210 before dip2px; the trailing false or true is the only
                // argument that differs between collapse and expand.
                animationUp = new DropDownAnim(recyclerViewAnswerNext,
                        CodeUtil.dip2px(this, (listReportNext.size()%5>0?listReportNext.size()/5+1:listReportNext.size()/5)*70),
                        false);
                animationUp.setDuration(200);
            }
            recyclerViewAnswerNext.startAnimation(animationUp);
            // On collapse the arrow turns from 180 to 360, and on expand from 0 to 180, so each
            // turn ends where the other starts.
            AnimationUtil.addRotateAnimation(moreArrowImageView, 180, 360, true);
        } else {
            isShowNext = true;
            if (animationDown == null) {
                animationDown = new DropDownAnim(recyclerViewAnswerNext,
                        CodeUtil.dip2px(this, (listReportNext.size()%5>0?listReportNext.size()/5+1:listReportNext.size()/5)*70),
                        true);
                animationDown.setDuration(200);
            }
            recyclerViewAnswerNext.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(moreArrowImageView, 0, 180, true);
        }
    }

    @OnClick({R.id.textView_error, R.id.textView_analysis,R.id.linear_more})
    public void onClick(View view) {
        // One intent is shared by both branches that start ExerciseAnalysisActivity; the
        // linear_more branch ignores it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.textView_error:
                boolean haveError=false;
                // With a null or empty option array, haveError stays false and the no-errors toast
                // below is shown instead of opening anything.
                if(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()!=null
                        &&exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length>0){
                    for(int i=0;i<exSubjectAnswerResult.getExSubjectExerciseOptionInfo().length;i++){
                        // Types 2 and 0 both count as errors, and IntegerEmpty turns a null flag
                        // into one of them; a null array element also counts as an error, as in
                        // data().
                        if(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i]==null||
                                CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight())==2||
                                CodeUtil.IntegerEmpty(exSubjectAnswerResult.getExSubjectExerciseOptionInfo()[i].getIsRight())==0){
                            haveError=true;
                        }
                    }
                }
                if(!haveError){
                    MyApplication.getToastUtil().showMiddleToast("您没有错题");
                    return;
                }
                intent.setClass(this, ExerciseAnalysisActivity.class);
                // analysisType is 0 for the error view and 1 for the full analysis; both start at
                // position 0.
                intent.putExtra("position",0);
                intent.putExtra("ExSubjectAnswerResult",exSubjectAnswerResult);
                intent.putExtra("analysisType",0);
                startActivity(intent);
                break;
            case R.id.textView_analysis:
                intent.setClass(this, ExerciseAnalysisActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("ExSubjectAnswerResult",exSubjectAnswerResult);
                intent.putExtra("analysisType",1);
                startActivity(intent);
                break;

            case R.id.linear_more:
                stretchAnimation();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's key-down opens the dialog, and it returns true to consume the event;
        // every other key, and the back key's key-up, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN){
            DialogUtil.showNoTitleSave(this, "进入练习历史可继续查看该报告",
                    "取消", "退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                            ExerciseReportActivity.this.onBackPressed();

                        }
                    });
        }else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}

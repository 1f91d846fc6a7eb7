/*
 * Shows a past exercise attempt page by page: data() fetches the record by the questionId intent
 * extra and turns each question into an ExerciseBean in questionList. initType then sets the title
 * and timer mode and starts TimeService, and initQuestion builds one ViewPager page per question
 * followed by an answer-sheet page. Timer ticks arrive through the static
 * TimeService.onTimeListen, are passed to the handler as messages, and time() redraws the clock or
 * raises the time-up dialog. The field position tracks the visible page and is shared by the
 * timer, the share/collect actions and the answer window. init creates the share dialog and popup
 * windows before calling data(), so they exist when the response builds the pages.
 */
package com.normezo.education.myself.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.view.papyrus.PapyrusView;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.ExerciseAnswer;
import com.normezo.education.bean.ExerciseBean;
import com.normezo.education.bean.ExerciseQuestion;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.myself.fragment.ExerciseHistoryAnswerFragment;
import com.normezo.education.myself.fragment.ExerciseHistoryDataFragment;
import com.normezo.education.myself.fragment.ExerciseHistoryMultipleFragment;
import com.normezo.education.service.TimeService;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.ExerciseHistoryAnswerWindow;
import com.normezo.education.window.PapyrusWindow;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectExerciseService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectOptionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectQuestionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectStemInfo;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 练习历史题目页面
 */
public class ExerciseHistoryQuestionActivity extends BaseActivity {

    @Bind(R.id.textView_time)
    TextView textViewTime;
    @Bind(R.id.textView_title)
    TextView textViewTitle;
    @Bind(R.id.textView_answer_num)
    TextView textViewAnswerNum;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.relative_title)
    RelativeLayout relativeTitle;
    @Bind(R.id.imageView_two)
    ImageView imageViewTwo;
    @Bind(R.id.imageView_three)
    ImageView imageViewThree;
    @Bind(R.id.imageView_four)
    ImageView imageViewFour;
    @Bind(R.id.linear_papyrus_title)
    LinearLayout linearPapyrusTitle;
    @Bind(R.id.imageView_papyrus)
    ImageView imageViewPapyrus;
    @Bind(R.id.imageView_answer_sheet)
    ImageView imageViewAnswerSheet;
    @Bind(R.id.imageView_share)
    ImageView imageViewShare;
    /**
     * Holds one page per question whose type is 0 or 1, in questionList order, with the answer
     * sheet appended last. onPageSelected treats the last index as the answer sheet.
     */
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Index of the ViewPager page currently shown, updated in onPageSelected. It is used to index
     * questionList for the timer, sharing and collecting, so it must only be used as a list index
     * while it is below questionList.size().
     */
    public int position = 0;
    private PapyrusWindow papyrusWindow;
    private ShareDialog shareDialog;
    private ExerciseHistoryAnswerWindow exerciseAnswerWindow;

    private ExerciseHistoryAnswerFragment answerFragment;
    /**
     * Stays null until data() gets a successful response. The answer window's submit callback
     * checks it before reading the exercise type.
     */
    private ExSubjectResult exSubjectResult;

    /**
     * Timer display mode: 1 shows elapsed time counting up, 2 shows the time left until
     * TimeService.maxTime. It stays 1 unless initType picks the timed case 2.
     */
    private int type = 1;
    /**
     * Replaced in init by the intent extra, which is null if the caller did not supply it. It is
     * sent to getSubjectList and to the answer window when submitting.
     */
    private String questionId = "";
    private ArrayList<ExerciseBean> questionList = new ArrayList<>();
    private Intent timeServiceIntent;
    /**
     * Last tick value received from TimeService, in the units time() formats as minutes and
     * seconds.
     */
    private long time;
    /**
     * Page to open once the pages are built; 0 leaves the pager on the first question.
     */
    private int subjectSort = 0;

    /**
     * Receives the timer callbacks as messages, so the text views are updated on the main looper
     * this handler was created on. Message 1 redraws the clock and message 2 puts the answer-sheet
     * title in the time slot.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    /**
                     * 刷新计时显示
                     */
                    if (textViewTime != null) {
                        time();
                    }
                    break;
                case 2:
                    /**
                     * 显示答题卡标题
                     */
                    textViewTime.setText("答题卡");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, otherwise the required views are
        // not found.
        setContentView(R.layout.exercise_activity);
        ButterKnife.bind(this);
        hintTitle();
        setCanSwipe(false);
        /**
         * 初始化
         */
        init();
    }

    /**
     * 获取数据
     */
    private void data() {
        // The request is asynchronous; the page stays empty until onResult builds the question
        // list.
        final ExSubjectExerciseService exSubjectExerciseService = SfmServiceHandler.serviceOf(ExSubjectExerciseService.class);
        exSubjectExerciseService.getSubjectList(new SfmResult<ControllerResult<ExSubjectResult>>() {

            @Override
            public boolean onBefore() {
                // Shows the progress dialog before the request; it is dismissed in onError, in
                // onResult and again in onAfter.
                DialogUtil.show(ExerciseHistoryQuestionActivity.this);
                return true;
            }

            @Override
            public void onError(Throwable t) {
                CodeUtil.showToastShort(ExerciseHistoryQuestionActivity.this, "获取数据失败");
                DialogUtil.dismiss();
            }

            @Override
            public void onResult(ControllerResult<ExSubjectResult> result) throws Throwable {
                // Error code 0 is the only success case. Any other code shows the server message
                // and builds no pages.
                if (result.getErrorCode() == 0) {
                    exSubjectResult = result.getResult();
                    subjectSort = CodeUtil.IntegerEmpty(exSubjectResult.getSubjectSort());
                    // Each question record becomes one ExerciseBean, and the loop index becomes
                    // the bean's position. The stems become the question body and the options
                    // become the answer list.
                    for (int i = 0; i < exSubjectResult.getExSubjectQuestionInfo().length; i++) {
                        ExSubjectQuestionInfo mExSubjectQuestionInfo = exSubjectResult.getExSubjectQuestionInfo()[i];
                        ExerciseBean bean = new ExerciseBean();
                        ArrayList<ExerciseQuestion> QuestionList = new ArrayList<>();
                        ArrayList<ExerciseAnswer> AnswerList = new ArrayList<>();
                        for (int j = 0; j < mExSubjectQuestionInfo.getExSubjectStemInfo().length; j++) {
                            ExSubjectStemInfo mExSubjectStemInfo = mExSubjectQuestionInfo.getExSubjectStemInfo()[j];
                            ExerciseQuestion question = new ExerciseQuestion();
                            // Stem type 0 is stored as text and type 1 as a URL in the same field
                            // name. A stem of any other type is still added, as an empty
                            // ExerciseQuestion.
                            switch (mExSubjectStemInfo.getSubjectStemType()) {
                                case 0:
                                    question.setContent(mExSubjectStemInfo.getSubjectStemName());
                                    break;
                                case 1:
                                    question.setUrl(mExSubjectStemInfo.getSubjectStemName());
                                    break;
                            }
                            QuestionList.add(question);
                        }
                        for (int j = 0; j < mExSubjectQuestionInfo.getExSubjectOptionInfo().length; j++) {
                            ExSubjectOptionInfo mExSubjectOptionInfo = mExSubjectQuestionInfo.getExSubjectOptionInfo()[j];
                            ExerciseAnswer exerciseAnswer = new ExerciseAnswer();
                            exerciseAnswer.setSelected(false);
                            exerciseAnswer.setDeleted(false);
                            exerciseAnswer.setTitle(mExSubjectOptionInfo.getSubjectOptionContent());
                            exerciseAnswer.setId(mExSubjectOptionInfo.getSubjectOptionId());
                            // The option matching the question's recorded subjectOptionId is
                            // marked selected, which restores the user's past choice. Nothing is
                            // selected when the question has no recorded option.
                            if (!CodeUtil.isEmpty(mExSubjectQuestionInfo.getSubjectOptionId())) {
                                if (mExSubjectQuestionInfo.getSubjectOptionId().equals(mExSubjectOptionInfo.getSubjectOptionId())) {
                                    exerciseAnswer.setSelected(true);
                                }
                            }
                            // The answer type encodes the option slot and kind: slots 0 to 3 map
                            // to 0 to 3 when the kind is 0, and to 4 to 7 otherwise. For example,
                            // the third option (j = 2) with a nonzero kind gets type 6. A fifth or
                            // later option keeps ExerciseAnswer's default type.
                            switch (j) {
                                case 0:
                                    if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                                        exerciseAnswer.setType(0);
                                    } else {
                                        exerciseAnswer.setType(4);
                                    }
                                    break;
                                case 1:
                                    if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                                        exerciseAnswer.setType(1);
                                    } else {
                                        exerciseAnswer.setType(5);
                                    }
                                    break;
                                case 2:
                                    if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                                        exerciseAnswer.setType(2);
                                    } else {
                                        exerciseAnswer.setType(6);
                                    }
                                    break;
                                case 3:
                                    if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                                        exerciseAnswer.setType(3);
                                    } else {
                                        exerciseAnswer.setType(7);
                                    }
                                    break;
                            }
                            AnswerList.add(exerciseAnswer);
                        }
                        bean.setQuestionId(mExSubjectQuestionInfo.getSubjectQuestionId());
                        bean.setTitle(mExSubjectQuestionInfo.getSubjectQuestionName());
                        bean.setPosition(i);
                        /**
                         * 用户答案
                         */
                        if (CodeUtil.isEmpty(mExSubjectQuestionInfo.getSubjectOptionId())) {
                            bean.setAnswer(false);
                        } else {
                            bean.setAnswer(true);
                            bean.setSelectedAnswerId(mExSubjectQuestionInfo.getSubjectOptionId());
                        }
                        bean.setCollected(CodeUtil.IntegerEmpty(mExSubjectQuestionInfo.getIsCollect()));
                        bean.setTime(CodeUtil.IntegerEmpty(mExSubjectQuestionInfo.getDoTime()));
                        bean.setSort(CodeUtil.IntegerEmpty(mExSubjectQuestionInfo.getSort()));
                        // The isData flag picks the page kind in initQuestion: 0 builds a choice
                        // fragment, 1 builds a data fragment.
                        bean.setType(CodeUtil.IntegerEmpty(mExSubjectQuestionInfo.getIsData()));
                        bean.setQuestionList(QuestionList);
                        bean.setAnswerList(AnswerList);
                        questionList.add(bean);
                    }

                    /**
                     * 确定类型
                     */
                    initType();

                    /**
                     * 初始化题目
                     */
                    initQuestion();

                } else {
                    // Concatenating with the empty string turns the message into a String; a null
                    // message shows as the text null.
                    CodeUtil.showToastShort(ExerciseHistoryQuestionActivity.this, "" + result.getErrorMessage());
                }
                DialogUtil.dismiss();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, questionId);
    }

    /**
     * 初始化窗口
     */
    private void initWindow() {
        /**
         * 草稿纸窗口
         */
        papyrusWindow = new PapyrusWindow(ExerciseHistoryQuestionActivity.this);
        // The draft-paper view reports whether clearing, undo and redo are possible. Each flag
        // swaps the matching toolbar icon between its enabled and disabled drawable.
        papyrusWindow.setOnListen(new PapyrusView.onListen() {
            @Override
            public void canClean(boolean clean) {
                if (clean) {
                    imageViewThree.setImageResource(R.drawable.delete_can);
                } else {
                    imageViewThree.setImageResource(R.drawable.delete_not);
                }
            }

            @Override
            public void canBack(boolean back) {
                if (back) {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_can);
                } else {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_not);
                }
            }

            @Override
            public void canNext(boolean next) {
                if (next) {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_can);
                } else {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_not);
                }
            }
        });

        // Hides the draft toolbar that onClick shows when it opens the draft window.
        papyrusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                linearPapyrusTitle.setVisibility(View.INVISIBLE);
            }
        });

        /**
         * 答题卡窗口
         */
        exerciseAnswerWindow = new ExerciseHistoryAnswerWindow(ExerciseHistoryQuestionActivity.this);
        // Choosing a question in the answer-card window calls backPlay on the window, then scrolls
        // the pager to that page. onPageSelected then updates position and the counter.
        exerciseAnswerWindow.setOnClickItem(new ExerciseHistoryAnswerWindow.onClickItem() {
            @Override
            public void click(int item) {
                exerciseAnswerWindow.backPlay();
                viewPager.setCurrentItem(item, true);
            }
        });
        // Submitting is ignored until the data has loaded. After that the window is given the
        // exercise type and id before pubAnswerHistory is called, the same sequence used by the
        // answer-sheet page and the time-up dialog.
        exerciseAnswerWindow.setOnClickUp(new ExerciseHistoryAnswerWindow.onClickUp() {
            @Override
            public void click() {
                if (exSubjectResult == null) {
                    return;
                }
                exerciseAnswerWindow.type = exSubjectResult.getSubjectExerciseType();
                exerciseAnswerWindow.questionId = questionId;
                exerciseAnswerWindow.pubAnswerHistory(questionId);
            }
        });
    }

    /**
     * 初始化
     */
    private void init() {
        // Must be read before data(), which sends it with the request.
        questionId = getIntent().getStringExtra("questionId");

        shareDialog = new ShareDialog(ExerciseHistoryQuestionActivity.this);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                /**
                 * 收藏or取消收藏
                 */
                if (questionList.get(position).getCollected() == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });
        /**
         * 初始化窗口
         */
        initWindow();

        /**
         * 请求数据
         */
        data();
    }

    /**
     * 确定类型
     */
    private void initType() {
        textViewTitle.setText(CodeUtil.TextEmpty(exSubjectResult.getSubjectExerciseName()));
        // Maps the exercise type to a timer setup. Types 0, 1 and 5 seed TimeService.time with the
        // recorded total. Types 3 and 4 set TimeService.maxTime and still count up. Only type 2
        // counts down. Any other value keeps type 1 and changes no TimeService value. When allTime
        // is null, the TimeService statics keep their previous values.
        switch (CodeUtil.IntegerEmpty(exSubjectResult.getSubjectExerciseType())) {
            case 0:
                type = 1;
                if (exSubjectResult.getAllTime() != null) {
                    TimeService.time = exSubjectResult.getAllTime();
                }
                break;
            case 1:
                type = 1;
                if (exSubjectResult.getAllTime() != null) {
                    TimeService.time = exSubjectResult.getAllTime();
                }
                break;
            case 2:
                /**
                 * 时限，倒计时
                 */
                if (exSubjectResult.getAllTime() != null) {
                    // Countdown limit: for example, an allTime of 300 gives maxTime 1140 - 300 =
                    // 840, and time() shows 840 minus the current tick.
                    TimeService.maxTime = 1140 - exSubjectResult.getAllTime();
                }
                type = 2;
                break;
            case 3:
                if (exSubjectResult.getAllTime() != null) {
                    TimeService.maxTime = exSubjectResult.getAllTime();
                }
                type = 1;
                break;
            case 4:
                if (exSubjectResult.getAllTime() != null) {
                    TimeService.maxTime = exSubjectResult.getAllTime();
                }
                type = 1;
                break;
            case 5:
                if (exSubjectResult.getAllTime() != null) {
                    TimeService.time = exSubjectResult.getAllTime();
                }
                type = 1;
                break;
        }

        /**
         * 开启计时器
         */
        timeServiceIntent = new Intent(ExerciseHistoryQuestionActivity.this, TimeService.class);
        // The listener is a static field, so it is set before startService to receive the first
        // ticks. Ticks are dropped while TimeService.pause is set.
        TimeService.onTimeListen = new TimeService.onTimeListen() {
            @Override
            public void onTime(long time) {
                if (handler != null && !TimeService.pause) {
                    ExerciseHistoryQuestionActivity.this.time = time;
                    // On a question page, each tick adds 1 to that question's own time and redraws
                    // the clock. On the answer sheet, the tick sends message 1 only in countdown
                    // mode once time reaches maxTime, so time() can raise the time-up dialog;
                    // otherwise it sends 2 to keep the answer-card title.
                    if (position < questionList.size()) {
                        questionList.get(position).setTime(questionList.get(position).getTime() + 1L);
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(type == 2 && time >= TimeService.maxTime ? 1 : 2);
                    }
                }
            }
        };
        startService(timeServiceIntent);
    }

    /**
     * 初始化题目
     */
    private void initQuestion() {
        // The answer window and the answer-sheet fragment are given the same list instance, so
        // changes to the beans show up in both.
        exerciseAnswerWindow.setQuestionList(questionList);
        // The counter starts at 1/N for the first page, for example 1/10 for ten questions.
        textViewAnswerNum.setText(position + 1 + "/" + questionList.size());
        for (int i = 0; i < questionList.size(); i++) {
            switch (questionList.get(i).getType()) {
                case 0:
                    /**
                     * 选择题
                     */
                    ExerciseHistoryMultipleFragment fragment = new ExerciseHistoryMultipleFragment(questionList.get(i));
                    fragment.setClickAnswer(new ExerciseHistoryMultipleFragment.clickAnswer() {
                        @Override
                        public void onClick() {
                            // After an answer is picked, the answer window's sort is set to the
                            // current page and the pager moves one page on; from the last question
                            // this reaches the answer sheet.
                            exerciseAnswerWindow.sort = position;
                            viewPager.setCurrentItem(position + 1, true);
                        }
                    });
                    fragmentArrayList.add(fragment);
                    break;
                case 1:
                    /**
                     * 资料题
                     */
                    ExerciseHistoryDataFragment datumFragment = new ExerciseHistoryDataFragment(questionList.get(i));
                    datumFragment.setClickAnswer(new ExerciseHistoryDataFragment.clickAnswer() {
                        @Override
                        public void onClick() {
                            exerciseAnswerWindow.sort = position;
                            viewPager.setCurrentItem(position + 1, true);
                        }
                    });
                    fragmentArrayList.add(datumFragment);
                    break;
            }
        }
        /**
         * 答题卡
         */
        answerFragment = new ExerciseHistoryAnswerFragment(questionList);
        answerFragment.setOnClickItem(new ExerciseHistoryAnswerFragment.onClickItem() {
            @Override
            public void click(int item) {
                viewPager.setCurrentItem(item, true);
            }

            @Override
            public void putAnswer() {
                exerciseAnswerWindow.type = exSubjectResult.getSubjectExerciseType();
                exerciseAnswerWindow.questionId = questionId;
                exerciseAnswerWindow.pubAnswerHistory(questionId);
            }
        });
        // Added after all question pages, so it is always the last page and onPageSelected can
        // detect it by index.
        fragmentArrayList.add(answerFragment);
        /**
         * 填充fragment
         */
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one neighbouring page on each side alive beside the visible one.
        viewPager.setOffscreenPageLimit(1);
        /**
         * 设置viewPager滑动控制
         */
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
        /**
         * viewpage滑动时设置标题
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ExerciseHistoryQuestionActivity.this.position = position;
                // On the answer sheet the counter shows position/size without adding 1: with 10
                // questions, page index 10 shows 10/10. The sheet also refreshes its data and the
                // three action icons are hidden.
                if (position == fragmentArrayList.size() - 1) {
                    textViewAnswerNum.setText(position + "/" + questionList.size());
                    textViewTime.setText("答题卡");
                    ((ExerciseHistoryAnswerFragment) fragmentArrayList.get(position)).notifyData();
                    imageViewPapyrus.setVisibility(View.INVISIBLE);
                    imageViewAnswerSheet.setVisibility(View.INVISIBLE);
                    imageViewShare.setVisibility(View.INVISIBLE);
                } else {
                    // Question pages show a 1-based counter, for example index 3 shows 4/10, and
                    // redraw the clock straight away rather than waiting for the next tick.
                    textViewAnswerNum.setText((position + 1) + "/" + questionList.size());
                    /**
                     * 刷新计时显示
                     */
                    time();
                    imageViewPapyrus.setVisibility(View.VISIBLE);
                    imageViewAnswerSheet.setVisibility(View.VISIBLE);
                    imageViewShare.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens the recorded page only when it is nonzero and within the page count. For example,
        // subjectSort 3 with 11 pages opens the fourth page and sets the window's sort to 3.
        if (subjectSort != 0) {
            if (subjectSort < fragmentArrayList.size()) {
                viewPager.setCurrentItem(subjectSort, true);
                exerciseAnswerWindow.sort = subjectSort;
            }
        }
    }

    /**
     * 显示计时
     */
    private void time() {
        // Type 1 formats the elapsed value: 125 gives minute 2 and second 5, shown as 02:05.
        // Values of 9 or less get a leading zero.
        switch (type) {
            case 1:
                int minute = (int) (time / 60);
                int second = (int) (time) % 60;
                textViewTime.setText((minute > 9 ? minute : "0" + minute) + ":"
                        + (second > 9 ? second : "0" + second));
                break;
            case 2:
                // Type 2 formats the time left: with maxTime 840 and time 125, 715 remains, shown
                // as 11:55.
                int min = ((int) (((float) (TimeService.maxTime - time)) / 60));
                int sec = (int) (TimeService.maxTime - time) % 60;
                textViewTime.setText((min > 9 ? min : "0" + min) + ":"
                        + (sec > 9 ? sec : "0" + sec));
                /**
                 * 时间到
                 */
                if (time >= TimeService.maxTime) {
                    if (!TimeService.pause) {
                        TimeService.pause = true;
                    }
                    shareDialog.dismiss();
                    DialogUtil.showNoTitleSingeButton(ExerciseHistoryQuestionActivity.this, false, "答题时间已到", "", "交卷", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                            exerciseAnswerWindow.type = exSubjectResult.getSubjectExerciseType();
                            exerciseAnswerWindow.questionId = questionId;
                            exerciseAnswerWindow.pubAnswerHistory(questionId);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 暂停
     */
    private void isPause() {
        // Pausing stops tick forwarding, and message 2 replaces the clock with the answer-card
        // title.
        TimeService.pause = true;
        handler.sendEmptyMessage(2);
    }

    /**
     * 取消暂停
     */
    private void cancelPause() {
        // Clearing pause lets ticks through again; the counter is reset to the current 1-based
        // page.
        if (TimeService.pause) {
            TimeService.pause = false;
        }
        textViewAnswerNum.setText((position + 1) + "/" + questionList.size());
    }

    /**
     * The same eight ids get click listeners in the generated binder; this method tells them apart
     * by view id.
     */
    @OnClick({R.id.linear_back, R.id.imageView_papyrus, R.id.imageView_answer_sheet, R.id.imageView_share, R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                /**
                 * 1、返回
                 */
                onBackPressed();
                break;
            case R.id.imageView_papyrus:
                /**
                 * 2、草稿纸
                 */
                linearPapyrusTitle.setVisibility(View.VISIBLE);
                papyrusWindow.ShowDown(relativeTitle);
                break;
            case R.id.imageView_answer_sheet:
                /**
                 * 3、答题卡
                 */
                exerciseAnswerWindow.setTitle(textViewTitle.getText().toString());
                exerciseAnswerWindow.setNum(textViewAnswerNum.getText().toString());
                exerciseAnswerWindow.ShowDown(titleBar);
                break;
            case R.id.imageView_share:
                /**
                 * 4、分享
                 */
                shareDialog.setCollected(questionList.get(position).getCollected());
                shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT, questionList.get(position).getQuestionId());
                shareDialog.show();
                break;
            case R.id.linear_one:
                papyrusWindow.backPlay();
                break;
            case R.id.linear_two:
                /**
                 * 草稿纸-后退
                 */
                papyrusWindow.back();
                break;
            case R.id.linear_three:
                /**
                 * 草稿纸-删除
                 */
                papyrusWindow.clean();
                break;
            case R.id.linear_four:
                /**
                 * 草稿纸-前进
                 */
                papyrusWindow.next();
                break;
        }
    }

    /**
     * 取消收藏试题
     */
    private void cancelSubjectCollect() {
        // The request removes the current question from the collection. On success, the bean at
        // the current position and the dialog are marked uncollected and the dialog closes; on
        // failure, the server message is shown. Network errors are ignored.
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.cancelSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // position is read when the response arrives.
                    questionList.get(position).setCollected(0);
                    shareDialog.setCollected(0);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }


            @Override
            public void onAfter() {

            }
        }, questionList.get(position).getQuestionId());
    }


    /**
     * 添加试题收藏
     */
    private void addSubjectCollect() {
        // The request adds the current question to the collection, passing an empty string as the
        // extra argument. On success, the bean and the dialog are marked collected (1) and the
        // dialog closes.
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.addSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // position is read when the response arrives.
                    questionList.get(position).setCollected(1);
                    shareDialog.setCollected(1);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }


            @Override
            public void onAfter() {

            }
        }, questionList.get(position).getQuestionId(), "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a running TimeService is stopped: its run flag is cleared and its shared time is
        // reset to 0 before stopService.
        questionList.clear();
        if (TimeService.isRun) {
            TimeService.run = false;
            TimeService.time = 0L;
            stopService(timeServiceIntent);
        }
    }
}

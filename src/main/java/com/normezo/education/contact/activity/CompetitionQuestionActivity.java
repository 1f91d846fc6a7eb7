/*
 * Runs a timed competition paper. It reads a round id and an ExSubjectResult from the launching
 * intent, turns each question into an ExerciseBean in the ExerciseData singleton, and shows one
 * ViewPager page per question with a final answer-sheet page after them. The remaining time,
 * derived from the server's current and end times, is handed to TimeService through its static
 * fields. Each tick stores the elapsed time and adds to the current question's time, and a
 * main-thread Handler redraws the countdown and submits when time runs out. The submit, back and
 * timeout paths each end in exerciseAnswerWindow.putAnswer(), and the field position picks the
 * bean used for sharing and collecting.
 */
package com.normezo.education.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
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
import com.normezo.education.contact.fragment.CompetitionAnswerFragment;
import com.normezo.education.contact.fragment.ExerciseAnswerFragment;
import com.normezo.education.contact.fragment.ExerciseDatumFragment;
import com.normezo.education.contact.fragment.ExerciseMultipleChoiceFragment;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.listen.ExerciseListen;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.service.TimeService;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.CompetitionAnswerWindow;
import com.normezo.education.window.PapyrusWindow;
import com.normezo.education.window.ShareDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectOptionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectQuestionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectStemInfo;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

public class CompetitionQuestionActivity extends BaseActivity {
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

    private PapyrusWindow papyrusWindow;
    private CompetitionAnswerWindow exerciseAnswerWindow;
    /**
     * The pages of the ViewPager in order: question pages first, then the answer fragment last, so
     * a list index equals a page position.
     */
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Index of the selected page, updated in onPageSelected. It also indexes the ExerciseData list
     * for sharing, collecting and per-question timing. On the answer page it can reach the number
     * of beans, which onTime checks before indexing.
     */
    public int position = 0;
    private ShareDialog shareDialog;
    private Intent timeServiceIntent;
    /**
     * Question data passed in through the intent. data() reads its times and its question array to
     * build the beans.
     */
    private ExSubjectResult result;
    private long time;//已计时秒数
    private long cha;//比赛剩余时间
    /**
     * Round id from the intent. It is handed to the answer fragment and copied onto
     * exerciseAnswerWindow before each putAnswer.
     */
    private String raceExamRoundId = "";
    private CompetitionAnswerFragment answerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exercise_activity);
        // Binding must follow setContentView, because every view lookup is required and would
        // throw if the layout were not inflated yet.
        ButterKnife.bind(this);
        hintTitle();
        setCanSwipe(false);

        // init needs the bound views, for example to set the title.
        init();
    }

    /**
     * The Handler is created with the activity on the main thread, so the messages that
     * TimeService's listener sends are handled on that thread. Message 1 redraws the countdown and
     * message 2 shows the answer-sheet label.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    if (textViewTime != null) {
                        // Remaining seconds are maxTime minus elapsed time. For example, maxTime
                        // 1800 and time 35 leave 1765, which gives min 29 and sec 25, shown as
                        // "29:25".
                        int min = (int) ((TimeService.maxTime - time) / 60);
                        int sec = (int) (TimeService.maxTime - time) % 60;
                        // Values of 9 or less get a leading "0", so 5 minutes and 7 seconds show
                        // as "05:07".
                        textViewTime.setText((min > 9 ? min : "0" + min) + ":" + (sec > 9 ? sec : "0" + sec));
                        // The end of time is checked on every tick, whichever message arrives.
                        timeOut();
                    }
                    break;
                // Sent while the answer page is showing, when position is no longer a question
                // index.
                case 2:
                    textViewTime.setText("答题卡");
                    timeOut();
                    break;
            }
        }
    };

    /**
     * 实例化
     */
    private void init() {
        getIntent().getStringExtra("name");
        raceExamRoundId = getIntent().getStringExtra("raceExamRoundId");
        // The ExSubjectResult must be in the intent. The title and all of data() read from it.
        result = (ExSubjectResult) getIntent().getSerializableExtra("ExSubjectResult");
        textViewTitle.setText(CodeUtil.TextEmpty(result.getSubjectExerciseName()));
        shareDialog = new ShareDialog(this);
        // The collect button toggles the current bean: a collected value of 0 adds the question to
        // collections, and any other value cancels it.
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                if (ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected() == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });
        // The windows are built before data(), because data() may go on to initQuestion, whose
        // page listeners, and the later timeOut calls, use exerciseAnswerWindow and papyrusWindow.
        initWindow();
        data();
    }

    /**
     * 处理收取得到的数据
     */
    private void data() {
        // Both server times use this pattern. A parse failure is only printed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date cur = null;
        try {
            cur = simpleDateFormat.parse(result.getCurTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date end = null;
        try {
            end = simpleDateFormat.parse(result.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        assert end != null;
        assert cur != null;
        // The difference is in milliseconds. For example, cur 10:00:00 and end 10:30:00 give
        // 1,800,000.
        cha = end.getTime() - cur.getTime();
        // When the round is already over, a toast shows the "exam has ended" message, any
        // DialogUtil dialog is dismissed and the activity closes. No beans are built and the timer
        // is not started.
        if (cha <= 0) {
            DialogUtil.dismiss();
            MyApplication.getToastUtil().showMiddleToast("本场考试已结束");
            this.finish();
        } else {
            // One bean is built per question, and its index i becomes the bean's position.
            for (int i = 0; i < result.getExSubjectQuestionInfo().length; i++) {
                ExSubjectQuestionInfo mExSubjectQuestionInfo = result.getExSubjectQuestionInfo()[i];
                ArrayList<ExerciseQuestion> QuestionList = new ArrayList<>();
                ArrayList<ExerciseAnswer> AnswerList = new ArrayList<>();
                for (int j = 0; j < result.getExSubjectQuestionInfo()[i].getExSubjectStemInfo().length; j++) {
                    ExSubjectStemInfo mExSubjectStemInfo = result.getExSubjectQuestionInfo()[i].getExSubjectStemInfo()[j];
                    ExerciseQuestion question = new ExerciseQuestion();
                    // Stem type 0 is stored as text and type 1 as a URL. Any other type adds an
                    // empty question.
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
                for (int j = 0; j < result.getExSubjectQuestionInfo()[i].getExSubjectOptionInfo().length; j++) {
                    ExSubjectOptionInfo mExSubjectOptionInfo = result.getExSubjectQuestionInfo()[i].getExSubjectOptionInfo()[j];
                    ExerciseAnswer exerciseAnswer = new ExerciseAnswer();
                    // Every option starts unselected and not deleted.
                    exerciseAnswer.setSelected(false);
                    exerciseAnswer.setDeleted(false);
                    exerciseAnswer.setTitle(mExSubjectOptionInfo.getSubjectOptionContent());
                    exerciseAnswer.setId(mExSubjectOptionInfo.getSubjectOptionId());
                    // The option's index and kind choose its type: indexes 0 to 3 map to types 0
                    // to 3 when kind is 0, and to 4 to 7 otherwise. For example, the third option
                    // (j=2) with kind 1 gets type 6. Options after the fourth keep whatever type
                    // ExerciseAnswer starts with.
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
                ExerciseBean bean = new ExerciseBean();
                bean.setQuestionId(mExSubjectQuestionInfo.getSubjectQuestionId());
                bean.setTitle(mExSubjectQuestionInfo.getSubjectQuestionName());
                bean.setPosition(i);
                bean.setAnswer(false);
                // Server fields that may be null (isCollect, sort, isData) default to 0.
                bean.setCollected(mExSubjectQuestionInfo.getIsCollect() == null ? 0 : mExSubjectQuestionInfo.getIsCollect());
                bean.setTime(0);
                bean.setSort(mExSubjectQuestionInfo.getSort() == null ? 0 : mExSubjectQuestionInfo.getSort());
                // isData becomes the bean type, which initQuestion uses to pick the page class.
                bean.setType(mExSubjectQuestionInfo.getIsData() == null ? 0 : mExSubjectQuestionInfo.getIsData());
                bean.setQuestionList(QuestionList);
                bean.setAnswerList(AnswerList);
                // Beans are appended to the singleton list. onDestroy clears that list, so its
                // contents belong to this activity's session.
                ExerciseData.getInstance().getExerciseArrayList().add(bean);
            }
            initQuestion();
        }
    }

    /**
     * 习题的弹窗
     */
    private void initWindow() {
        // The draft pad reports whether clean, back and next are possible, and each answer swaps
        // the enabled or disabled icon for that action.
        papyrusWindow = new PapyrusWindow(this);
        papyrusWindow.setOnListen(new PapyrusView.onListen() {
            @Override
            public void canClean(boolean canClean) {
                if (canClean) {
                    imageViewThree.setImageResource(R.drawable.delete_can);
                } else {
                    imageViewThree.setImageResource(R.drawable.delete_not);
                }
            }

            @Override
            public void canBack(boolean canBack) {
                if (canBack) {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_can);
                } else {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_not);
                }
            }

            @Override
            public void canNext(boolean canNext) {
                if (canNext) {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_can);
                } else {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_not);
                }
            }
        });
        // Hides the draft toolbar that onClick showed along with the window.
        papyrusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                linearPapyrusTitle.setVisibility(View.INVISIBLE);
            }
        });
        exerciseAnswerWindow = new CompetitionAnswerWindow(this);
        // Tapping a number on the answer window calls backPlay on the window, then pages to that
        // question.
        exerciseAnswerWindow.setOnClickItem(new CompetitionAnswerWindow.onClickItem() {
            @Override
            public void click(int position) {
                exerciseAnswerWindow.backPlay();
                viewPager.setCurrentItem(position, true);
            }
        });
        // Submitting from the window goes through upAnswer's confirmation dialog.
        exerciseAnswerWindow.setOnClickUp(new CompetitionAnswerWindow.onClickUp() {
            @Override
            public void click() {
                upAnswer();
            }
        });
    }

    /**
     * 初始化习题fragment
     */
    private void initQuestion() {
        // The counter starts at "1/N", where N is the number of beans.
        textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getExerciseArrayList().size());
        timeServiceIntent = new Intent(this, TimeService.class);
        // startService returns before the service is created, so maxTime and the listener below
        // are set before the service's own callbacks run on this thread.
        startService(timeServiceIntent);
        Date date = new Date(cha);
        // Milliseconds become seconds. For example, 1,800,000 becomes 1800, and the countdown and
        // timeOut compare against this value.
        TimeService.maxTime = date.getTime() / 1000;
        // The listener is a single static slot on TimeService, so setting it replaces any earlier
        // listener.
        TimeService.onTimeListen = new TimeService.onTimeListen() {
            @Override
            public void onTime(long t) {
                // Ticks are ignored while TimeService is paused.
                if (handler == null || TimeService.pause) {
                    return;

                }
                CompetitionQuestionActivity.this.time = t;
                // Each callback adds one to the current question's time. On the answer page, where
                // position is past the last bean, only the label message is sent.
                if (position < ExerciseData.getInstance().getExerciseArrayList().size()) {
                    ExerciseData.getInstance().getExerciseArrayList().get(position).setTime(ExerciseData.getInstance().getExerciseArrayList().get(position).getTime() + 1);
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        };
        // Pages follow bean order. Only types 0 (multiple choice) and 1 (datum) produce a page.
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            switch (ExerciseData.getInstance().getExerciseArrayList().get(i).getType()) {
                case 0:
                    ExerciseMultipleChoiceFragment mExerciseMultipleChoiceFragment = new ExerciseMultipleChoiceFragment(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
                    mExerciseMultipleChoiceFragment.setExerciseListen(new ExerciseListen() {
                        @Override
                        public void currentItem(int item) {
                            // After question item is answered, the pager moves to the next page
                            // and the item's sort goes to both the answer fragment and the answer
                            // window. answerFragment is assigned further down, before any page can
                            // call back.
                            viewPager.setCurrentItem(item + 1, true);
                            answerFragment.setSort(ExerciseData.getInstance().getExerciseArrayList().get(item).getSort());
                            exerciseAnswerWindow.sort = ExerciseData.getInstance().getExerciseArrayList().get(item).getSort();
                        }
                    });
                    fragmentArrayList.add(mExerciseMultipleChoiceFragment);
                    break;
                case 1:
                    ExerciseDatumFragment datumFragment = new ExerciseDatumFragment(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
                    datumFragment.setExerciseListen(new ExerciseListen() {
                        @Override
                        public void currentItem(int item) {
                            viewPager.setCurrentItem(item + 1, true);
                            answerFragment.setSort(ExerciseData.getInstance().getExerciseArrayList().get(item).getSort());
                            exerciseAnswerWindow.sort = ExerciseData.getInstance().getExerciseArrayList().get(item).getSort();
                        }
                    });
                    fragmentArrayList.add(datumFragment);
                    break;
            }
        }
        // Type 2 and the round id configure the answer fragment for competition use.
        answerFragment = new CompetitionAnswerFragment();

        answerFragment.setType(2);
        answerFragment.setRaceExamRoundId(raceExamRoundId);
        // Tapping an item on the answer page jumps straight to that question's page.
        answerFragment.setOnClickItem(new ExerciseAnswerFragment.onClickItem() {
            @Override
            public void click(int item) {
                viewPager.setCurrentItem(item, true);
            }
        });
        answerFragment.setOnClickPutAnswer(new CompetitionAnswerFragment.onClickPutAnswer() {
            @Override
            public void click() {
                upAnswer();
            }
        });
        // The answer page is added last. onPageSelected relies on this to treat the last index as
        // the answer page.
        fragmentArrayList.add(answerFragment);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page in memory.
        viewPager.setOffscreenPageLimit(1);
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the field is updated explicitly.
                CompetitionQuestionActivity.this.position = position;
                // On the answer page the fragment refreshes its data, and the draft, answer-sheet
                // and share icons are hidden because they act on a single question.
                if (position == fragmentArrayList.size() - 1) {
                    textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getExerciseArrayList().size());
                    ((CompetitionAnswerFragment) fragmentArrayList.get(position)).notifyData();
                    imageViewPapyrus.setVisibility(View.INVISIBLE);
                    imageViewAnswerSheet.setVisibility(View.INVISIBLE);
                    imageViewShare.setVisibility(View.INVISIBLE);
                } else {
                    textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getExerciseArrayList().size());
                    imageViewPapyrus.setVisibility(View.VISIBLE);
                    imageViewAnswerSheet.setVisibility(View.VISIBLE);
                    imageViewShare.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 结束比赛
     */
    private void timeOut() {
        // Fires only on the tick where the reported time equals maxTime. For example, with maxTime
        // 1800 it fires when t is 1800.
        if (time == TimeService.maxTime) {
            shareDialog.dismiss();
            exerciseAnswerWindow.backPlay();
            papyrusWindow.backPlay();
            // Posting makes putAnswer run in a later main-thread message, after onBackPressed
            // below has run.
            textViewTime.post(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getToastUtil().showMiddleToast("答题时间已到，稍后查看竞赛结果");
                    exerciseAnswerWindow.raceExamRoundId = raceExamRoundId;
                    exerciseAnswerWindow.putAnswer();
                }
            });
            onBackPressed();
        }
    }

    @OnClick({R.id.linear_back, R.id.imageView_papyrus, R.id.imageView_answer_sheet, R.id.imageView_share, R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four})
    public void onClick(final View view) {
        // One handler serves all eight views bound with @OnClick, chosen by view id.
        switch (view.getId()) {
            case R.id.linear_back:
                // Leaving asks for confirmation first. Confirming marks the window as an exit,
                // submits the answers, then leaves.
                DialogUtil.showNoTitleSave(this, "退出比赛", "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.dismiss();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.dismiss();
                                exerciseAnswerWindow.raceExamRoundId = raceExamRoundId;
                                exerciseAnswerWindow.setExit(true);
                                exerciseAnswerWindow.putAnswer();
                                onBackPressed();
                            }
                        });
                break;
            case R.id.imageView_papyrus://草稿
                // The toolbar becomes visible with the draft window and is hidden again by its
                // dismiss listener.
                linearPapyrusTitle.setVisibility(View.VISIBLE);
                papyrusWindow.ShowDown(relativeTitle);
                break;
            case R.id.imageView_answer_sheet://答题卡
                // The answer window shows the same title and counter text as the screen.
                exerciseAnswerWindow.setTitle(textViewTitle.getText().toString());
                exerciseAnswerWindow.setNum(textViewAnswerNum.getText().toString());
                exerciseAnswerWindow.ShowDown(titleBar);
                break;
            case R.id.imageView_share://分享
                // Sharing and collecting use the bean at the current position, so the dialog shows
                // that question's collected state.
                shareDialog.setCollected(ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected());
                shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId());
                shareDialog.show();
                break;
            case R.id.linear_one:
                // linear_one through linear_four drive the draft pad: backPlay, undo, clean and
                // redo.
                papyrusWindow.backPlay();
                break;
            case R.id.linear_two://回退
                papyrusWindow.back();
                break;
            case R.id.linear_three://擦除
                papyrusWindow.clean();
                break;
            case R.id.linear_four://前进
                papyrusWindow.next();
                break;
        }
    }

    /**
     * 取消题目收藏
     */
    private void cancelSubjectCollect() {
        // The request carries the current question's id. On error code 0, the bean and the dialog
        // are set to not collected and the dialog closes. Any other code shows the server's
        // message.
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.cancelSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExerciseData.getInstance().getExerciseArrayList().get(position).setCollected(0);
                    shareDialog.setCollected(0);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId());

    }

    /**
     * 添加题目收藏
     */
    private void addSubjectCollect() {
        // Mirrors the cancel path: success sets collected to 1, and an empty string goes as the
        // extra argument.
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.addSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExerciseData.getInstance().getExerciseArrayList().get(position).setCollected(1);
                    shareDialog.setCollected(1);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId(), "");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press opens a confirmation dialog and returns true, so the default back
        // handling does not run. The confirm path calls onBackPressed directly, which does not
        // pass through onKeyDown again, so the dialog does not reappear.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            DialogUtil.showNoTitleSave(this, "退出比赛前往练习历史可继续该练习", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                            exerciseAnswerWindow.raceExamRoundId = raceExamRoundId;
                            exerciseAnswerWindow.setExit(true);
                            exerciseAnswerWindow.putAnswer();
                            onBackPressed();
                        }
                    });
            return true;
        }
        // All other keys keep the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 交卷
     */
    private void upAnswer() {
        // An isFinish value of 0 gets a warning about unfinished questions. Both branches then
        // submit the same way and differ only in their message.
        if (exerciseAnswerWindow.getIsFinish() == 0) {
            DialogUtil.showNoTitleSave(this, "有未完成题目，是否继续提交？若提交，稍后查看竞赛结果。", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                            // The post lets onBackPressed run before putAnswer, as in timeOut.
                            textViewTime.post(new Runnable() {
                                @Override
                                public void run() {
                                    exerciseAnswerWindow.raceExamRoundId = raceExamRoundId;
                                    exerciseAnswerWindow.putAnswer();
                                }
                            });
                            onBackPressed();
                        }
                    });
        } else {
            DialogUtil.showNoTitleSave(this, "提交答题卡，稍后查看竞赛结果", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                            textViewTime.post(new Runnable() {
                                @Override
                                public void run() {
                                    exerciseAnswerWindow.raceExamRoundId = raceExamRoundId;
                                    exerciseAnswerWindow.putAnswer();
                                }
                            });
                            onBackPressed();
                        }
                    });
        }
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared question list so the next session starts empty.
        ExerciseData.getInstance().clean();
        // The service is stopped, and its static run flag and time are reset, only when it reports
        // that it is running.
        if (TimeService.isRun) {
            TimeService.run = false;
            TimeService.time = 0;
            stopService(timeServiceIntent);
        }

    }
}

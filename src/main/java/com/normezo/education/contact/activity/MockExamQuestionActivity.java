/*
 * Runs a timed mock exam. init reads the exam from the Intent and builds the share dialog and both
 * popup windows. data turns every question into an ExerciseBean in the shared ExerciseData list.
 * initQuestion then builds one page per bean, plus a final answer-sheet page, and starts
 * TimeService. Each onTime tick stores the elapsed seconds and posts to handler, which redraws the
 * countdown and calls timeOut. Once the elapsed time equals TimeService.maxTime, timeOut submits
 * through the answer window and leaves. onDestroy clears ExerciseData and stops the service, so
 * the shared list holds this exam only while the activity lives.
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
import com.normezo.education.window.MockExamAnswerWindow;
import com.normezo.education.window.PapyrusWindow;
import com.normezo.education.window.ShareDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectOptionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectQuestionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectStemInfo;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;
/**
 * 模考答题：每题一页，最后一页为答题卡，倒计时到考试结束，交卷经MockExamAnswerWindow提交
 */
public class MockExamQuestionActivity extends BaseActivity {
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
     * Draft-pad popup. Its callbacks switch the back, clear and next icons between their enabled
     * and disabled drawables.
     */
    private PapyrusWindow papyrusWindow;
    /**
     * Answer-sheet popup. It also performs submission through putAnswer and reports completion
     * through getIsFinish.
     */
    private MockExamAnswerWindow exerciseAnswerWindow;
    /**
     * Pages in order: one per ExerciseData entry, then the answer sheet. Page i therefore shows
     * question i, and the last index equals the question count.
     */
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Current page, updated in onPageSelected. It indexes ExerciseData in the share and collect
     * handlers. On the answer-sheet page it equals the question count, which onTime uses to tell
     * that page apart.
     */
    public int position = 0;
    private ShareDialog shareDialog;
    private Intent timeServiceIntent;
    private ExSubjectResult result;
    /**
     * Written on each onTime tick. The countdown shows TimeService.maxTime minus this value.
     */
    private long time;//已计时秒数
    /**
     * Handed to the answer window as raceExamRoundId in initWindow.
     */
    private String matchExamId = "";
    private CompetitionAnswerFragment answerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exercise_activity);
        ButterKnife.bind(this);
        hintTitle();
        setCanSwipe(false);

        init();
    }

    /**
     * Created during field initialisation on the activity's thread, so the text updates triggered
     * from onTime run on that thread. Message 1 means a question page is showing; message 2 means
     * the answer sheet is showing.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    if (textViewTime != null) {
                        // Remaining seconds split into minutes and seconds, each zero-padded to
                        // two digits. Example: maxTime 3600 and time 75 leave 3525, giving min 58
                        // and sec 45, shown as "58:45". With 65 seconds left it shows "01:05".
                        int min = (int) ((TimeService.maxTime - time) / 60);
                        int sec = (int) (TimeService.maxTime - time) % 60;
                        textViewTime.setText((min > 9 ? min : "0" + min) + ":" + (sec > 9 ? sec : "0" + sec));
                        timeOut();
                    }
                    break;
                case 2:
                    textViewTime.setText("答题卡");
                    timeOut();
                    break;
            }
        }
    };

    private void init() {
        // result is dereferenced on the next line, so the caller must put the ExSubjectResult
        // extra.
        matchExamId = getIntent().getStringExtra("MatchExamId");
        result = (ExSubjectResult) getIntent().getSerializableExtra("ExSubjectResult");
        textViewTitle.setText(CodeUtil.TextEmpty(result.getSubjectExerciseName()));
        shareDialog = new ShareDialog(this);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                // Toggles collection for the question on screen: a collected value of 0 adds it,
                // anything else removes it. The share button is hidden on the answer-sheet page,
                // so the dialog is opened only from question pages.
                if (ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected() == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });
        // initWindow must run after matchExamId is read so the answer window gets it. It must also
        // run before data, because the page listeners built in initQuestion write to
        // exerciseAnswerWindow.
        initWindow();
        data();
    }

    /**
     * MockExaminationActivity只在还有剩余时间时进入，倒计时为结束时间减当前时间
     */
    private void data() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Duration in seconds between the server's current time and the end time. Example: an
            // end time 30 minutes after the current time gives 1,800,000 ms, so maxTime is 1800.
            // On a parse failure maxTime keeps whatever value it already held.
            TimeService.maxTime = (simpleDateFormat.parse(result.getEndTime()).getTime() - simpleDateFormat.parse(result.getCurTime()).getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each question becomes one ExerciseBean appended to the shared list, which onDestroy
        // clears.
        for (int i = 0; i < result.getExSubjectQuestionInfo().length; i++) {
            ExSubjectQuestionInfo mExSubjectQuestionInfo = result.getExSubjectQuestionInfo()[i];
            ArrayList<ExerciseQuestion> QuestionList = new ArrayList<>();
            ArrayList<ExerciseAnswer> AnswerList = new ArrayList<>();
            for (int j = 0; j < result.getExSubjectQuestionInfo()[i].getExSubjectStemInfo().length; j++) {
                ExSubjectStemInfo mExSubjectStemInfo = result.getExSubjectQuestionInfo()[i].getExSubjectStemInfo()[j];
                ExerciseQuestion question = new ExerciseQuestion();
                // Stem type 0 stores the name as text and type 1 stores it as a URL. A stem of any
                // other type is still added, with neither set.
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
                exerciseAnswer.setTitle(mExSubjectOptionInfo.getSubjectOptionContent());
                exerciseAnswer.setId(mExSubjectOptionInfo.getSubjectOptionId());
                // Only the first four options get a type: index j for kind 0, and j + 4 otherwise.
                // For example, the third option (j = 2) with a non-zero kind gets 6. Options from
                // the fifth onward keep ExerciseAnswer's default type.
                if (j < 4) {
                    exerciseAnswer.setType(mExSubjectOptionInfo.getSubjectOptionKind() == 0 ? j : j + 4);
                }
                AnswerList.add(exerciseAnswer);
            }
            ExerciseBean bean = new ExerciseBean();
            bean.setQuestionId(mExSubjectQuestionInfo.getSubjectQuestionId());
            bean.setTitle(mExSubjectQuestionInfo.getSubjectQuestionName());
            // The bean's position equals its index in the list, and each page fragment is created
            // with this value.
            bean.setPosition(i);
            // Null flags from the server count as 0. The type set from isData picks the page in
            // initQuestion: 0 for a multiple-choice page, 1 for a datum page.
            bean.setCollected(mExSubjectQuestionInfo.getIsCollect() == null ? 0 : mExSubjectQuestionInfo.getIsCollect());
            bean.setSort(mExSubjectQuestionInfo.getSort() == null ? 0 : mExSubjectQuestionInfo.getSort());
            bean.setType(mExSubjectQuestionInfo.getIsData() == null ? 0 : mExSubjectQuestionInfo.getIsData());
            bean.setQuestionList(QuestionList);
            bean.setAnswerList(AnswerList);
            ExerciseData.getInstance().getExerciseArrayList().add(bean);
        }
        initQuestion();
    }

    private void initWindow() {
        papyrusWindow = new PapyrusWindow(this);
        // Maps draft-pad state to icons: canClean drives imageViewThree, canBack drives
        // imageViewTwo and canNext drives imageViewFour.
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
        // The draft tool strip is shown in onClick when the pad opens, and hidden here when it
        // closes.
        papyrusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                linearPapyrusTitle.setVisibility(View.INVISIBLE);
            }
        });
        exerciseAnswerWindow = new MockExamAnswerWindow(this);
        exerciseAnswerWindow.raceExamRoundId = matchExamId;
        // Picking a question on the sheet closes the popup before scrolling to that page.
        exerciseAnswerWindow.setOnClickItem(new MockExamAnswerWindow.onClickItem() {
            @Override
            public void click(int position) {
                exerciseAnswerWindow.backPlay();
                viewPager.setCurrentItem(position, true);
            }
        });
        // Submitting from the popup goes through the same confirm dialog as the sheet page.
        exerciseAnswerWindow.setOnClickUp(new MockExamAnswerWindow.onClickUp() {
            @Override
            public void click() {
                upAnswer();
            }
        });
    }

    private void initQuestion() {
        // The counter's denominator is the question count, without the answer-sheet page.
        textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getExerciseArrayList().size());
        timeServiceIntent = new Intent(this, TimeService.class);
        startService(timeServiceIntent);
        // A single static listener slot on TimeService. Ticks are ignored while TimeService.pause
        // is set. On a question page each tick adds one to that question's own time count before
        // redrawing.
        TimeService.onTimeListen = new TimeService.onTimeListen() {
            @Override
            public void onTime(long t) {
                if (handler == null || TimeService.pause) {
                    return;

                }
                MockExamQuestionActivity.this.time = t;
                if (position < ExerciseData.getInstance().getExerciseArrayList().size()) {
                    ExerciseData.getInstance().getExerciseArrayList().get(position).setTime(ExerciseData.getInstance().getExerciseArrayList().get(position).getTime() + 1);
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        };
        // Pages are built in list order so page index matches question index.
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            switch (ExerciseData.getInstance().getExerciseArrayList().get(i).getType()) {
                case 0:
                    ExerciseMultipleChoiceFragment mExerciseMultipleChoiceFragment = new ExerciseMultipleChoiceFragment(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
                    mExerciseMultipleChoiceFragment.setExerciseListen(new ExerciseListen() {
                        @Override
                        public void currentItem(int item) {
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
        // Added last, so it occupies index fragmentArrayList.size() - 1 and the onPageSelected
        // cast to CompetitionAnswerFragment holds.
        answerFragment = new CompetitionAnswerFragment();
        answerFragment.setOnClickItem(new ExerciseAnswerFragment.onClickItem() {
            @Override
            public void click(int item) {
                // Sheet entries jump straight to their question page.
                viewPager.setCurrentItem(item, true);
            }
        });
        answerFragment.setOnClickPutAnswer(new CompetitionAnswerFragment.onClickPutAnswer() {
            @Override
            public void click() {
                upAnswer();
            }
        });
        fragmentArrayList.add(answerFragment);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MockExamQuestionActivity.this.position = position;
                textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getExerciseArrayList().size());
                // On the answer-sheet page, its contents are refreshed and the draft, sheet and
                // share icons are hidden. Leaving that page shows them again.
                if (position == fragmentArrayList.size() - 1) {
                    ((CompetitionAnswerFragment) fragmentArrayList.get(position)).notifyData();
                    imageViewPapyrus.setVisibility(View.INVISIBLE);
                    imageViewAnswerSheet.setVisibility(View.INVISIBLE);
                    imageViewShare.setVisibility(View.INVISIBLE);
                } else {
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

    private void timeOut() {
        // Fires only when the elapsed seconds exactly equal maxTime. The dialog and both popups
        // are closed first.
        if (time == TimeService.maxTime) {
            shareDialog.dismiss();
            exerciseAnswerWindow.backPlay();
            papyrusWindow.backPlay();
            // The toast and putAnswer are posted, so they run after onBackPressed has already been
            // called in this pass.
            textViewTime.post(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getToastUtil().showMiddleToast("答题时间已到，稍后查看竞赛结果");
                    exerciseAnswerWindow.putAnswer();
                }
            });
            onBackPressed();
        }
    }

    @OnClick({R.id.linear_back, R.id.imageView_papyrus, R.id.imageView_answer_sheet, R.id.imageView_share, R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                // Leaving the exam goes through the same confirm-then-submit dialog as the system
                // back key, with a different prompt.
                exit("退出比赛");
                break;
            case R.id.imageView_papyrus://草稿
                linearPapyrusTitle.setVisibility(View.VISIBLE);
                papyrusWindow.ShowDown(relativeTitle);
                break;
            case R.id.imageView_answer_sheet://答题卡
                // The popup shows the exam title and the current "n/N" counter copied from the
                // header.
                exerciseAnswerWindow.setTitle(textViewTitle.getText().toString());
                exerciseAnswerWindow.setNum(textViewAnswerNum.getText().toString());
                // titleBar is inherited from BaseActivity.
                exerciseAnswerWindow.ShowDown(titleBar);
                break;
            case R.id.imageView_share://分享
                // The dialog's collect state and share target come from the question on the
                // current page.
                shareDialog.setCollected(ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected());
                shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId());
                shareDialog.show();
                break;
            case R.id.linear_one:
                // Closes the draft-pad popup.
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

    private void cancelSubjectCollect() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        // The question id is read when the call is made, while onResult reads position again when
        // the reply arrives. An error code of 0 marks that question and the dialog as not
        // collected and closes the dialog. Any other code shows the server's message.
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

    private void addSubjectCollect() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        // Same flow as cancelSubjectCollect, but success sets collected to 1.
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
        // The back key is consumed and routed to the exit dialog. All other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit("退出比赛前往练习历史可继续该练习");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 确认后交卷并退出
     */
    private void exit(String message) {
        // Both buttons close the shared DialogUtil dialog. Only the confirm button submits through
        // the answer window and then leaves the screen.
        DialogUtil.showNoTitleSave(this, message, "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                        exerciseAnswerWindow.putAnswer();
                        onBackPressed();
                    }
                });
    }

    private void upAnswer() {
        // getIsFinish returning 0 selects the prompt warning about unanswered questions. Any other
        // value uses the plain submit prompt.
        exit(exerciseAnswerWindow.getIsFinish() == 0 ? "有未完成题目，是否继续提交？若提交，稍后查看竞赛结果。" : "提交答题卡，稍后查看竞赛结果");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared question list so the next exam starts empty.
        ExerciseData.getInstance().clean();
        // The service is stopped only when TimeService.isRun is set. Its run flag and time counter
        // are reset first.
        if (TimeService.isRun) {
            TimeService.run = false;
            TimeService.time = 0;
            stopService(timeServiceIntent);
        }

    }
}

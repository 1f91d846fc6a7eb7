/*
 * Runs one practice session. It reads a title and a history id from the launching intent, picks
 * one of three modes, fetches the questions from the exam service into the shared ExerciseData
 * list, and shows them as ViewPager pages followed by an answer-sheet page. A static TimeService
 * callback feeds elapsed time into the handler, which draws a count-up clock or, in timed mode, a
 * countdown that forces submission when time runs out; TimeService.pause is raised on the answer
 * sheet and cleared when leaving it. The order init, initWindow, data, initQuestion matters: type
 * must be set before the windows and the request read it, and the pages can only be built once
 * data has arrived.
 */
package com.normezo.education.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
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
import com.normezo.education.contact.fragment.ExerciseAnswerFragment;
import com.normezo.education.contact.fragment.ExerciseDatumFragment;
import com.normezo.education.contact.fragment.ExerciseMultipleChoiceFragment;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.listen.ExerciseListen;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.service.TimeService;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.ExerciseAnswerWindow;
import com.normezo.education.window.PapyrusWindow;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectOptionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectQuestionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectStemInfo;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

public class ExerciseActivity extends BaseActivity {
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
     * Pages in pager order: one per question of type 0 or 1, then the answer-sheet fragment last,
     * which onPageSelected relies on to recognise the sheet.
     */
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Pager index of the selected page; the timer, share and collect code also use it as an index
     * into ExerciseData's list.
     */
    public int position = 0;//当前位置
    private ShareDialog shareDialog;
    private Intent timeServiceIntent;
    /**
     * Last elapsed value from TimeService, read by the handler; it is treated as seconds, since
     * the handler splits it with /60 and %60.
     */
    private long time;
    private int type = 0;//0为默认练习,1为自由练习，2为限时练习
    private ExerciseAnswerFragment answerFragment;

    private PapyrusWindow papyrusWindow;
    private ExerciseAnswerWindow exerciseAnswerWindow;
    /**
     * Overwritten from the intent in init; when empty, the data request sends "" in its place, and
     * the answer window receives it before each submission.
     */
    private String questionId = "";//历史答题id
    /**
     * Guards init so that a repeated enter-animation callback does not build the session twice.
     */
    private boolean isBuild = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    if (textViewTime != null) {
                        switch (type) {
                            case 0:
                                // Modes 0 and 1 count up: for time 125, 125/60 is 2 and 125%60 is
                                // 5, and values up to 9 get a leading zero, giving 02:05.
                                int mTime1 = (int) (time / 60);
                                int mTime2 = (int) (time) % 60;
                                textViewTime.setText((mTime1 > 9 ? mTime1 : "0" + mTime1) + ":" + (mTime2 > 9 ? mTime2 : "0" + mTime2));
                                break;
                            case 1:
                                int mTime3 = (int) (time / 60);
                                int mTime4 = (int) (time) % 60;
                                textViewTime.setText((mTime3 > 9 ? mTime3 : "0" + mTime3) + ":" + (mTime4 > 9 ? mTime4 : "0" + mTime4));
                                break;
                            case 2:
                                // Timed mode shows the time left: with maxTime 1140 and time 100,
                                // 1040 remains, 1040/60f truncates to 17 and 1040%60 is 20, giving
                                // 17:20.
                                int mTime5 = (int) ((TimeService.maxTime - time) / 60f);
                                int mTime6 = (int) (TimeService.maxTime - time) % 60;
                                textViewTime.setText((mTime5 > 9 ? mTime5 : "0" + mTime5) + ":" + (mTime6 > 9 ? mTime6 : "0" + mTime6));
                                // The session ends on the tick whose value equals maxTime. The
                                // timer is paused first, so later ticks neither redraw nor add
                                // per-question time. The share dialog is closed, and the prompt's
                                // only button submits the answers through the answer window with
                                // the current mode and history id.
                                if (time == TimeService.maxTime) {
                                    if (!TimeService.pause) {
                                        TimeService.pause = true;
                                    }
                                    shareDialog.dismiss();
                                    DialogUtil.showNoTitleSingeButton(ExerciseActivity.this, false, "答题时间已到", "", "交卷", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DialogUtil.dismiss();
                                            exerciseAnswerWindow.type = type;
                                            exerciseAnswerWindow.questionId = questionId;
                                            exerciseAnswerWindow.putAnswer();
                                        }
                                    });
                                }
                                break;
                        }
                    }
                    break;
                case 2:
                    textViewTime.setText("答题卡");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_activity);
        ButterKnife.bind(this);
        hintTitle();
        setCanSwipe(false);
        // onEnterAnimationComplete, which normally starts init, exists only from API 21, so on API
        // 19 and lower init is started 500 ms later through the pager's message queue instead.
        if (Build.VERSION.SDK_INT <= 19) {
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            }, 500);
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Only the first callback calls init; the delayed path does not set this flag, and it runs
        // only on versions that never deliver this callback.
        if (!isBuild) {
            isBuild = true;
            init();
        }
    }

    /**
     * Loads the session's questions and turns each server question into an ExerciseBean appended
     * to ExerciseData's shared list. Success calls initQuestion, a non-zero error code shows the
     * server message, and a failure shows a generic toast; the loading dialog from onBefore is
     * dismissed on each path. onAfter also shows the timed-mode start prompt with the question
     * count.
     */
    private void data() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        // The request arguments after the callback are the history id, or "" when it is empty, and
        // the mode set earlier in init.
        exSubjectService.getSubjectList(new SfmResult<ControllerResult<ExSubjectResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ExerciseActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    for (int i = 0; i < result.getResult().getExSubjectQuestionInfo().length; i++) {
                        ExSubjectQuestionInfo mExSubjectQuestionInfo = result.getResult().getExSubjectQuestionInfo()[i];
                        ArrayList<ExerciseQuestion> QuestionList = new ArrayList<>();
                        ArrayList<ExerciseAnswer> AnswerList = new ArrayList<>();
                        for (int j = 0; j < result.getResult().getExSubjectQuestionInfo()[i].getExSubjectStemInfo().length; j++) {
                            ExSubjectStemInfo mExSubjectStemInfo = result.getResult().getExSubjectQuestionInfo()[i].getExSubjectStemInfo()[j];
                            ExerciseQuestion question = new ExerciseQuestion();
                            // Stem type 0 is text and 1 is an image address; any other value still
                            // adds an empty ExerciseQuestion, so the stem order is kept.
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
                        for (int j = 0; j < result.getResult().getExSubjectQuestionInfo()[i].getExSubjectOptionInfo().length; j++) {
                            ExSubjectOptionInfo mExSubjectOptionInfo = result.getResult().getExSubjectQuestionInfo()[i].getExSubjectOptionInfo()[j];
                            ExerciseAnswer exerciseAnswer = new ExerciseAnswer();
                            exerciseAnswer.setSelected(false);
                            exerciseAnswer.setDeleted(false);
                            exerciseAnswer.setTitle(mExSubjectOptionInfo.getSubjectOptionContent());
                            exerciseAnswer.setId(mExSubjectOptionInfo.getSubjectOptionId());
                            // The option type combines slot and kind: slot j from 0 to 3 gets type
                            // j when its kind is 0 and j+4 otherwise, so a third option (j 2) with
                            // a non-zero kind becomes 6; options beyond the fourth keep
                            // ExerciseAnswer's default type.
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
                        // The position is the question's index in the server array and is later
                        // passed to its page fragment's constructor.
                        bean.setPosition(i);
                        bean.setAnswer(false);
                        bean.setCollected(mExSubjectQuestionInfo.getIsCollect());
                        bean.setTime(0);
                        bean.setSort(mExSubjectQuestionInfo.getSort());
                        // The data flag becomes the bean type, which initQuestion uses to choose
                        // an ExerciseMultipleChoiceFragment (0) or an ExerciseDatumFragment (1).
                        bean.setType(mExSubjectQuestionInfo.getIsData());
                        bean.setQuestionList(QuestionList);
                        bean.setAnswerList(AnswerList);
                        ExerciseData.getInstance().getExerciseArrayList().add(bean);
                    }
                    initQuestion();
                } else {
                    CodeUtil.showToastShort(ExerciseActivity.this, result.getErrorMessage() + "");
                }
                DialogUtil.dismiss();
            }

            @Override
            public void onError(Throwable t) {
                CodeUtil.showToastShort(ExerciseActivity.this, "获取数据失败");
                DialogUtil.dismiss();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
                if (type == 2) {//准备提示
                    DialogUtil.showNoTitleSingeButton(ExerciseActivity.this, false, "请在19分钟内完成以下" + ExerciseData.getInstance().getExerciseArrayList().size() + "道题目", "", "开始", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.dismiss();
                        }
                    });
                }
            }
        }, CodeUtil.isEmpty(questionId) ? "" : questionId, type);
    }

    /**
     * Builds the drawing window and the answer-sheet window. The drawing window reports whether
     * back, next and clean are possible, the toolbar icons switch to their enabled or disabled
     * images, and closing the window hides the toolbar again.
     */
    private void initWindow() {
        papyrusWindow = new PapyrusWindow(ExerciseActivity.this);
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
        papyrusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                linearPapyrusTitle.setVisibility(View.INVISIBLE);
            }
        });
        exerciseAnswerWindow = new ExerciseAnswerWindow(ExerciseActivity.this);
        // The mode is copied in here and again, with the history id, right before each submission,
        // so the window submits with the activity's current values.
        exerciseAnswerWindow.type = type;
        exerciseAnswerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the answer sheet resumes the clock except in timed mode, where opening
                // it did not pause the clock either.
                if (type != 2) {
                    cancelPause();
                }
            }
        });
        exerciseAnswerWindow.setOnClickItem(new ExerciseAnswerWindow.onClickItem() {
            @Override
            public void click(int item) {
                exerciseAnswerWindow.backPlay();
                viewPager.setCurrentItem(item, true);
            }
        });
        exerciseAnswerWindow.setOnClickUp(new ExerciseAnswerWindow.onClickUp() {
            @Override
            public void click() {
                exerciseAnswerWindow.type = type;
                exerciseAnswerWindow.questionId = questionId;
                exerciseAnswerWindow.putAnswer();
            }
        });
    }

    /**
     * Reads the title and history id from the intent and creates the share dialog, whose collect
     * button toggles the current question. It then maps the title to the mode before initWindow
     * and data, both of which read type.
     */
    private void init() {
        String title = getIntent().getStringExtra("name");
        questionId = getIntent().getStringExtra("questionId");
        textViewTitle.setText(title);
        shareDialog = new ShareDialog(this);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                // A collected flag of 0 means not collected, so tapping collects; any other value
                // uncollects.
                if (ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected() == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });
        // The two known mode titles map to 1 and 2; any other title gives 0.
        switch (title) {
            case "自由练习模式":
                type = 1;
                break;
            case "限时练习模式":
                type = 2;
                break;
            default:
                type = 0;
                break;
        }
        initWindow();
        data();
    }

    /**
     * Runs once the list has been filled. An empty list closes the activity with a toast.
     * Otherwise it shows the counter, starts the timer with a 1140-second limit (19 × 60), builds
     * one page per question plus the answer sheet, and wires the pager.
     */
    private void initQuestion() {
        if (ExerciseData.getInstance().getExerciseArrayList().size() == 0) {
            DialogUtil.dismiss();
            MyApplication.getToastUtil().showMiddleToast("没有获取到相关试题");
            finish();
        } else {
            textViewAnswerNum.setText((position + 1) + "/" + (ExerciseData.getInstance().getExerciseArrayList().size()));
            timeServiceIntent = new Intent(this, TimeService.class);
            // maxTime is static and is set before startService, so the service and the handler's
            // countdown share the same limit.
            TimeService.maxTime = 1140;
            startService(timeServiceIntent);
            // The listener is a static field of TimeService, so the service calls this activity
            // directly; while paused, ticks are dropped entirely, so neither the clock nor the
            // per-question time moves.
            TimeService.onTimeListen = new TimeService.onTimeListen() {
                @Override
                public void onTime(long time) {
                    if (handler != null && !TimeService.pause) {
                        ExerciseActivity.this.time = time;
                        // Each accepted tick adds 1 to the time of the question at the current
                        // pager index.
                        ExerciseData.getInstance().getExerciseArrayList().get(position).setTime(ExerciseData.getInstance().getExerciseArrayList().get(position).getTime() + 1);
                        handler.sendEmptyMessage(1);
                    }
                }
            };
            // Only types 0 and 1 get a page; a bean of any other type gets none.
            for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
                switch (ExerciseData.getInstance().getExerciseArrayList().get(i).getType()) {
                    case 0:
                        ExerciseMultipleChoiceFragment fragment = new ExerciseMultipleChoiceFragment(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
                        fragment.setExerciseListen(new ExerciseListen() {
                            // The fragment passes its own index after an answer. The pager moves
                            // to the next page, for example from 2 to 3, and the answer-sheet
                            // fragment and window receive that question's sort value.
                            @Override
                            public void currentItem(int position) {
                                viewPager.setCurrentItem(position + 1, true);
                                answerFragment.setSort(ExerciseData.getInstance().getExerciseArrayList().get(position).getSort());
                                exerciseAnswerWindow.sort = ExerciseData.getInstance().getExerciseArrayList().get(position).getSort();
                            }
                        });
                        fragmentArrayList.add(fragment);
                        break;
                    case 1:
                        ExerciseDatumFragment datumFragment = new ExerciseDatumFragment(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
                        datumFragment.setExerciseListen(new ExerciseListen() {
                            @Override
                            public void currentItem(int position) {
                                viewPager.setCurrentItem(position + 1, true);
                                answerFragment.setSort(ExerciseData.getInstance().getExerciseArrayList().get(position).getSort());
                                exerciseAnswerWindow.sort = ExerciseData.getInstance().getExerciseArrayList().get(position).getSort();
                            }
                        });
                        fragmentArrayList.add(datumFragment);
                        break;
                }
            }
            // The answer-sheet fragment is appended last, after all question pages, and receives
            // the mode and history id.
            answerFragment = new ExerciseAnswerFragment();
            answerFragment.setType(type);
            answerFragment.setQuestionId(questionId);
            answerFragment.setOnClickItem(new ExerciseAnswerFragment.onClickItem() {
                @Override
                public void click(int item) {
                    viewPager.setCurrentItem(item, true);
                }
            });
            fragmentArrayList.add(answerFragment);

            PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
            viewPager.setAdapter(pagerAdapter);
            // Only the pages next to the visible one are kept alive.
            viewPager.setOffscreenPageLimit(1);
            ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    ExerciseActivity.this.position = position;
                    // The last page is the answer sheet: the clock pauses and shows the label, the
                    // sheet refreshes, and the icons are hidden. With 5 questions the sheet is
                    // index 5 and the counter reads 5/5, while question pages show position+1.
                    if (position == fragmentArrayList.size() - 1) {
                        isPause();
                        textViewAnswerNum.setText(position + "/" + (ExerciseData.getInstance().getExerciseArrayList().size()));
                        ((ExerciseAnswerFragment) fragmentArrayList.get(position)).notifyData();
                        imageViewPapyrus.setVisibility(View.INVISIBLE);
                        imageViewAnswerSheet.setVisibility(View.INVISIBLE);
                        imageViewShare.setVisibility(View.INVISIBLE);
                    } else {
                        // Leaving the sheet clears pause in every mode and restores the counter
                        // and icons.
                        cancelPause();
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
    }

    /**
     * 使处于暂停状态
     */
    private void isPause() {
        // Message 2 goes through the handler, so the label is set on the main thread after any
        // clock redraw already queued.
        TimeService.pause = true;
        handler.sendEmptyMessage(2);
    }

    /**
     * 取消暂停
     */
    private void cancelPause() {
        // The clock text is not restored here; the next accepted tick redraws it. The counter
        // becomes position+1, for example 3/5 for index 2.
        if (TimeService.pause) {
            TimeService.pause = false;
        }
        textViewAnswerNum.setText((position + 1) + "/" + (ExerciseData.getInstance().getExerciseArrayList().size()));
    }

    @OnClick({R.id.linear_back, R.id.imageView_papyrus, R.id.imageView_answer_sheet, R.id.imageView_share, R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four})
    public void onClick(View view) {
        // Back asks for confirmation. On exit, the history upload is posted to the time view's
        // queue, so it runs after this click returns and after onBackPressed has been called,
        // using the mode and history id current at that moment.
        switch (view.getId()) {
            case R.id.linear_back:
                DialogUtil.showNoTitleSave(this, "前往练习历史可继续该练习", "取消", "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                        textViewTime.post(new Runnable() {
                            @Override
                            public void run() {
                                exerciseAnswerWindow.type = type;
                                exerciseAnswerWindow.questionId = questionId;
                                exerciseAnswerWindow.pubAnswerHistory();
                            }
                        });
                        onBackPressed();
                    }
                });
                break;
            case R.id.imageView_papyrus:
                // The toolbar becomes visible before the drawing window opens below the title
                // layout; the dismiss listener from initWindow hides it again.
                linearPapyrusTitle.setVisibility(View.VISIBLE);
                papyrusWindow.ShowDown(relativeTitle);
                break;
            case R.id.imageView_answer_sheet:
                // The window copies the title and counter text as displayed, then opens under the
                // base class's titleBar; the clock pauses here except in timed mode, matching the
                // dismiss listener.
                exerciseAnswerWindow.setTitle(textViewTitle.getText().toString());
                exerciseAnswerWindow.setNum(textViewAnswerNum.getText().toString());
                exerciseAnswerWindow.ShowDown(titleBar);
                if (type != 2) {
                    isPause();
                }
                break;
            case R.id.imageView_share:
                // Share and collect act on the question at the current position, a question page
                // because the share icon is hidden on the answer sheet.
                shareDialog.setCollected(ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected());
                shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId());
                shareDialog.show();
                break;
            // The four toolbar containers forward to the drawing window's backPlay, back, clean
            // and next.
            case R.id.linear_one:
                papyrusWindow.backPlay();
                break;
            case R.id.linear_two:
                papyrusWindow.back();
                break;
            case R.id.linear_three:
                papyrusWindow.clean();
                break;
            case R.id.linear_four:
                papyrusWindow.next();
                break;
        }
    }

    /**
     * 取消题目收藏
     */
    private void cancelSubjectCollect() {
        // Uncollects the current question. On success, both the bean and the dialog get 0 and the
        // dialog closes; a non-zero error code shows the server message; onAfter closes the
        // loading dialog.
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.cancelSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ExerciseActivity.this);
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
                DialogUtil.dismiss();
            }
        }, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId());
    }

    /**
     * 题目收藏
     */
    private void addSubjectCollect() {
        // Same flow as cancelSubjectCollect, but with flag 1 and an extra "" argument passed to
        // the service.
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.addSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ExerciseActivity.this);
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
                DialogUtil.dismiss();
            }
        }, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId(), "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press opens the same confirmation as the back button in onClick and is
        // consumed by returning true, so the activity leaves only through the dialog's exit
        // choice; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            DialogUtil.showNoTitleSave(this, "前往练习历史可继续该练习", "取消", "退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.dismiss();
                    textViewTime.post(new Runnable() {
                        @Override
                        public void run() {
                            exerciseAnswerWindow.type = type;
                            exerciseAnswerWindow.questionId = questionId;
                            exerciseAnswerWindow.pubAnswerHistory();
                        }
                    });
                    onBackPressed();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared question list so the next session starts empty. If the service is
        // running, it resets the service's static run flag and time before stopping it.
        super.onDestroy();
        ExerciseData.getInstance().clean();
        if (TimeService.isRun) {
            TimeService.run = false;
            TimeService.time = 0;
            stopService(timeServiceIntent);
        }
    }
}

/*
 * Runs one timed exercise paper: on the first enter-animation callback it reads the intent extras,
 * builds the two popups and the share dialog, then fetches the paper's questions from
 * ExSubjectBeforeService. The response becomes ExerciseBean entries in the shared ExerciseData
 * list, which then drives one question fragment per entry plus a final answer-sheet fragment in
 * the ViewPager. TimeService ticks come back through its static onTimeListen, updating the field
 * time and the current question's own time, and the handler redraws the clock; the static
 * TimeService.pause flag is set while the answer sheet is shown and cleared elsewhere. Leaving
 * asks for confirmation and submits the answer history, and onDestroy clears the shared list and
 * stops the service.
 */
package com.normezo.education.question.activity;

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
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectBeforeService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectBeforeInfo;
import mobi.zendetro.exam.api.domain.ExSubjectOptionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectQuestionInfo;
import mobi.zendetro.exam.api.domain.ExSubjectStemInfo;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 试卷
 */
public class AnswerQuestionActivity extends BaseActivity {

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
     * Pages in ViewPager order: one fragment per question of type 0 or 1, then answerFragment
     * last; onPageSelected relies on the sheet being the final entry.
     */
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Index of the selected page, set in onPageSelected; the timer callback, share, collect and
     * counter code all use it to index the ExerciseData list.
     */
    public int position = 0;
    private Intent timeServiceIntent;
    private ExerciseAnswerFragment answerFragment;
    /**
     * Seconds from the latest TimeService tick, which handler message 1 turns into the mm:ss
     * clock.
     */
    private long time;
    /**
     * Selects the clock branch in handler; this class never reassigns it, so branch 0 is the one
     * that runs.
     */
    private int type = 0;
    /**
     * Read from the "questionId" intent extra in init and handed to the answer fragment and to
     * exerciseAnswerWindow before each submission.
     */
    private String questionId = "";

    private String subjectExerciseName;
    /**
     * Holds 5 until data() overwrites it from the response; answerFragment and the submit paths
     * read it afterwards.
     */
    private int subjectExerciseType = 5;
    /**
     * Deserialized from the intent in init; its getSubjectBeforeId keys the list request, so init
     * must set it before data() runs.
     */
    private ExSubjectBeforeInfo exSubjectBeforeInfo;

    private PapyrusWindow papyrusWindow;
    private ExerciseAnswerWindow exerciseAnswerWindow;
    private ShareDialog shareDialog;

    /**
     * Results are forwarded to UMShareAPI as well, so its share callbacks receive them after the
     * base handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only inflates, binds and adjusts the title bar here; loading waits for
     * onEnterAnimationComplete.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_activity);
        ButterKnife.bind(this);

        hintTitle();
        setCanSwipe(false);
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // exerciseAnswerWindow is created inside init, so this null check makes init run only on
        // the first callback even if the animation completes again.
        if (exerciseAnswerWindow == null) {
            init();
        }
    }

    /**
     * Requests the question list and converts it: each question info becomes an ExerciseBean whose
     * stems become ExerciseQuestion entries and whose options become ExerciseAnswer entries;
     * initQuestion runs only when the error code is 0.
     */
    private void data() {
        ExSubjectBeforeService exSubjectBeforeService = SfmServiceHandler.serviceOf(ExSubjectBeforeService.class);
        exSubjectBeforeService.getSubjectList(new SfmResult<ControllerResult<ExSubjectResult>>() {
            @Override
            public boolean onBefore() {
                // Shows the loading dialog, which onResult, onError and onAfter each dismiss, so
                // any outcome closes it.
                DialogUtil.show(AnswerQuestionActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    subjectExerciseName = result.getResult().getSubjectExerciseName();
                    subjectExerciseType = CodeUtil.IntegerEmpty(result.getResult().getSubjectExerciseType());
                    textViewTitle.setText(subjectExerciseName);

                    // Beans are appended to the shared singleton list in response order, and the
                    // loop index i is recorded as each bean's position, which the fragments later
                    // receive.
                    for (int i = 0; i < result.getResult().getExSubjectQuestionInfo().length; i++) {
                        ExSubjectQuestionInfo mExSubjectQuestionInfo = result.getResult().getExSubjectQuestionInfo()[i];

                        ArrayList<ExerciseQuestion> QuestionList = new ArrayList<>();
                        ArrayList<ExerciseAnswer> AnswerList = new ArrayList<>();

                        for (int j = 0; j < result.getResult().getExSubjectQuestionInfo()[i].getExSubjectStemInfo().length; j++) {
                            ExSubjectStemInfo mExSubjectStemInfo = result.getResult().getExSubjectQuestionInfo()[i].getExSubjectStemInfo()[j];

                            ExerciseQuestion question = new ExerciseQuestion();
                            // Stem type 0 stores the stem name as text content and 1 stores it as
                            // a url; any other type still adds a question with neither field set.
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

                            // The option type encodes slot and kind together: slot j from 0 to 3
                            // maps to 0 to 3 when getSubjectOptionKind is 0 and to 4 to 7
                            // otherwise, e.g. the third option (j = 2) with kind 1 gets type 6; a
                            // fifth or later option gets no setType call.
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
                        // A null isCollect is stored as 0, which the share dialog's collect button
                        // treats as not yet collected.
                        bean.setCollected(mExSubjectQuestionInfo.getIsCollect() == null ? 0 : mExSubjectQuestionInfo.getIsCollect());
                        bean.setTime(0);
                        bean.setSort(mExSubjectQuestionInfo.getSort());
                        // isData becomes the bean type that initQuestion switches on: 0 builds a
                        // multiple-choice page and 1 a datum page.
                        bean.setType(mExSubjectQuestionInfo.getIsData());
                        bean.setQuestionList(QuestionList);
                        bean.setAnswerList(AnswerList);

                        ExerciseData.getInstance().getExerciseArrayList().add(bean);
                    }

                    // Pages are built only after every bean is in the list, because initQuestion
                    // sizes the counter and creates fragments from it.
                    initQuestion();

                } else {
                    // Non-zero codes show the server message; concatenating with "" turns a null
                    // message into the text "null" instead of passing null.
                    CodeUtil.showToastShort(AnswerQuestionActivity.this, result.getErrorMessage() + "");
                }
                DialogUtil.dismiss();
            }

            @Override
            public void onError(Throwable t) {
                DialogUtil.dismiss();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, exSubjectBeforeInfo.getSubjectBeforeId());
    }

    /**
     * Creates papyrusWindow and exerciseAnswerWindow and ties their callbacks to the title-bar
     * icons and the timer.
     */
    private void initWindow() {
        papyrusWindow = new PapyrusWindow(this);
        // PapyrusView reports whether clean, back and next are currently possible; each flag swaps
        // its icon (three, two, four) between the enabled and disabled drawable.
        papyrusWindow.setOnListen(new PapyrusView.onListen() {
            @Override
            public void canClean(boolean can) {
                if (can) {
                    imageViewThree.setImageResource(R.drawable.delete_can);
                } else {
                    imageViewThree.setImageResource(R.drawable.delete_not);
                }
            }

            @Override
            public void canBack(boolean can) {
                if (can) {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_can);
                } else {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_not);
                }
            }

            @Override
            public void canNext(boolean can) {
                if (can) {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_can);
                } else {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_not);
                }
            }
        });
        // The title strip shown by the imageView_papyrus click is hidden again however the popup
        // closes.
        papyrusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                linearPapyrusTitle.setVisibility(View.INVISIBLE);
            }
        });

        exerciseAnswerWindow = new ExerciseAnswerWindow(this);
        // Closing the sheet resumes the timer, which onClick paused when the sheet was opened.
        exerciseAnswerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cancelPause();
            }
        });
        exerciseAnswerWindow.setOnClickItem(new ExerciseAnswerWindow.onClickItem() {
            @Override
            public void click(int pos) {
                // pos is used as a page index; question pages come first, so question n sits on
                // page n.
                exerciseAnswerWindow.backPlay();
                viewPager.setCurrentItem(pos, true);
            }
        });
        exerciseAnswerWindow.setOnClickUp(new ExerciseAnswerWindow.onClickUp() {
            @Override
            public void click() {
                // Answer submission from the sheet uses the subjectExerciseType the server
                // returned.
                exerciseAnswerWindow.type = subjectExerciseType;
                exerciseAnswerWindow.questionId = questionId;
                exerciseAnswerWindow.putAnswer(subjectExerciseName);
            }
        });
    }

    /**
     * Reads the intent extras, builds the share dialog and popups, then starts the request; the
     * order matters because data() needs exSubjectBeforeInfo and initQuestion's listeners need
     * exerciseAnswerWindow.
     */
    private void init() {
        String title = getIntent().getStringExtra("name");
        questionId = getIntent().getStringExtra("questionId");
        // Shows the intent's name until data() replaces it with the exercise name from the server.
        textViewTitle.setText(title);

        shareDialog = new ShareDialog(this);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                // Collected 0 means not yet collected, so the same dialog button adds or removes
                // the collection for the question at position.
                if (ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected() == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });

        exSubjectBeforeInfo = (ExSubjectBeforeInfo) getIntent().getSerializableExtra("ExSubjectBeforeInfo");

        initWindow();
        data();
    }

    /**
     * Starts TimeService, hooks its ticks, and builds the pager pages from the ExerciseData list.
     */
    private void initQuestion() {
        // The counter is 1-based: page 0 of 10 questions shows 1/10.
        textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getExerciseArrayList().size());

        timeServiceIntent = new Intent(this, TimeService.class);
        startService(timeServiceIntent);

        // The listener is a static field on TimeService, so whichever screen assigned it last
        // receives the ticks.
        TimeService.onTimeListen = new TimeService.onTimeListen() {
            @Override
            public void onTime(long second) {
                // Ticks are ignored while paused; each accepted tick stores the service's seconds
                // in time and adds 1 to the current question's own time, e.g. five ticks on page 2
                // raise that bean's time by 5 while time tracks the overall count.
                if (handler != null && !TimeService.pause) {
                    time = second;
                    if (ExerciseData.getInstance().getExerciseArrayList().size() > 0) {
                        ExerciseData.getInstance().getExerciseArrayList().get(position).setTime(ExerciseData.getInstance().getExerciseArrayList().get(position).getTime() + 1);
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        };

        // Each bean gets one page in list order; a bean whose type is neither 0 nor 1 gets no
        // page.
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            switch (ExerciseData.getInstance().getExerciseArrayList().get(i).getType()) {
                case 0://选择题
                    ExerciseMultipleChoiceFragment fragment = new ExerciseMultipleChoiceFragment(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
                    fragment.setExerciseListen(new ExerciseListen() {
                        @Override
                        public void currentItem(int item) {
                            // item is the question index the fragment reports; the pager moves to
                            // item + 1, the next page, and that question's sort is passed to both
                            // the answer fragment and the answer window.
                            viewPager.setCurrentItem(item + 1, true);
                            answerFragment.setSort(ExerciseData.getInstance().getExerciseArrayList().get(item).getSort());
                            exerciseAnswerWindow.sort = ExerciseData.getInstance().getExerciseArrayList().get(item).getSort();
                        }
                    });

                    fragmentArrayList.add(fragment);

                    break;
                case 1://资料题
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

        // Added after the loop, so the answer fragment is always the last page; onPageSelected
        // detects it by comparing with fragmentArrayList.size() - 1.
        answerFragment = new ExerciseAnswerFragment();
        answerFragment.setType(subjectExerciseType);
        answerFragment.setQuestionId(questionId);
        answerFragment.setSubjectExerciseName(subjectExerciseName);
        answerFragment.setOnClickItem(new ExerciseAnswerFragment.onClickItem() {
            @Override
            public void click(int pos) {
                viewPager.setCurrentItem(pos, true);
            }
        });
        fragmentArrayList.add(answerFragment);

        PagerAdapter pagerAdapter = new PagerAdapter(this.getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side alive besides the current one.
        viewPager.setOffscreenPageLimit(1);

        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                position = pos;
                // Last page: the timer pauses, the clock is replaced by the answer-sheet label,
                // the three icons hide and the sheet refreshes. With 10 questions the pager has 11
                // pages, and selecting page 10 sets the counter to 10/10 because it uses pos
                // rather than pos + 1.
                if (pos == fragmentArrayList.size() - 1) {
                    isPause();
                    textViewAnswerNum.setText(pos + "/" + ExerciseData.getInstance().getExerciseArrayList().size());
                    ((ExerciseAnswerFragment) fragmentArrayList.get(pos)).notifyData();

                    imageViewPapyrus.setVisibility(View.INVISIBLE);
                    imageViewAnswerSheet.setVisibility(View.INVISIBLE);
                    imageViewShare.setVisibility(View.INVISIBLE);
                } else {
                    // Any other page resumes the timer, and cancelPause rewrites the counter as
                    // position + 1.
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

    /**
     * Sets the shared pause flag that onTime checks, then sends message 2 so the clock shows the
     * answer-sheet text instead of the time.
     */
    private void isPause() {
        TimeService.pause = true;
        handler.sendEmptyMessage(2);
    }

    /**
     * Clears the pause flag and rewrites the counter; the clock itself is redrawn on the next
     * accepted tick.
     */
    private void cancelPause() {
        if (TimeService.pause) {
            TimeService.pause = false;
        }
        textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getExerciseArrayList().size());
    }

    /**
     * One handler for every id bound in the binder, dispatched by view id.
     */
    @OnClick({R.id.linear_back, R.id.imageView_papyrus, R.id.imageView_answer_sheet, R.id.imageView_share, R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                // Back asks for confirmation first; on exit the history submission is posted to
                // the main queue, so onBackPressed is called before it runs.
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
                                exerciseAnswerWindow.type = subjectExerciseType;
                                exerciseAnswerWindow.questionId = questionId;
                                exerciseAnswerWindow.pubAnswerHistory();
                            }
                        });
                        onBackPressed();
                    }
                });
                break;
            case R.id.imageView_papyrus:
                linearPapyrusTitle.setVisibility(View.VISIBLE);
                // The strip is made visible before the popup opens below relativeTitle, and the
                // popup's dismiss listener hides it again.
                papyrusWindow.ShowDown(relativeTitle);
                break;
            case R.id.imageView_answer_sheet:
                // Title and counter are copied as currently shown, and the timer pauses while the
                // sheet is open until its dismiss listener resumes it.
                exerciseAnswerWindow.setTitle(textViewTitle.getText().toString());
                exerciseAnswerWindow.setNum(textViewAnswerNum.getText().toString());
                exerciseAnswerWindow.ShowDown(titleBar);
                isPause();
                break;
            case R.id.imageView_share:
                // The dialog gets the current question's collect state so its button matches, plus
                // that question's id to share.
                shareDialog.setCollected(CodeUtil.IntegerEmpty(ExerciseData.getInstance().getExerciseArrayList().get(position).getCollected()));
                shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT, ExerciseData.getInstance().getExerciseArrayList().get(position).getQuestionId());
                shareDialog.show();
                break;
            // The four strip buttons drive papyrusWindow; its canClean, canBack and canNext
            // callbacks then update icons two to four.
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
     * Removes the question at position from the collection; on success the bean and dialog are set
     * to 0 and the dialog closes, otherwise the server message is shown as a toast.
     */
    private void cancelSubjectCollect(){
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.cancelSubjectCollect(new SfmResult<ControllerResult<NullResult>>(){
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0){
                    ExerciseData.getInstance().getExerciseArrayList().get(position).setCollected(0);

                    shareDialog.setCollected(0);
                    shareDialog.dismiss();
                }else{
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
     * Adds the question at position to the collection; on success the bean and dialog are set to 1
     * and the dialog closes, otherwise the server message is shown.
     */
    private void addSubjectCollect(){
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.addSubjectCollect(new SfmResult<ControllerResult<NullResult>>(){
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0){
                    ExerciseData.getInstance().getExerciseArrayList().get(position).setCollected(1);

                    shareDialog.setCollected(1);
                    shareDialog.dismiss();
                }else{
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

    /**
     * Created during construction, so it uses the main looper; message 1 redraws the clock from
     * time and message 2 replaces it with the answer-sheet label.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what){
                case 1:
                    // The null check skips drawing whenever the clock field is unset.
                    if (textViewTime != null){
                        switch (type) {
                            case 0: {
                                // time is split into zero-padded minutes and seconds: 125 gives 2
                                // and 5, shown as 02:05, and 6000 gives 100:00 since minutes are
                                // not capped.
                                int minutes = (int) (time / 60);
                                int seconds = (int) (time) % 60;
                                textViewTime.setText((minutes > 9 ? minutes : "0" + minutes) + ":" + (seconds > 9 ? seconds : "0" + seconds));
                                break;
                            }
                            // Branch 1 formats exactly as branch 0 does.
                            case 1: {
                                int minutes = (int) (time / 60);
                                int seconds = (int) time % 60;
                                textViewTime.setText((minutes > 9 ? minutes : "0" + minutes) + ":" + (seconds > 9 ? seconds : "0" + seconds));
                                break;
                            }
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on ACTION_DOWN and shows the same exit confirmation as
        // linear_back; returning true keeps the activity open until the user picks exit.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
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
                            exerciseAnswerWindow.type = subjectExerciseType;
                            exerciseAnswerWindow.questionId = questionId;
                            exerciseAnswerWindow.pubAnswerHistory();
                        }
                    });
                    onBackPressed();
                }
            });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ExerciseData.getInstance().clean();
        if (TimeService.isRun) {
            TimeService.run = false;
            TimeService.time = 0;
            stopService(timeServiceIntent);
        }
    }
}

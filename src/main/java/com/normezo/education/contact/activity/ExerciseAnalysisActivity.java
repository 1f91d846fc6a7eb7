/*
 * Shows the per-question analysis of a finished exercise as pages of a ViewPager, followed by a
 * final summary page. onCreate reads the exercise result, the analysis type and the starting
 * position from the Intent, then data() requests the analysis from the exam service. On success
 * the questions are appended to the shared ExerciseData store, initSheet builds the answer-sheet
 * popup from them and initView builds one fragment per question. The pager page index, the sheet
 * item index and the store index all refer to the same question, which is what lets a sheet tap
 * jump straight to a page. onDestroy stops audio and calls clean on the store.
 */
package com.normezo.education.contact.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.bean.Mp3Info;
import com.base.library.fragment.BaseFragment;
import com.base.library.listen.OnPermissionListen;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.util.WDYLog;
import com.base.library.window.MusicWindow;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.ReportAnswerItemBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.fragment.AnalysisDatumFragment;
import com.normezo.education.contact.fragment.AnalysisEndFragment;
import com.normezo.education.contact.fragment.AnalysisMultipleFragment;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.AnswerSheetAnalysisWindow;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.domain.ExSubjectOptionInfo;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

public class ExerciseAnalysisActivity extends BaseActivity {

    @Bind(R.id.textView_title)
    TextView textViewTitle;
    @Bind(R.id.textView_answer_num)
    TextView textViewAnswerNum;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds one page per question in store order, with the end page appended last. initView fills
     * it, and the page-change listener treats its final index as the end page.
     */
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Answer-sheet entries built by initSheet, one per question, in the same order as the pager
     * pages.
     */
    private ArrayList<ReportAnswerItemBean> list = new ArrayList<>();
    private ExSubjectAnswerResult exSubjectAnswerResult;
    /**
     * Passed to the subjectAnalysis request, and defaults to 1 when the Intent carries no
     * analysisType extra.
     */
    private int analysisType;
    private AnswerSheetAnalysisWindow answerSheetWindow;
    /**
     * The zero-based question to open first, read from the Intent's position extra (default 0). It
     * also sets the first counter text.
     */
    private int selected;
    public int position = 0;
    @Bind(R.id.exercise_analysis_type_layout)
    LinearLayout exerciseAnalysisTypeLayout;
    /**
     * Audio window shared by every question's voice button. Each click replaces its list before
     * showing it, and onDestroy calls back on it.
     */
    private MusicWindow musicWindow;
    @Bind(R.id.exercise_analysis_main)
    LinearLayout exerciseAnalysisMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_analysis_activity);
        ButterKnife.bind(this);
        setTitleName("解析");
        // answerSheetWindow is only built in initSheet after a successful load, so a tap here
        // before the response arrives is ignored.
        setRightInit(R.drawable.answer_sheet, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerSheetWindow == null) {
                    return;
                }
                answerSheetWindow.setTitle(textViewTitle.getText().toString());
                answerSheetWindow.setNum(textViewAnswerNum.getText().toString());
                answerSheetWindow.ShowDown(exerciseAnalysisMain);
            }
        });
        setCanSwipe(false);
        init();
    }

    private void init() {
        //初始化viewPager触摸事件控制类
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
        // Must run after ButterKnife.bind because it writes into the bound views. The title and
        // the exercise id are read straight from this extra, so it is expected to be present in
        // the Intent.
        exSubjectAnswerResult = (ExSubjectAnswerResult) getIntent().getSerializableExtra("ExSubjectAnswerResult");
        analysisType = getIntent().getIntExtra("analysisType", 1);
        selected = getIntent().getIntExtra("position", 0);
        textViewTitle.setText(CodeUtil.TextEmpty(exSubjectAnswerResult.getSubjectExerciseName()));
        musicWindow = new MusicWindow(this);
        // Runs last because its callback uses musicWindow, selected and the bound views.
        data();
    }

    /**
     * Builds the answer-sheet items from the response. Type 0 marks an unanswered question (no
     * user option). Type 1 marks an answer whose first chosen option id equals the id of a system
     * option flagged isAnswer == 1. Type 2 marks any other answered question. For example, if
     * question index 2 has user option id 7 and system option 7 has isAnswer 1, the item is named
     * "3" with type 1.
     */
    private void initSheet(ExSubjectAnalysisResult result) {
        if (result.getExSubjectAnalysisListInfo() != null) {
            for (int i = 0; i < result.getExSubjectAnalysisListInfo().length; i++) {
                ReportAnswerItemBean bean = new ReportAnswerItemBean();
                if (result.getExSubjectAnalysisListInfo()[i].getUserOptionInfo() != null) {
                    ExSubjectOptionInfo UserOptionInfo = result.getExSubjectAnalysisListInfo()[i].getUserOptionInfo()[0];
                    // Exactly one entry is added per question, so the sheet stays aligned with
                    // page indices, which the click handler uses as pager positions.
                    // Labels are one-based, so the item at index 0 shows as "1".
                    bean.setName("" + (i + 1));
                    // Starts as answered-but-not-correct and changes to 1 only when a correct
                    // system option matches.
                    bean.setType(2);
                    for (int j = 0; j < result.getExSubjectAnalysisListInfo()[i].getSystemOptionInfo().length; j++) {
                        ExSubjectOptionInfo SystemOptionInfo = result.getExSubjectAnalysisListInfo()[i].getSystemOptionInfo()[j];
                        if (SystemOptionInfo.getIsAnswer() == 1) {
                            if (UserOptionInfo.getSubjectOptionId().equals(SystemOptionInfo.getSubjectOptionId())) {
                                bean.setType(1);
                            }
                        }
                    }
                    list.add(bean);
                } else {
                    bean.setName("" + (i + 1));
                    bean.setType(0);
                    list.add(bean);
                }
            }
        }
        answerSheetWindow = new AnswerSheetAnalysisWindow(this, list);
        // A sheet tap closes the popup via backPlay and animates the pager to the tapped index.
        // That index is the right page because items and pages share order.
        answerSheetWindow.setOnClickItem(new AnswerSheetAnalysisWindow.onClickItem() {
            @Override
            public void click(int item) {
                answerSheetWindow.backPlay();
                viewPager.setCurrentItem(item, true);
            }
        });
    }


    /**
     * Requests the analysis for the exercise id and analysisType. onBefore shows a dialog and
     * returns true, and onAfter and onError dismiss it. A nonzero error code, or a null or empty
     * item array, shows a toast and finishes the activity. Otherwise the items are appended to the
     * shared store before the counter, sheet and pages are built.
     */
    private void data() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.subjectAnalysis(new SfmResult<ControllerResult<ExSubjectAnalysisResult>>() {
            @Override
            public void onResult(ControllerResult<ExSubjectAnalysisResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExSubjectAnalysisResult exSubjectAnalysisResult = result.getResult();
                    if (exSubjectAnalysisResult.getExSubjectAnalysisListInfo() == null || exSubjectAnalysisResult.getExSubjectAnalysisListInfo().length == 0) {
                        DialogUtil.dismiss();
                        MyApplication.getToastUtil().showMiddleToast("暂无数据");
                        finish();
                    } else {
                        // addAll appends rather than replaces, and initView pages over the whole
                        // store, so anything already held there would become extra pages.
                        ExerciseData.getInstance().getSubjectAnalysisList().addAll(Arrays.asList(exSubjectAnalysisResult.getExSubjectAnalysisListInfo()));
                        // With selected 2 and ten items, the counter reads "3/10".
                        textViewAnswerNum.setText((selected + 1) + "/" + exSubjectAnalysisResult.getExSubjectAnalysisListInfo().length);
                        // initSheet runs before initView, so answerSheetWindow exists by the time
                        // the pager listener can show it.
                        initSheet(result.getResult());
                        initView();
                    }
                } else {
                    DialogUtil.dismiss();
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                    finish();
                }
            }

            @Override
            public boolean onBefore() {
                DialogUtil.show(ExerciseAnalysisActivity.this);
                return true;
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }

            @Override
            public void onError(Throwable t) {
                WDYLog.i("错误", t.getMessage() + "");
                DialogUtil.dismiss();
            }
        }, exSubjectAnswerResult.getSubjectExerciseId(), analysisType);
    }

    /**
     * Creates one fragment per stored question and passes each its index. It uses
     * AnalysisMultipleFragment when getIsData() is 0 and AnalysisDatumFragment otherwise. Both
     * kinds get a voice callback that gathers the question's entries of analysis type 2 into
     * Mp3Info items and opens musicWindow anchored on the pager.
     */
    private void initView() {
        for (int i = 0; i < ExerciseData.getInstance().getSubjectAnalysisList().size(); i++) {
            // Final because the anonymous voice callbacks read it, and each iteration's callbacks
            // keep their own question.
            final ExSubjectAnalysisListInfo mExSubjectAnalysisListInfo = ExerciseData.getInstance().getSubjectAnalysisList().get(i);
            if (mExSubjectAnalysisListInfo.getIsData() == 0) {
                AnalysisMultipleFragment mAnalysisMultipleFragment = new AnalysisMultipleFragment(i, mExSubjectAnalysisListInfo);
                mAnalysisMultipleFragment.setOnClickVoice(new AnalysisMultipleFragment.onClickVoice() {
                    @Override
                    public void click() {
                        // On API 23 and later, the track list is built only after both storage
                        // permissions are granted, and a denial shows a toast without opening the
                        // window. On older versions the same list is built at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ArrayList<String> mArrayList = new ArrayList<>();
                            mArrayList.add(Manifest.permission.READ_EXTERNAL_STORAGE);//这个权限涉及到存储，写入sd卡等操作
                            mArrayList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            checkPermission(mArrayList, new OnPermissionListen() {
                                @Override
                                public void callBack(boolean isHave) {
                                    if (isHave) {
                                        ArrayList<Mp3Info> mp3InfoArrayList = new ArrayList<>();
                                        for (int j = 0; j < mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; j++) {
                                            // Only type 2 analysis entries become tracks. Their
                                            // content is used as the URL, and their name, time and
                                            // size fill the title, duration and size.
                                            if (2 == mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisType()) {
                                                Mp3Info mp3Info = new Mp3Info();
                                                mp3Info.setIsPlay(0);
                                                mp3Info.setIsCache(0);
                                                mp3Info.setAlbum("专辑");
                                                mp3Info.setAlbumId(0);
                                                mp3Info.setArtist("艺术家");
                                                mp3Info.setTitle(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoName());
                                                mp3Info.setDuration(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoTime());
                                                mp3Info.setSize(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoSize());
                                                mp3Info.setUrl(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisContent());
                                                mp3InfoArrayList.add(mp3Info);
                                            }
                                        }
                                        // If the question has no type 2 entries, the list handed
                                        // to the window is empty.
                                        musicWindow.setMusicList(mp3InfoArrayList);
                                        musicWindow.show(viewPager);
                                    } else {
                                        MyApplication.getToastUtil().showMiddleToast("没有授权");
                                    }
                                }
                            });
                        } else {
                            ArrayList<Mp3Info> mp3InfoArrayList = new ArrayList<>();
                            for (int j = 0; j < mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; j++) {
                                if (2 == mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisType()) {
                                    Mp3Info mp3Info = new Mp3Info();
                                    mp3Info.setIsPlay(0);
                                    mp3Info.setIsCache(0);
                                    mp3Info.setAlbum("专辑");
                                    mp3Info.setAlbumId(0);
                                    mp3Info.setArtist("艺术家");
                                    mp3Info.setTitle(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoName());
                                    mp3Info.setDuration(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoTime());
                                    mp3Info.setSize(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoSize());
                                    mp3Info.setUrl(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisContent());
                                    mp3InfoArrayList.add(mp3Info);
                                }
                            }
                            musicWindow.setMusicList(mp3InfoArrayList);
                            musicWindow.show(viewPager);
                        }
                    }
                });
                fragmentArrayList.add(mAnalysisMultipleFragment);
            } else {//资料题
                AnalysisDatumFragment mAnalysisDatumFragment = new AnalysisDatumFragment(i, mExSubjectAnalysisListInfo);
                mAnalysisDatumFragment.setOnClickVoice(new AnalysisDatumFragment.onClickVoice() {
                    @Override
                    public void onClick() {
                        ArrayList<Mp3Info> mp3InfoArrayList = new ArrayList<>();
                        for (int j = 0; j < mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; j++) {
                            if (2 == mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisType()) {
                                Mp3Info mp3Info = new Mp3Info();
                                mp3Info.setIsPlay(0);
                                mp3Info.setIsCache(0);
                                mp3Info.setAlbum("专辑");
                                mp3Info.setAlbumId(0);
                                mp3Info.setArtist("艺术家");
                                // Titles use the loop index j over all analysis entries. With
                                // entries of types 1, 2, 2, for example, the titles end in 1 and
                                // 2.
                                mp3Info.setTitle("音频文件" + j);
                                mp3Info.setDuration(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoTime());
                                mp3Info.setSize(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoSize());
                                mp3Info.setUrl(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisContent());
                                mp3InfoArrayList.add(mp3Info);
                            }
                        }
                        musicWindow.setMusicList(mp3InfoArrayList);
                        musicWindow.show(viewPager);
                    }
                });
                fragmentArrayList.add(mAnalysisDatumFragment);
            }
        }
        // The end page comes after every question, so with five questions it sits at index 5 and
        // the pager has six pages.
        fragmentArrayList.add(new AnalysisEndFragment());
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        // Jumps without animation, and only when selected indexes a question. An out-of-range
        // value leaves the pager on page 0.
        if (selected >= 0 && selected < ExerciseData.getInstance().getSubjectAnalysisList().size()) {
            viewPager.setCurrentItem(selected, false);
        }
        // The listener is added after the initial jump, so that setCurrentItem call does not fire
        // it and the counter keeps the text set in data().
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based over the question count, so page index 4 shows "5/"
                // followed by that count.
                textViewAnswerNum.setText((position + 1) + "/" + ExerciseData.getInstance().getSubjectAnalysisList().size());
                // On the end page, the type bar is hidden and the top-right button gets no icon
                // and a no-op handler. Moving back to a question page restores the sheet button.
                if (position == fragmentArrayList.size() - 1) {
                    exerciseAnalysisTypeLayout.setVisibility(View.GONE);
                    setRightInit(null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    exerciseAnalysisTypeLayout.setVisibility(View.VISIBLE);
                    setRightInit(R.drawable.answer_sheet, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            answerSheetWindow.setTitle(textViewTitle.getText().toString());
                            answerSheetWindow.setNum(textViewAnswerNum.getText().toString());
                            answerSheetWindow.ShowDown(exerciseAnalysisMain);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player via back, then calls clean on the store that data() appended
        // this screen's questions to.
        if (musicWindow != null) {
            musicWindow.back();
        }
        ExerciseData.getInstance().clean();
    }
}

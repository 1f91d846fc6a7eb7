/*
 * Shows the questions of one interview as tabbed pages and lets the user collect or uncollect that
 * interview through a share dialog. onCreate only reads the intent extras; init runs once after
 * the enter animation. init creates the service, the dialog and the music window, then
 * getDataQuestion builds one fragment and one tab per question. isCollected is shared state. The
 * dialog's collect button reads it to pick add or cancel, and it changes only when the server
 * reports success.
 */
package com.normezo.education.question.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.bean.Mp3Info;
import com.base.library.fragment.BaseFragment;
import com.base.library.util.NumberText;
import com.base.library.util.TabLayoutUtils;
import com.base.library.window.MusicWindow;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.main.MyTableViewAdapter;
import com.normezo.education.question.fragment.InterviewQuestionFragment;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.domain.ExInterviewInfo;
import mobi.zendetro.exam.api.domain.ExInterviewsInfo;
import mobi.zendetro.exam.api.result.ExInterviewsResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 面试真题 答题界面
 */
public class InterviewQuestionActivity extends BaseActivity {
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tab)
    TabLayout tab;
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Only ever appended to. Fragments, tab labels and page counters are built from it index by
     * index.
     */
    public ArrayList<ExInterviewsInfo> QuestionList = new ArrayList<>();
    public ArrayList<String> tabList = new ArrayList<>();
    private ExInterviewService exInterviewService;
    private ShareDialog shareDialog;//分享窗口
    private int isCollected = 0;//是否有收藏，为0时没有收藏，1为收藏
    private ExInterviewInfo mExInterviewInfo;
    private int position = 0;
    private MusicWindow musicWindow;//音乐播放窗口
    private int showCollect = 0;//是否查看收藏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_question);
        ButterKnife.bind(this);
        this.setTitleName("面试真题解析");
        // init and every request call getInterviewId on this, so the launching intent must carry
        // the ExInterviewInfo extra.
        mExInterviewInfo = (ExInterviewInfo) getIntent().getSerializableExtra("ExInterviewInfo");
        // Defaults to 0 when the extra is absent, which gives the normal mode with a share button.
        showCollect = getIntent().getIntExtra("showCollect", 0);
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // init assigns exInterviewService first, so this check makes init run at most once even if
        // the callback fires again. It also delays the network load until the enter animation has
        // finished.
        if (exInterviewService == null) {
            init();
        }
    }

    /**
     * 初始化方法
     */
    private void init() {
        exInterviewService = SfmServiceHandler.serviceOf(ExInterviewService.class);
        // With showCollect 1 no share button is added and the dialog is built with the extra true
        // argument. Otherwise the title-bar button syncs the dialog with isCollected before
        // showing it.
        if (showCollect == 1) {
            shareDialog = new ShareDialog(this, true);
        } else {
            setRightInit(R.drawable.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {//显示分享对话框
                    shareDialog.setCollected(isCollected);
                    shareDialog.show();
                }
            });
            shareDialog = new ShareDialog(this);
        }
        shareDialog.setShareInfo(ShareDialog.ShareType.INTERVIEW, mExInterviewInfo.getInterviewId());
        // Chooses the action from the current state: 0 adds a collect, any other value cancels it.
        // isCollected itself is updated only in the success branch of those requests.
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                if (isCollected == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });
        // Created before the question request so every fragment's voice click can use this one
        // window.
        musicWindow = new MusicWindow(this);

        getDataQuestion();
        tab.setTabMode(TabLayout.MODE_FIXED);

    }

    /**
     * 获取试题
     */
    private void getDataQuestion() {
        // Fetches the question list for the current interview id. On success it seeds the collect
        // state and builds the tabs, fragments and ViewPager adapter. On failure it shows the
        // server's message.
        exInterviewService.getInterViewSubjectList(new SfmResult<ControllerResult<ExInterviewsResult>>() {

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExInterviewsResult> result) throws Throwable {

                if (result.getErrorCode() == 0) {
                    // The server's isCollect value seeds both the local state and the dialog, so
                    // the first collect tap picks the right action.
                    isCollected = result.getResult().getIsCollect();
                    shareDialog.setCollected(isCollected);
                    QuestionList.addAll(Arrays.asList(result.getResult().getExInterviewsInfo()));
                    // For each question, the tab label is "面试" plus the text NumberText gives for
                    // i + 1 in simplified Chinese. The fragment gets a counter of i + 1 over the
                    // total; with 5 questions, the third (i = 2) shows "3/5".
                    for (int i = 0; i < QuestionList.size(); i++) {
                        NumberText nt = NumberText.getInstance(NumberText.Lang.ChineseSimplified);
                        tabList.add("面试" + nt.getText(i + 1));
                        tab.addTab(tab.newTab().setText("面试" + nt.getText(i + 1)));
                        InterviewQuestionFragment interviewQuestionFragment = new InterviewQuestionFragment(QuestionList.get(i), (i + 1) + "/" + QuestionList.size());
                        interviewQuestionFragment.setOnClickVoice(new InterviewQuestionFragment.onClickVoice() {
                            @Override
                            public void click(ArrayList<Mp3Info> mp3InfoArrayList) {
                                // Every fragment feeds its own mp3 list into the single shared
                                // musicWindow and shows it, passing viewPager.
                                musicWindow.setMusicList(mp3InfoArrayList);
                                musicWindow.show(viewPager);
                            }
                        });
                        fragmentArrayList.add(interviewQuestionFragment);
                    }
                    // Built only after the loop, so fragmentArrayList and tabList are complete and
                    // aligned by index.
                    MyTableViewAdapter myTableViewAdapter = new MyTableViewAdapter(getSupportFragmentManager(), fragmentArrayList, tabList);
                    viewPager.setAdapter(myTableViewAdapter);
                    ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
                    // Links the tabs to the pager so selecting a tab and swiping pages stay in
                    // step.
                    tab.setupWithViewPager(viewPager);
                    TabLayoutUtils.setIndicator(InterviewQuestionActivity.this, tab, 25, 25);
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
        }, mExInterviewInfo.getInterviewId());
    }

    /**
     * 取消面试答案收藏
     */
    private void cancelSubjectCollect() {
        // Removes the collect for this interview. On success it sets isCollected and the dialog to
        // 0 and closes the dialog. On failure it shows the message and leaves the state as it was.
        exInterviewService.cancelInterViewCollect(new SfmResult<ControllerResult<NullResult>>() {

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {

                if (result.getErrorCode() == 0) {
                    isCollected = 0;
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
        }, mExInterviewInfo.getInterviewId());
    }

    /**
     * 收藏面试答案
     */
    private void addSubjectCollect() {
        // Adds a collect for this interview. On success it sets isCollected and the dialog to 1
        // and closes the dialog. On failure it shows the message and leaves the state unchanged.
        exInterviewService.addInterViewCollect(new SfmResult<ControllerResult<NullResult>>() {

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    isCollected = 1;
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
        }, mExInterviewInfo.getInterviewId());
    }
}

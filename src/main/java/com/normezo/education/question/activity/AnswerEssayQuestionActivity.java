/*
 * Shows an essay question's subjects as tabbed pages, with its answer options in a collapsible
 * pager below, voice playback and a share/collect dialog. onCreate only inflates the layout and
 * binds the views. The real setup in init waits for the enter transition, reads the ExEssayInfo
 * extra, then sends two independent requests keyed by its essay id. Each reply builds fragments
 * and fills its own pager, and stretchAnimation opens and closes the answer panel. The collect
 * flag isCollected is shared between the subject reply, the share dialog and the add/cancel
 * collect requests.
 */
package com.normezo.education.question.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.animation.AnimationUtil;
import com.base.library.animation.DropDownAnim;
import com.base.library.bean.Mp3Info;
import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.base.library.util.TabLayoutUtils;
import com.base.library.window.MusicWindow;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.main.MyTableViewAdapter;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.question.fragment.EssayAnswerFragment;
import com.normezo.education.question.fragment.EssayQuestionFragment;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExEssayService;
import mobi.zendetro.exam.api.domain.ExEssayInfo;
import mobi.zendetro.exam.api.domain.ExEssaySubjectItemInfo;
import mobi.zendetro.exam.api.result.ExEssayOptionResult;
import mobi.zendetro.exam.api.result.ExEssaySubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 题目查看
 */

public class AnswerEssayQuestionActivity extends BaseActivity {

    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.imageView_arrow)
    ImageView imageViewArrow;
    @Bind(R.id.linear_arrow)
    LinearLayout linearArrow;
    @Bind(R.id.textView_subject)
    TextView textViewSubject;
    @Bind(R.id.textView_answer_num)
    TextView textViewAnswerNum;
    @Bind(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @Bind(R.id.activity_answer_analysis_viewPager)
    ViewPager activityAnswerAnalysisViewPager;
    /**
     * Filled in step with tabList: index i holds the fragment for the subject whose name is
     * tabList.get(i).
     */
    private ArrayList<BaseFragment> listQuestion = new ArrayList<>();
    private ArrayList<BaseFragment> listAnswer = new ArrayList<>();
    public ArrayList<String> tabList = new ArrayList<>();
    private ExEssayService exEssayService;

    /**
     * The animations are created on first use and then reused, because the target height never
     * changes.
     */
    private Animation animationDown;
    private Animation animationUp ;
    /**
     * This is true while the answer panel is expanded; stretchAnimation flips it before choosing
     * which animation to run.
     */
    private boolean isShowView = false ;
    private ExEssayInfo exEssayInfo ;
    /**
     * A value of 0 sends the dialog's collect tap to add; any other value sends it to cancel. The
     * subject reply sets it, and it is updated after an add or cancel succeeds.
     */
    private int isCollected = 0;

    private ShareDialog shareDialog;
    private MusicWindow musicWindow;
    private String noCollect ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_essay_quertion);
        ButterKnife.bind(this);
        setTitleName("题目解析");
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        if (musicWindow == null) {
            init();
        }
    }

    private void init() {
        musicWindow = new MusicWindow(this);

        shareDialog = new ShareDialog(this);
        // The collect tap toggles the state: when isCollected is 0 it sends an add request,
        // otherwise a cancel request.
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

        // Only a "noCollect" extra equal to "no" hides the share button; if the extra is missing,
        // the button is shown.
        if(!"no".equals(getIntent().getStringExtra("noCollect"))){
            setRightInit(R.drawable.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current flag is pushed to the dialog each time it opens, so the dialog
                    // shows the latest add or cancel result.
                    shareDialog.setCollected(isCollected);
                    shareDialog.show();
                }
            });
        }

        // This extra must be present, because its essay id is read right below and by every
        // request.
        exEssayInfo = (ExEssayInfo)getIntent().getSerializableExtra("ExEssayInfo");

        shareDialog.setShareInfo(ShareDialog.ShareType.ESSAY,exEssayInfo.getEssayId());

        exEssayService = SfmServiceHandler.serviceOf(ExEssayService.class);
        // Each reply fills its own pager when it arrives, so the two replies may come back in
        // either order.
        getQuestionData();
        getAnswerData();
        // isShowView starts false, so this first call expands the answer panel.
        stretchAnimation();
    }

    private void getQuestionData() {
        exEssayService.getEssaySubjectList(new SfmResult<ControllerResult<ExEssaySubjectResult>>() {

            @Override
            public void onResult(ControllerResult<ExEssaySubjectResult> result) throws Throwable {
                // Only error code 0 counts as success; any other code shows the server message as
                // a toast and builds nothing.
                if (result.getErrorCode() == 0) {
                    if (result.getResult().getExEssaySubjectInfo() != null) {
                        // The collect flag comes from this reply, so until it arrives the dialog
                        // treats the essay as not collected.
                        isCollected = CodeUtil.IntegerEmpty(result.getResult().getIsCollect());
                        for (int i = 0; i < result.getResult().getExEssaySubjectInfo().length; i++) {
                            ArrayList<ExEssaySubjectItemInfo> list = new ArrayList<>();
                            // Each subject's item array is copied into a new list that belongs to
                            // that subject's own fragment.
                            list.addAll(Arrays.asList(result.getResult().getExEssaySubjectInfo()[i].getExEssaySubjectItemInfo()));
                            EssayQuestionFragment essayQuestionFragment = new EssayQuestionFragment(list);
                            listQuestion.add(essayQuestionFragment);
                            tabList.add(result.getResult().getExEssaySubjectInfo()[i].getEssaySubjectName());
                        }
                        // The pager is built once, after every subject has been added; a null
                        // subject array leaves the tabs empty.
                        initQuestionPager();
                    }
                } else { //失败
                    MyApplication.getToastUtil().showMiddleToast("" + result.getErrorMessage());
                }
            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {

            }
        }, exEssayInfo.getEssayId());
    }

    private void initQuestionPager() {
        MyTableViewAdapter myTableViewAdapter = new MyTableViewAdapter(getSupportFragmentManager(),
                listQuestion, tabList);
        pager.setAdapter(myTableViewAdapter);
        for (int i = 0; i < tabList.size(); i++) {
            tab.addTab(tab.newTab().setText(tabList.get(i)));
        }
        tab.setupWithViewPager(pager);
        TabLayoutUtils.setIndicator(this,tab,5,5);
    }

    private void stretchAnimation() {
        // The panel height is stored as a string resource that holds a dp number. It is parsed
        // here and converted to pixels; a non-numeric value would throw NumberFormatException.
        int i =Integer.parseInt(getString(R.string.activity_data_height));
        // Clearing any running animation first means a tap during the 200 ms slide starts the
        // opposite animation at once.
        activityAnswerAnalysisViewPager.clearAnimation();
        if(isShowView){
            isShowView = false ;
            if (animationUp ==null){
                // The closing (false) and opening (true) animations use the same height, so the
                // panel returns to where it started.
                animationUp = new DropDownAnim(activityAnswerAnalysisViewPager, CodeUtil.dip2px(this,i),false);
                animationUp.setDuration(200);
            }
            activityAnswerAnalysisViewPager.startAnimation(animationUp);
            // The arrow turns from 180 to 360 degrees on close and from 0 to 180 on open, so each
            // toggle flips it.
            AnimationUtil.addRotateAnimation(imageViewArrow,180,360,true);
        }else{
            isShowView = true ;
            if (animationDown ==null){
                animationDown = new DropDownAnim(activityAnswerAnalysisViewPager, CodeUtil.dip2px(this,i),true);
                animationDown.setDuration(200);
            }
            activityAnswerAnalysisViewPager.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(imageViewArrow,0,180,true);
        }
    }

    private void getAnswerData() {
        exEssayService.getEssayOptionList(new SfmResult<ControllerResult<ExEssayOptionResult>>() {

            @Override
            public void onResult(ControllerResult<ExEssayOptionResult> result) throws Throwable {
                if(result.getErrorCode() == 0){
                    // One answer fragment is made per option, in reply order; a null option array
                    // leaves the answer pager unbuilt.
                    if(result.getResult().getExEssayOptionInfo()!=null){
                        for (int i = 0; i <result.getResult().getExEssayOptionInfo().length ; i++) {
                            EssayAnswerFragment essayAnswerFragment = new EssayAnswerFragment(
                                    result.getResult().getExEssayOptionInfo()[i]);
                            // A voice tap on any answer page loads that page's MP3 list into the
                            // one shared MusicWindow and shows it anchored to the question pager.
                            essayAnswerFragment.setOnClickVoice(new EssayAnswerFragment.onClickVoice() {
                                @Override
                                public void onClick(ArrayList<Mp3Info> mp3InfoArrayList) {
                                    musicWindow.setMusicList(mp3InfoArrayList);
                                    musicWindow.show(pager);
                                }
                            });
                            listAnswer.add(essayAnswerFragment);
                        }
                        initAnswerPager();
                    }
                }else{
                    MyApplication.getToastUtil().showMiddleToast(""+result.getErrorMessage());
                }
            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {

            }
        }, exEssayInfo.getEssayId());
    }

    private void initAnswerPager() {
        // The counter is 1-based: selecting position 2 of 5 options shows "3/5".
        textViewAnswerNum.setText(("1/" + listAnswer.size()));
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), listAnswer);
        activityAnswerAnalysisViewPager.setAdapter(pagerAdapter);
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(activityAnswerAnalysisViewPager);
        activityAnswerAnalysisViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                textViewAnswerNum.setText(((position +1) + "/" + listAnswer.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both the arrow row and the bottom bar toggle the same panel; the two branches do the same
     * thing.
     */
    @OnClick({R.id.linear_arrow, R.id.bottom_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_arrow:
               stretchAnimation();
                break;
            case R.id.bottom_layout:
                stretchAnimation();
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancelSubjectCollect() {
        // Each collect request gets its own service instance instead of using the exEssayService
        // field.
        ExEssayService exSubjectService = SfmServiceHandler.serviceOf(ExEssayService.class);
        exSubjectService.cancelEssayCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {

                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {

                // On success the flag and the dialog return to 0 and the dialog closes. On failure
                // the flag stays 1, so the next tap tries to cancel again.
                if (result.getErrorCode() == 0) {
                    isCollected = 0;
                    shareDialog.setCollected(0);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {

            }
        },exEssayInfo.getEssayId());
    }

    /**
     * 添加收藏
     */
    private void addSubjectCollect() {
        ExEssayService exSubjectService = SfmServiceHandler.serviceOf(ExEssayService.class);
        exSubjectService.addEssayCollect(new SfmResult<ControllerResult<NullResult>>() {

            @Override
            public boolean onBefore() {
                return true;
            }


            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // On success the flag and the dialog are set to 1, so the next collect tap sends a
                // cancel request.
                if (result.getErrorCode() == 0) {
                    isCollected = 1;
                    shareDialog.setCollected(1);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {

            }
        },exEssayInfo.getEssayId());
    }
}

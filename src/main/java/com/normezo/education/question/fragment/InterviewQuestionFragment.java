/*
 * Shows one interview question: its description and number, its sub-items in one list, and a
 * collapsible answer panel whose analysis list is filled from a server request. The question
 * arrives through the fragment arguments and is read back in onCreateView, which binds the views
 * and, on first build, runs lazyLoad and then init. init wires both RecyclerViews and starts
 * getData. getData splits the response into audio entries, kept for the onClickVoice listener, and
 * text rows shown by the analysis adapter. Taps on the arrow row or bottom bar animate the panel
 * open or shut, and the show-all label hides or shows the analysis list.
 */
package com.normezo.education.question.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.animation.AnimationUtil;
import com.base.library.animation.DropDownAnim;
import com.base.library.bean.Mp3Info;
import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.question.adapter.AdapterInterviewAnalysis;
import com.normezo.education.question.adapter.AdapterInterviewQuestion;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.domain.ExInterviewSubjectInfo;
import mobi.zendetro.exam.api.domain.ExInterviewsInfo;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisInfo;
import mobi.zendetro.exam.api.result.ExInterviewAnalysisResult;

/**
 * Built through a constructor with arguments, which also puts the question and its number into
 * the fragment's arguments, so a fragment the system recreates reads them back; the lint check on
 * that constructor is suppressed here.
 */
@SuppressLint("ValidFragment")
public class InterviewQuestionFragment extends BaseFragment {

    @Bind(R.id.interview_question_recyclerView)
    RecyclerView interviewQuestionRecyclerView;
    @Bind(R.id.imageView_arrow)
    ImageView imageViewArrow;
    @Bind(R.id.linear_arrow)
    LinearLayout linearArrow;
    @Bind(R.id.textView_subject)
    TextView textViewSubject;
    @Bind(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @Bind(R.id.fragment_interview_answer_title)
    TextView fragmentInterviewAnswerTitle;
    @Bind(R.id.fragment_interview_answer_all)
    TextView fragmentInterviewAnswerAll;
    @Bind(R.id.fragment_interview_answer_recyclerView)
    RecyclerView fragmentInterviewAnswerRecyclerView;
    @Bind(R.id.fragment_interview_answer_layout)
    NestedScrollView fragmentInterviewAnswerLayout;
    @Bind(R.id.question_describe_textView)
    TextView questionDescribeTextView;
    @Bind(R.id.interview_question_num_textView)
    TextView interviewQuestionNumTextView;
    /**
     * Set by lazyLoad before init runs, and nothing here resets it, so onCreateView skips lazyLoad
     * on any later view creation of the same instance.
     */
    private boolean isBuild = false;

    /**
     * Whether the answer panel is open; stretchAnimation flips it before starting the animation,
     * so it holds the target state rather than what is on screen mid-animation.
     */
    private boolean isShowView = false;

    /**
     * Each is created on first use and reused for later toggles; both animate the same panel over
     * the same height.
     */
    private Animation animationUp;
    private Animation animationDown;

    private ArrayList<ExInterviewSubjectInfo> list = new ArrayList();
    /**
     * getData appends to this list and never clears it, so a second call adds its rows after the
     * earlier ones.
     */
    private ArrayList<ExSubjectAnalysisInfo> list_analysis = new ArrayList();
    private AdapterInterviewAnalysis adapterInterviewAnalysis;
    /**
     * Audio entries from getData, handed over as a whole to the onClickVoice listener.
     */
    private ArrayList<Mp3Info> mp3InfoArrayList = new ArrayList();

    private String QuestionNum;
    public ExInterviewsInfo exInterviewsInfo;

    public InterviewQuestionFragment(ExInterviewsInfo exInterviewsInfo, String QuestionNum) {
        this.exInterviewsInfo = exInterviewsInfo;
        this.QuestionNum = QuestionNum;
        Bundle bundle = new Bundle();
        bundle.putSerializable("exInterviewsInfo", exInterviewsInfo);
        bundle.putString("QuestionNum", QuestionNum);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment. onCreateView reads getArguments() without a
     * null check, so a fragment made this way needs setArguments with both keys before its view is
     * created.
     */
    public InterviewQuestionFragment() {
    }

    public onClickVoice getOnClickVoice() {
        return onClickVoice;
    }

    public void setOnClickVoice(onClickVoice onClickVoice) {
        this.onClickVoice = onClickVoice;
    }

    /**
     * Stays null unless setOnClickVoice is called, and in that case voice clicks on analysis rows
     * do nothing.
     */
    private onClickVoice onClickVoice;

    public interface onClickVoice {
        void click(ArrayList<Mp3Info> mp3InfoList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments on every view creation, so a recreated fragment shows the
        // same question and number as the instance that saved them.
        exInterviewsInfo = (ExInterviewsInfo) getArguments().getSerializable("exInterviewsInfo");
        QuestionNum = getArguments().getString("QuestionNum");
        setContentView(inflater, R.layout.fragment_interview_question);
        ButterKnife.bind(this, main);
        // init fills the bound views, so this check must stay after ButterKnife.bind; lazyLoad
        // runs here only when both isViewShown and isBuild are false.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    /**
     * Expects exInterviewsInfo to carry a non-null subject array, since Arrays.asList on a null
     * array throws; the sub-items are appended to list once per call.
     */
    @Override
    protected void init() {
        questionDescribeTextView.setText(exInterviewsInfo.getQuestionName());
        list.addAll(Arrays.asList(exInterviewsInfo.getExInterviewSubjectInfo()));
        AdapterInterviewQuestion adapterInterviewQuestion = new AdapterInterviewQuestion(getActivity(), list);
        interviewQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the list scrolls with its scrolling parent instead of on its
        // own, and fixed size lets the RecyclerView skip re-measuring itself when its contents
        // change.
        interviewQuestionRecyclerView.setNestedScrollingEnabled(false);
        interviewQuestionRecyclerView.setHasFixedSize(true);
        interviewQuestionRecyclerView.setAdapter(adapterInterviewQuestion);

        // The adapter is given list_analysis, which getData later appends to before calling
        // notifyDataSetChanged on this adapter.
        adapterInterviewAnalysis = new AdapterInterviewAnalysis(getActivity(), list_analysis);
        adapterInterviewAnalysis.setOnClickItem(new AdapterInterviewAnalysis.onClickItem() {
            @Override
            public void onClick(int position) {

            }

            // The position is ignored: a voice click on any row hands over the whole audio list,
            // which getData represents in the analysis list by a single audio row.
            @Override
            public void onClickVice(int position) {
                if (getOnClickVoice() != null) {
                    getOnClickVoice().click(mp3InfoArrayList);
                }
            }
        });
        fragmentInterviewAnswerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentInterviewAnswerRecyclerView.setNestedScrollingEnabled(false);
        fragmentInterviewAnswerRecyclerView.setHasFixedSize(true);
        fragmentInterviewAnswerRecyclerView.setAdapter(adapterInterviewAnalysis);

        interviewQuestionNumTextView.setText(CodeUtil.TextEmpty(QuestionNum));

        // Started last, once the analysis adapter exists, because the response handler notifies
        // that adapter.
        getData();
    }

    /**
     * Requests the analysis items for this question's id and sorts them into two lists. For
     * example, a response with kinds 1, 2, 1 gives two entries in mp3InfoArrayList. In
     * list_analysis it gives the kind-2 text row followed by one added audio row of type 1, two
     * rows in all.
     */
    public void getData() {
        ExInterviewService exInterviewService = SfmServiceHandler.serviceOf(ExInterviewService.class);
        exInterviewService.getInterViewAnalysisList(new SfmResult<ControllerResult<ExInterviewAnalysisResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExInterviewAnalysisResult> result) throws Throwable {
                // A non-zero error code shows the server message as a toast and leaves both lists
                // unchanged.
                if (result.getErrorCode() == 0) {
                    if (result.getResult().getExInterviewAnalysisInfo() != null) {
                        for (int i = 0; i < result.getResult().getExInterviewAnalysisInfo().length; i++) {
                            // kind 1 is audio: collected for the player instead of the analysis list
                            if (1 == result.getResult().getExInterviewAnalysisInfo()[i].getInterviewAnalysisKind().intValue()) {
                                // Play and cache flags start at zero and the album fields get
                                // fixed labels. Title, duration, size and url come from the
                                // response item, with the url taken from its analysis name field.
                                // The video time and size must be non-null for audio items, since
                                // intValue is called on them.
                                Mp3Info mp3Info = new Mp3Info();
                                mp3Info.setIsPlay(0);
                                mp3Info.setIsCache(0);
                                mp3Info.setAlbum("专辑");
                                mp3Info.setAlbumId(0L);
                                mp3Info.setArtist("艺术家");
                                mp3Info.setTitle(result.getResult().getExInterviewAnalysisInfo()[i].getVideoName());
                                mp3Info.setDuration(result.getResult().getExInterviewAnalysisInfo()[i].getVideoTime().intValue());
                                mp3Info.setSize(result.getResult().getExInterviewAnalysisInfo()[i].getVideoSize().intValue());
                                mp3Info.setUrl(result.getResult().getExInterviewAnalysisInfo()[i].getInterviewAnalysisName());
                                mp3InfoArrayList.add(mp3Info);
                            } else {
                                ExSubjectAnalysisInfo ei = new ExSubjectAnalysisInfo();
                                ei.setSubjectAnalysisContent(result.getResult().getExInterviewAnalysisInfo()[i].getInterviewAnalysisName());
                                ei.setSubjectAnalysisType(result.getResult().getExInterviewAnalysisInfo()[i].getInterviewAnalysisKind());
                                list_analysis.add(ei);
                            }
                        }
                    }

                    // All audio items collapse into one type-1 row appended after the text rows,
                    // and it is added only when at least one audio item arrived.
                    if (mp3InfoArrayList.size() > 0) {
                        ExSubjectAnalysisInfo ei = new ExSubjectAnalysisInfo();
                        ei.setSubjectAnalysisContent("音频");
                        ei.setSubjectAnalysisType(1);
                        list_analysis.add(ei);
                    }

                    // Also runs when the response held no items, which leaves the panel list as it
                    // was.
                    adapterInterviewAnalysis.notifyDataSetChanged();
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
        }, exInterviewsInfo.getQuestionId());
    }

    @Override
    protected void lazyLoad() {
        // Marking the fragment built before init is what keeps onCreateView from calling init a
        // second time.
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view and nulls the bound fields through the
        // view binder.
        ButterKnife.unbind(this);
    }

    /**
     * Toggles the answer panel; clearAnimation first stops any run still in progress, so a new tap
     * does not leave two animations on the panel.
     */
    private void stretchAnimation() {//伸缩动画
        fragmentInterviewAnswerLayout.clearAnimation();
        if (isShowView) {
            isShowView = false;
            if (animationUp == null) {
                // The height is 317 dip converted with CodeUtil.dip2px, the last argument selects
                // collapsing (false) or expanding (true), and each run lasts 200 ms.
                animationUp = new DropDownAnim(fragmentInterviewAnswerLayout, CodeUtil.dip2px(getActivity(), 317), false);
                animationUp.setDuration(200);
            }
            fragmentInterviewAnswerLayout.startAnimation(animationUp);
            // The arrow turns from 180 to 360 degrees on close and from 0 to 180 on open; 360
            // looks the same as 0, so each open and close pair returns it to its starting look.
            AnimationUtil.addRotateAnimation(imageViewArrow, 180, 360, true);
        } else {
            isShowView = true;
            if (animationDown == null) {
                animationDown = new DropDownAnim(fragmentInterviewAnswerLayout, CodeUtil.dip2px(getActivity(), 317), true);
                animationDown.setDuration(200);
            }
            fragmentInterviewAnswerLayout.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(imageViewArrow, 0, 180, true);
        }
    }


    /**
     * The arrow row and the bottom bar both toggle the panel. The show-all label only switches the
     * analysis list between shown and gone and changes its own text to match, while the panel
     * stays as it is.
     */
    @OnClick({R.id.linear_arrow, R.id.bottom_layout, R.id.fragment_interview_answer_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_layout:
                stretchAnimation();
                break;
            case R.id.linear_arrow:
                stretchAnimation();
                break;
            case R.id.fragment_interview_answer_all:
                if (fragmentInterviewAnswerRecyclerView.getVisibility() == View.VISIBLE) {
                    fragmentInterviewAnswerAll.setText("查看解析");
                    fragmentInterviewAnswerRecyclerView.setVisibility(View.GONE);
                } else {
                    fragmentInterviewAnswerAll.setText("收起解析");
                    fragmentInterviewAnswerRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}

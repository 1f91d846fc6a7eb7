/*
 * Shows one answered question for review: passage, options to tap, answer statistics, tags,
 * written and audio analysis, and an editable note, all taken from the ExSubjectAnalysisListInfo
 * kept in the fragment's arguments. onCreateView restores that object, inflates and binds the
 * layout, then calls lazyLoad unless the inherited isViewShown flag or isBuild is set; lazyLoad
 * sets isBuild and runs init. init converts the raw arrays into the three adapter lists, then sets
 * up question, answers, analysis with tags, audio and note, and finally expands the answer panel.
 * Taps on the audio row reach the host through onClickVoice.
 */
package com.normezo.education.myself.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.base.library.view.flow.FlowLayout;
import com.normezo.education.R;
import com.normezo.education.bean.AnalysisAnswerBean;
import com.normezo.education.myself.adapter.ErrorAnalysisAdapter;
import com.normezo.education.myself.adapter.ErrorAnswerAdapter;
import com.normezo.education.myself.adapter.ErrorQuestionAdapter;
import com.normezo.education.window.AddNoteWindow;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisInfo;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.domain.ExSubjectStemInfo;

/**
 * Fragment showing one wrong-answer question: its passage, options, statistics, tags, analysis and
 * note. The question data is passed through the constructor, which also puts it into the
 * arguments, so recreating the fragment through the default framework path keeps it.
 */
@SuppressLint("ValidFragment")
public class ErrorDatumAnalysisFragment extends BaseFragment {
    @Bind(R.id.recyclerView_question)
    RecyclerView recyclerViewQuestion;
    @Bind(R.id.scrollView_down)
    NestedScrollView scrollViewDown;
    @Bind(R.id.imageView_arrow)
    ImageView imageViewArrow;
    @Bind(R.id.linear_arrow)
    LinearLayout linearArrow;
    @Bind(R.id.textView_subject)
    TextView textViewSubject;
    @Bind(R.id.textView_type)
    TextView textViewType;
    @Bind(R.id.textView_title)
    TextView textViewTitle;
    @Bind(R.id.recyclerView_answer)
    RecyclerView recyclerViewAnswer;
    @Bind(R.id.textView_time)
    TextView textViewTime;
    @Bind(R.id.textView_mun)
    TextView textViewMun;
    @Bind(R.id.textView_correct)
    TextView textViewCorrect;
    @Bind(R.id.textView_error)
    TextView textViewError;
    @Bind(R.id.recyclerView_analysis)
    RecyclerView recyclerViewAnalysis;
    @Bind(R.id.textView_centre)
    TextView textViewCentre;
    @Bind(R.id.flowLayout_label)
    FlowLayout flowLayoutLabel;
    @Bind(R.id.textView_from)
    TextView textViewFrom;
    @Bind(R.id.textView_note)
    TextView textViewNote;
    @Bind(R.id.textView_edit)
    TextView textViewEdit;
    @Bind(R.id.analysis_layout)
    LinearLayout analysisLayout;
    @Bind(R.id.scrollView_up)
    NestedScrollView scrollViewUp;
    @Bind(R.id.exercise_datum_answer_layout)
    LinearLayout exerciseDatumAnswerLayout;
    @Bind(R.id.linear_bottom)
    LinearLayout linearBottom;
    @Bind(R.id.main_layout)
    RelativeLayout mainLayout;

    private ErrorQuestionAdapter errorQuestionAdapter;
    private ErrorAnswerAdapter errorAnswerAdapter;
    private ErrorAnalysisAdapter errorAnalysisAdapter;
    private AddNoteWindow addNoteWindow;
    // 控制布局展开动画
    private Animation animationDown;
    /**
     * Both animations are built on first use in stretchAnimation and reused afterwards.
     */
    private Animation animationUp;
    /**
     * Set by lazyLoad before init runs; init appends to the lists and to the tag layout, so this
     * flag is what keeps a later onCreateView from adding everything a second time.
     */
    private boolean isBuild = false;

    /**
     * 习题文章
     */
    private ArrayList<ExSubjectStemInfo> AnalysisQuestionList = new ArrayList<>();
    /**
     * 习题答案
     */
    private ArrayList<AnalysisAnswerBean> AnalysisAnswerList = new ArrayList<>();
    /**
     * 习题解析
     */
    private ArrayList<ExSubjectAnalysisInfo> AnalysisAnalysisList = new ArrayList<>();
    /**
     * Holds the type-2 (audio) analysis entries split off in init; they stay out of the analysis
     * adapter list, which gets a single placeholder row for them instead.
     */
    private ArrayList<ExSubjectAnalysisInfo> AnalysisVoiceList = new ArrayList<>();

    /**
     * 音频数据
     */
    public ArrayList<Mp3Info> mp3InfoArrayList = new ArrayList<>();
    /**
     * Expanded state of the answer panel; it starts false, so the stretchAnimation call at the end
     * of init expands the panel, and each later toggle flips it.
     */
    private boolean isShowView = false;

    /**
     * Question data for the whole fragment; set by the argument constructor and read again from
     * the arguments in onCreateView, so it survives recreation through the no-argument
     * constructor.
     */
    private ExSubjectAnalysisListInfo exSubjectAnalysisListInfo;

    /**
     * The bundle key must match the one read in onCreateView; putSerializable only accepts the
     * object because its type is Serializable.
     */
    public ErrorDatumAnalysisFragment(ExSubjectAnalysisListInfo exSubjectAnalysisListInfo) {
        this.exSubjectAnalysisListInfo = exSubjectAnalysisListInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("exSubjectAnalysisListInfo", exSubjectAnalysisListInfo);
        setArguments(bundle);
    }

    /**
     * Used when the framework recreates the fragment and relies on the arguments it restores; an
     * instance made with this constructor and never given arguments fails in onCreateView, because
     * getArguments() then returns null.
     */
    public ErrorDatumAnalysisFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the data back every time the view is created, replacing whatever the constructor
        // stored.
        exSubjectAnalysisListInfo = (ExSubjectAnalysisListInfo) getArguments().getSerializable("exSubjectAnalysisListInfo");
        setContentView(inflater, R.layout.fragment_error_datum_analysis);
        // Binds the fields against main, the view that is also returned; this must come before
        // lazyLoad because init works on the bound views.
        ButterKnife.bind(this, main);
        /**初始化控件*/
        if (!isViewShown && !isBuild)
            lazyLoad();
        return main;
    }

    @Override
    protected void init() {
        // Analysis stays hidden until the first option tap makes it visible.
        analysisLayout.setVisibility(View.GONE);

        /**填充文章*/
        AnalysisQuestionList.addAll(Arrays.asList(exSubjectAnalysisListInfo.getExSubjectStemInfo()));
        /**填充答案*/
        for (int i = 0; i < exSubjectAnalysisListInfo.getSystemOptionInfo().length; i++) {
            // Type encodes position and kind: positions 0 to 3 give types 0 to 3 when
            // subjectOptionKind is 0 and 4 to 7 otherwise, e.g. the third option (i = 2) with kind
            // 1 gets type 6. An option at position 4 or later matches no case and keeps the bean's
            // initial type.
            AnalysisAnswerBean ab = new AnalysisAnswerBean();
            ab.setId(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionId());
            ab.setTitle(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionContent());
            switch (i) {
                case 0:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0)
                        ab.setType(0);
                    else ab.setType(4);
                    break;
                case 1:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0)
                        ab.setType(1);
                    else ab.setType(5);
                    break;
                case 2:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0)
                        ab.setType(2);
                    else ab.setType(6);
                    break;
                case 3:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0)
                        ab.setType(3);
                    else ab.setType(7);
                    break;
            }

            // Every option starts neither correct nor wrong; only a tap handled in initAnswer sets
            // these flags.
            ab.setCorrect(false);
            ab.setMistake(false);
            AnalysisAnswerList.add(ab);
        }

        /**填充解析*/
        if (exSubjectAnalysisListInfo.getExSubjectAnalysisInfo() != null) {
            for (int i = 0; i < exSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; i++) {
                // Entries with subjectAnalysisType 2 are audio and go to AnalysisVoiceList; all
                // other entries are shown directly.
                if (exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i].getSubjectAnalysisType() != 2)
                    AnalysisAnalysisList.add(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
                else AnalysisVoiceList.add(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
            }
            // Whatever the number of audio entries, exactly one type-2 row is put first; e.g.
            // analysis types [1, 2, 2, 3] give the list [placeholder, 1, 3].
            if (AnalysisVoiceList.size() > 0) {
                /**解析列表最前面添加音频*/
                ExSubjectAnalysisInfo mExSubjectAnalysisInfo = new ExSubjectAnalysisInfo();
                mExSubjectAnalysisInfo.setSubjectAnalysisType(2);
                mExSubjectAnalysisInfo.setSubjectAnalysisContent("音频解析");
                AnalysisAnalysisList.add(0, mExSubjectAnalysisInfo);
            }
        }
        // The lists are complete before the adapters are created over them; stretchAnimation comes
        // last and, with isShowView still false, expands the answer panel.
        initQuestion();
        initAnswer();
        initAnalysis();
        stretchAnimation();
    }

    /**
     * 习题文本
     */
    private void initQuestion() {
        errorQuestionAdapter = new ErrorQuestionAdapter(getActivity(), AnalysisQuestionList);
        recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
        // instead of scrolling on its own.
        recyclerViewQuestion.setNestedScrollingEnabled(false);
        recyclerViewQuestion.setHasFixedSize(true);
        recyclerViewQuestion.setAdapter(errorQuestionAdapter);
    }

    /**
     * 习题答案颜色改变
     */
    private void initAnswer() {
        /**填充题干*/
        textViewTitle.setText(exSubjectAnalysisListInfo.getSubjectQuestionName());

        errorAnswerAdapter = new ErrorAnswerAdapter(getActivity(), AnalysisAnswerList);
        recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnswer.setNestedScrollingEnabled(false);
        recyclerViewAnswer.setHasFixedSize(true);
        recyclerViewAnswer.setAdapter(errorAnswerAdapter);
        // A tap is checked against every option flagged isAnswer == 1. If the tapped option
        // matches one, it is marked correct. If not, it is marked wrong and each answer option is
        // marked correct. With several answers, a match on any one of them marks the tapped option
        // correct.
        errorAnswerAdapter.setOnClickItem(new ErrorAnswerAdapter.onClickItem() {
            // Flags are never cleared between taps, so tapping wrong option C and then wrong
            // option D leaves both marked as mistakes. If no option has isAnswer 1, the second
            // loop changes nothing and the tap only reveals the analysis. Ids are compared with
            // equals, so the tapped bean's id must not be null.
            @Override
            public void click(int position) {
                /**选中*/
                boolean hit = false;
                for (int i = 0; i < exSubjectAnalysisListInfo.getSystemOptionInfo().length; i++) {
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getIsAnswer() == 1
                            && AnalysisAnswerList.get(position).getId().equals(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionId()))
                        hit = true;
                }
                for (int i = 0; i < exSubjectAnalysisListInfo.getSystemOptionInfo().length; i++) {
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getIsAnswer() == 1) {
                        if (hit) {
                            AnalysisAnswerList.get(position).setCorrect(true);
                            AnalysisAnswerList.get(position).setMistake(false);
                        } else {
                            AnalysisAnswerList.get(position).setCorrect(false);
                            AnalysisAnswerList.get(position).setMistake(true);
                            // Marks the list entry or entries whose id equals this answer option's
                            // id; an id that appears nowhere in the list marks nothing.
                            for (int j = 0; j < AnalysisAnswerList.size(); j++) {
                                if (AnalysisAnswerList.get(j).getId().equals(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionId())) {
                                    AnalysisAnswerList.get(j).setCorrect(true);
                                    AnalysisAnswerList.get(j).setMistake(false);
                                }
                            }
                        }
                    }
                }
                // The whole list is redrawn because one tap can change several rows; the analysis
                // block is shown on every tap, right or wrong.
                errorAnswerAdapter.notifyDataSetChanged();
                analysisLayout.setVisibility(View.VISIBLE);
            }
        });

        errorAnswerAdapter.setOnLongClickItem(new ErrorAnswerAdapter.onLongClickItem() {
            @Override
            public void click(int position) {
                // A long press toggles the row's longClick flag; how that flag is drawn is left to
                // ErrorAnswerAdapter.
                if (AnalysisAnswerList.get(position).isLongClick()) {
                    AnalysisAnswerList.get(position).setLongClick(false);
                } else {
                    AnalysisAnswerList.get(position).setLongClick(true);
                }
                errorAnswerAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 习题解析
     */
    @SuppressLint("SetTextI18n")
    private void initAnalysis() {
        /**习题数据*/
        textViewTime.setText(exSubjectAnalysisListInfo.getDoTime() + "秒");
        // Values are concatenated with fixed suffixes, so e.g. a rightRate of 75 shows as 75%.
        textViewMun.setText(exSubjectAnalysisListInfo.getAnswerNum() + "次");
        textViewCorrect.setText(exSubjectAnalysisListInfo.getRightRate() + "%");
        // Prefixing "" turns the value into a string whatever its type, so the CharSequence
        // setText is used and an int would never be taken as a resource id.
        textViewError.setText("" + exSubjectAnalysisListInfo.getWrongOption());
        textViewCentre.setText(exSubjectAnalysisListInfo.getSubjectCategoryName());
        textViewFrom.setText(exSubjectAnalysisListInfo.getSubjectBeforeName());

        /**习题标签*/
        initTab();

        /**初始化音频*/
        initVoice();
        /**笔记*/
        initNote();


    }

    /**
     * 音频
     */
    private void initVoice() {


        // Builds one Mp3Info per type-2 analysis entry, in array order. The content field becomes
        // the URL, and the video name, time and size become title, duration and size; album and
        // artist are fixed labels.
        if (exSubjectAnalysisListInfo.getExSubjectAnalysisInfo() != null) {
            for (int j = 0; j < exSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; j++) {
                if (2 == exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisType()) {
                    Mp3Info mp3Info = new Mp3Info();
                    mp3Info.setIsPlay(0);
                    mp3Info.setIsCache(0);
                    mp3Info.setAlbum("专辑");
                    mp3Info.setAlbumId(0);
                    mp3Info.setArtist("艺术家");
                    mp3Info.setTitle(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoName());
                    mp3Info.setDuration(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoTime());
                    mp3Info.setSize(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoSize());
                    mp3Info.setUrl(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisContent());
                    mp3InfoArrayList.add(mp3Info);
                }
            }
        }

        // The adapter gets AnalysisAnalysisList, where all audio entries are represented by the
        // single placeholder row added in init.
        errorAnalysisAdapter = new ErrorAnalysisAdapter(getActivity(), AnalysisAnalysisList);
        recyclerViewAnalysis.setAdapter(errorAnalysisAdapter);
        recyclerViewAnalysis.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnalysis.setNestedScrollingEnabled(false);
        recyclerViewAnalysis.setHasFixedSize(true);

        errorAnalysisAdapter.setOnClickItem(new ErrorAnalysisAdapter.onClickItem() {
            @Override
            public void onClick(int position) {

            }

            // Forwards to the host's onClickVoice listener only when one has been set; the plain
            // onClick above does nothing.
            @Override
            public void onClickVice(int position) {
                if (getOnClickVoice() != null)
                    getOnClickVoice().onClick();


            }
        });


    }

    /**
     * 添加习题标签
     */
    private void initTab() {
        // With no tag array nothing is added. Each tag adds two children, a grey centred label
        // with 5dp top and bottom padding and an empty 10dp-wide View as a gap, so three tags add
        // six views; the layout is not cleared first.
        if (null != exSubjectAnalysisListInfo.getExSubjectTagInfo()) {
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Zero dp margins convert to 0 px, so the spacing between labels comes only from the
            // gap views.
            mLayoutParams.setMargins(CodeUtil.dip2px(getActivity(), 0), 0, CodeUtil.dip2px(getActivity(), 0), 0);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(CodeUtil.dip2px(getActivity(), 10), LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < exSubjectAnalysisListInfo.getExSubjectTagInfo().length; i++) {
                TextView textview = new TextView(getActivity());
                textview.setText(exSubjectAnalysisListInfo.getExSubjectTagInfo()[i].getSubjectTagName());
                textview.setGravity(Gravity.CENTER);
                textview.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_grey));
                textview.setPadding(CodeUtil.dip2px(getActivity(), 0), CodeUtil.dip2px(getActivity(), 5), CodeUtil.dip2px(getActivity(), 0), CodeUtil.dip2px(getActivity(), 5));
                textview.setTextSize(15);
                View Clearance = new View(getActivity());
                flowLayoutLabel.addView(textview, mLayoutParams);
                flowLayoutLabel.addView(Clearance, mParams);
            }

        }
    }

    /**
     * 添加习题笔记
     */
    private void initNote() {
        textViewNote.setText(exSubjectAnalysisListInfo.getNotes());
        // The window is tied to this question's exerciseQuestionId; the save listener only copies
        // the saved text into textViewNote.
        addNoteWindow = new AddNoteWindow(getActivity(), exSubjectAnalysisListInfo.getExerciseQuestionId());
        addNoteWindow.setSaveListener(new AddNoteWindow.saveListener() {
            @Override
            public void save(String saveWord) {
                textViewNote.setText(saveWord);
            }
        });
        addNoteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the soft keyboard whenever the window closes, whether or not the note was
                // saved.
                CodeUtil.hideKeyboard(getActivity());
            }
        });
        /**添加笔记下划线*/
        textViewEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current note is pushed into the window before each show, so it opens with
                // the latest saved text; mainLayout is the anchor view.
                addNoteWindow.setSaveWord(textViewNote.getText().toString());
                addNoteWindow.Show(mainLayout);
            }
        });

    }

    /**
     * 控制布局展开
     */
    private void stretchAnimation() {
        // The panel height comes from a string resource in dp; a value that is not an integer
        // makes parseInt throw.
        int height = Integer.parseInt(getString(R.string.activity_data_height));
        // Stops any animation still running, so the new one replaces it.
        exerciseDatumAnswerLayout.clearAnimation();
        // If expanded, the panel collapses with animationUp and the arrow turns from 180 to 360
        // degrees; otherwise it expands with animationDown and the arrow turns from 0 to 180, so
        // the arrow alternates between two orientations.
        if (isShowView) {
            isShowView = false;
            // Each animation is built once, on its first use, and reused for every later toggle in
            // that direction.
            if (animationUp == null) {
                animationUp = new DropDownAnim(exerciseDatumAnswerLayout, CodeUtil.dip2px(getActivity(), height), false);
                animationUp.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationUp);
            AnimationUtil.addRotateAnimation(imageViewArrow, 180, 360, true);
        } else {
            isShowView = true;
            if (animationDown == null) {
                animationDown = new DropDownAnim(exerciseDatumAnswerLayout, CodeUtil.dip2px(getActivity(), height), true);
                animationDown.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(imageViewArrow, 0, 180, true);
        }
    }


    @Override
    protected void lazyLoad() {
        // isBuild is set before init, so a later onCreateView will not call lazyLoad again.
        isBuild = true;
        init();
    }


    @OnClick({R.id.linear_arrow, R.id.textView_subject})
    public void onClick(View view) {
        // Both the arrow row and the subject text toggle the answer panel.
        switch (view.getId()) {
            case R.id.linear_arrow:
            case R.id.textView_subject:
                stretchAnimation();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @Bind field, so the bound views may only be used between onCreateView and
        // this call.
        ButterKnife.unbind(this);
    }

    /**
     * Callback the host sets to react when the audio analysis row is tapped; it carries no
     * position.
     */
    public interface onClickVoice {
        void onClick();
    }

    private onClickVoice onClickVoice;

    public onClickVoice getOnClickVoice() {
        return onClickVoice;
    }

    /**
     * May be set at any time before a tap; while it is null, audio taps are ignored.
     */
    public void setOnClickVoice(onClickVoice onClickVoice) {
        this.onClickVoice = onClickVoice;
    }
}

/*
 * Shows the review of one answered multiple-choice question from serialized analysis data. After
 * the layout is bound, init runs once. It fills three lists: question stems, answer options tagged
 * by position and kind, and written analyses with audio analyses split out. Each list then goes to
 * its own RecyclerView adapter. Tapping an option marks it and the key right or wrong and reveals
 * the hidden analysis block. The statistics text, tag chips, audio track list and an editable note
 * popup are filled from the same data object.
 */
package com.normezo.education.myself.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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
 * Built through a constructor argument, which also puts exSubjectAnalysisListInfo into the
 * arguments, so a fragment the system re-creates through the no-arg constructor reads it back.
 */
@SuppressLint("ValidFragment")
public class ErrorMultipleAnalysisFragment extends BaseFragment {
    @Bind(R.id.recyclerView_question)
    RecyclerView recyclerViewQuestion;//题目
    @Bind(R.id.recyclerView_answer)
    RecyclerView recyclerViewAnswer;//答案
    @Bind(R.id.textView_time)
    TextView textViewTime;//耗时
    @Bind(R.id.textView_mun)
    TextView textViewMun;//作答次数
    @Bind(R.id.textView_correct)
    TextView textViewCorrect;//正确率
    @Bind(R.id.textView_error)
    TextView textViewError;//易错
    @Bind(R.id.recyclerView_analysis)
    RecyclerView recyclerViewAnalysis;//解析
    @Bind(R.id.textView_centre)
    TextView textViewCentre;//考试中心
    @Bind(R.id.flowLayout_label)
    FlowLayout flowLayoutLabel;//标签
    @Bind(R.id.textView_from)
    TextView textViewFrom;//来源
    @Bind(R.id.textView_note)
    TextView textViewNote;//笔记
    @Bind(R.id.textView_edit)
    TextView textViewEdit;//编辑
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;//笔记弹框主布局
    @Bind(R.id.analysis_layout)
    LinearLayout analysisLayout;
    private ErrorQuestionAdapter errorQuestionAdapter;
    private ErrorAnswerAdapter errorAnswerAdapter;
    private ErrorAnalysisAdapter errorAnalysisAdapter;
    /**
     * Set by lazyLoad before init runs. onCreateView checks it so init, which appends to the lists
     * below, is not run twice on this instance.
     */
    private boolean isBuild = false;
    /**
     * These lists are owned by this fragment and passed to the adapters by reference. Later edits
     * to their items followed by notifyDataSetChanged are what update the screen.
     */
    private ArrayList<ExSubjectStemInfo> AnalysisQuestionList = new ArrayList<>();
    private ArrayList<AnalysisAnswerBean> AnalysisAnswerList = new ArrayList<>();
    private ArrayList<ExSubjectAnalysisInfo> AnalysisAnalysisList = new ArrayList<>();
    /**
     * Holds only analysis entries of type 2. It is kept apart so the analysis list can show a
     * single header row for all of them.
     */
    private ArrayList<ExSubjectAnalysisInfo> AnalysisVoiceList = new ArrayList<>();
    /**
     * Public so outside code can read the audio tracks that initVoice builds, for example when the
     * onClickVoice callback fires.
     */
    public ArrayList<Mp3Info> mp3InfoArrayList = new ArrayList<>();
    private ExSubjectAnalysisListInfo exSubjectAnalysisListInfo;
    private AddNoteWindow addNoteWindow;
    /**
     * Optional callback. It is invoked only when the analysis adapter reports a tap on its voice
     * row, and a null value simply skips it.
     */
    private onClickVoice onClickVoice;

    public onClickVoice getOnClickVoice() {
        return onClickVoice;
    }

    public interface onClickVoice {
        void click();
    }

    public void setOnClickVoice(ErrorMultipleAnalysisFragment.onClickVoice onClickVoice) {
        this.onClickVoice = onClickVoice;
    }

    /**
     * Keeps the data both in a field and in the arguments bundle under
     * "exSubjectAnalysisListInfo". The bundle copy is the one onCreateView reads.
     */
    public ErrorMultipleAnalysisFragment(ExSubjectAnalysisListInfo exSubjectAnalysisListInfo) {
        this.exSubjectAnalysisListInfo = exSubjectAnalysisListInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("exSubjectAnalysisListInfo", exSubjectAnalysisListInfo);
        setArguments(bundle);
    }

    /**
     * Needed so the system can re-create the fragment. It then depends entirely on the arguments
     * set earlier.
     */
    public ErrorMultipleAnalysisFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the data from the arguments on every view creation, replacing the constructor's
        // field value. A fragment created without arguments fails here.
        exSubjectAnalysisListInfo = (ExSubjectAnalysisListInfo) getArguments().getSerializable("exSubjectAnalysisListInfo");
        setContentView(inflater, R.layout.fragment_error_multiple_analysis);
        // Binds against main, the root view that setContentView fills, so the view fields are
        // usable from here on.
        ButterKnife.bind(this, main);
        // Runs init right away unless the base class reports the view as shown or init already
        // ran.
        if (!isViewShown && !isBuild) {
            this.lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        // The analysis block stays hidden until the first option tap in the answer list makes it
        // visible.
        analysisLayout.setVisibility(View.GONE);
        AnalysisQuestionList.addAll(Arrays.asList(exSubjectAnalysisListInfo.getExSubjectStemInfo()));
        // The option rows follow the same order as the option array. The tap handler relies on
        // that when it indexes the array with a row position.
        for (int i = 0; i < exSubjectAnalysisListInfo.getSystemOptionInfo().length; i++) {
            AnalysisAnswerBean ab = new AnalysisAnswerBean();
            ab.setId(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionId());
            ab.setTitle(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionContent());
            // Positions 0 to 3 map to type i for a text option (kind 0) and to i + 4 for a picture
            // option. For example, the third option (i = 2) of kind 1 gets type 6. Options past
            // the fourth get no setType call.
            switch (i) {
                case 0:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0) {//选项
                        ab.setType(0);
                    } else {//图片
                        ab.setType(4);
                    }
                    break;
                case 1:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0) {//选项
                        ab.setType(1);
                    } else {//图片
                        ab.setType(5);
                    }
                    break;
                case 2:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0) {//选项
                        ab.setType(2);
                    } else {//图片
                        ab.setType(6);
                    }
                    break;
                case 3:
                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionKind() == 0) {//选项
                        ab.setType(3);
                    } else {//图片
                        ab.setType(7);
                    }
                    break;
            }
            // Every row starts with no mark, so nothing is shown as right or wrong before a tap.
            ab.setCorrect(false);
            ab.setMistake(false);
            AnalysisAnswerList.add(ab);
        }

        // With no analysis array, both analysis lists stay empty and the analysis adapter shows no
        // rows.
        if (exSubjectAnalysisListInfo.getExSubjectAnalysisInfo() != null) {
            for (int i = 0; i < exSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; i++) {
                if (exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i].getSubjectAnalysisType() != 2) {
                    AnalysisAnalysisList.add(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
                } else {
                    AnalysisVoiceList.add(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
                }
            }
            // A single synthetic type-2 entry is placed first in the analysis list, however many
            // audio entries there are. For example, two audio entries and one text entry give the
            // adapter two rows: the audio header, then the text.
            if (AnalysisVoiceList.size() > 0) {
                ExSubjectAnalysisInfo mExSubjectAnalysisInfo = new ExSubjectAnalysisInfo();
                mExSubjectAnalysisInfo.setSubjectAnalysisType(2);
                mExSubjectAnalysisInfo.setSubjectAnalysisContent("音频解析");
                AnalysisAnalysisList.add(0, mExSubjectAnalysisInfo);
            }
        }
        // The order matters only in that initAnalysis must come after the lists above are filled,
        // since it reads the voice entries and hands AnalysisAnalysisList to its adapter.
        initQuestion();
        initAnswer();
        initAnalysis();
    }

    //初始化题目
    private void initQuestion() {
        errorQuestionAdapter = new ErrorQuestionAdapter(getActivity(), AnalysisQuestionList);
        recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewQuestion.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off on all three lists, which suggests an outer scrolling
        // container handles the scrolling.
        recyclerViewQuestion.setHasFixedSize(true);
        recyclerViewQuestion.setAdapter(errorQuestionAdapter);
    }

    //初始化答案
    private void initAnswer() {
        errorAnswerAdapter = new ErrorAnswerAdapter(getActivity(), AnalysisAnswerList);
        recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnswer.setNestedScrollingEnabled(false);
        recyclerViewAnswer.setHasFixedSize(true);
        recyclerViewAnswer.setAdapter(errorAnswerAdapter);
        errorAnswerAdapter.setOnClickItem(new ErrorAnswerAdapter.onClickItem() {
            @Override
            public void click(int position) {
                // Every option with getIsAnswer()==1 is checked. If the tapped option matches it,
                // the tapped row is marked correct. Otherwise the tapped row is marked wrong and
                // the matching row correct. A tapped row that is itself a correct answer is never
                // marked wrong by another key.
                for (int i = 0; i < exSubjectAnalysisListInfo.getSystemOptionInfo().length; i++) {

                    if (exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getIsAnswer() == 1) {
                        if (AnalysisAnswerList.get(position).getId().equals(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionId())) {
                            AnalysisAnswerList.get(position).setCorrect(true);
                            AnalysisAnswerList.get(position).setMistake(false);
                        } else if (exSubjectAnalysisListInfo.getSystemOptionInfo()[position].getIsAnswer() != 1) {
                            AnalysisAnswerList.get(position).setCorrect(false);
                            AnalysisAnswerList.get(position).setMistake(true);
                            for (int j = 0; j < AnalysisAnswerList.size(); j++) {
                                if (AnalysisAnswerList.get(j).getId().equals(exSubjectAnalysisListInfo.getSystemOptionInfo()[i].getSubjectOptionId())) {
                                    AnalysisAnswerList.get(j).setCorrect(true);
                                    AnalysisAnswerList.get(j).setMistake(false);
                                }
                            }
                        }
                    }
                }
                // Marks from earlier taps are not cleared, so several rows can remain marked at
                // once.
                errorAnswerAdapter.notifyDataSetChanged();
                // Shows the analysis block on the first tap and keeps it visible for later taps.
                analysisLayout.setVisibility(View.VISIBLE);
            }
        });

        errorAnswerAdapter.setOnLongClickItem(new ErrorAnswerAdapter.onLongClickItem() {
            @Override
            public void click(int position) {
                // Each long press flips this row's long-click flag, and the full redraw lets the
                // adapter show the new state.
                if (AnalysisAnswerList.get(position).isLongClick()) {
                    AnalysisAnswerList.get(position).setLongClick(false);
                } else {
                    AnalysisAnswerList.get(position).setLongClick(true);
                }
                errorAnswerAdapter.notifyDataSetChanged();
            }
        });
    }

    //初始化解析
    @SuppressLint("SetTextI18n")
    private void initAnalysis() {
        // The raw numbers from the data object are shown with unit suffixes appended. The
        // wrong-option value is converted to text by concatenating it with an empty string.
        textViewTime.setText(exSubjectAnalysisListInfo.getDoTime() + "秒");
        textViewMun.setText(exSubjectAnalysisListInfo.getAnswerNum() + "次");
        textViewCorrect.setText(exSubjectAnalysisListInfo.getRightRate() + "%");
        textViewError.setText(exSubjectAnalysisListInfo.getWrongOption() + "");
        textViewCentre.setText(exSubjectAnalysisListInfo.getSubjectCategoryName());
        textViewFrom.setText(exSubjectAnalysisListInfo.getSubjectBeforeName());
        // Tags must be added before the note setup, but the three calls are independent of each
        // other apart from sharing the data object.
        initTab();
        initVoice();
        initNote();
    }

    //初始化音频解析
    private void initVoice() {
        // Builds one Mp3Info for each type-2 entry, in array order. The content string serves as
        // the URL, and the video time and size are cut to int. Album and artist are fixed text.
        if (exSubjectAnalysisListInfo.getExSubjectAnalysisInfo() != null) {
            for (int j = 0; j < exSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; j++) {
                if (2 == exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisType()) {
                    Mp3Info mp3Info = new Mp3Info();
                    mp3Info.setIsPlay(0);
                    mp3Info.setIsCache(0);
                    mp3Info.setAlbum("专辑");
                    mp3Info.setAlbumId(0L);
                    mp3Info.setArtist("艺术家");
                    mp3Info.setTitle(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoName());
                    // intValue is called on the boxed time and size, so an audio entry with either
                    // value null fails here.
                    mp3Info.setDuration(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoTime().intValue());
                    mp3Info.setSize(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getVideoSize().intValue());
                    mp3Info.setUrl(exSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[j].getSubjectAnalysisContent());
                    mp3InfoArrayList.add(mp3Info);
                }
            }
        }
        // The adapter receives the list that init built, so the synthetic audio header, if any, is
        // its first row.
        errorAnalysisAdapter = new ErrorAnalysisAdapter(getActivity(), AnalysisAnalysisList);
        recyclerViewAnalysis.setAdapter(errorAnalysisAdapter);
        recyclerViewAnalysis.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnalysis.setNestedScrollingEnabled(false);
        recyclerViewAnalysis.setHasFixedSize(true);
        errorAnalysisAdapter.setOnClickItem(new ErrorAnalysisAdapter.onClickItem() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onClickVice(int position) {
                // Tapping the voice row only forwards to the registered callback; the fragment
                // itself plays nothing.
                if (getOnClickVoice() != null) {
                    getOnClickVoice().click();
                }
            }
        });
    }

    //初始化标签
    private void initTab() {
        // Without a tag array the FlowLayout receives no children.
        if (exSubjectAnalysisListInfo.getExSubjectTagInfo() != null) {
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Both horizontal margins convert 0 dp, so chips sit flush. The gap between them comes
            // from the spacer views instead.
            mLayoutParams.setMargins(CodeUtil.dip2px(getActivity(), 0), 0, CodeUtil.dip2px(getActivity(), 0), 0);
            // Spacer size: 10 dp wide by wrap-content high. It is added after each chip, so a row
            // of tags reads chip, gap, chip, gap.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(CodeUtil.dip2px(getActivity(), 10),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < exSubjectAnalysisListInfo.getExSubjectTagInfo().length; i++) {
                TextView textview = new TextView(getActivity());
                textview.setText(exSubjectAnalysisListInfo.getExSubjectTagInfo()[i].getSubjectTagName());
                textview.setGravity(Gravity.CENTER);
                textview.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_grey));
                textview.setPadding(CodeUtil.dip2px(getActivity(), 0), CodeUtil.dip2px(getActivity(), 5), CodeUtil.dip2px(getActivity(), 0), CodeUtil.dip2px(getActivity(), 5));
                textview.setTextSize(15);
                // An empty View with no content, used only to take up the 10 dp spacer width.
                View Clearance = new View(getActivity());
                flowLayoutLabel.addView(textview, mLayoutParams);
                flowLayoutLabel.addView(Clearance, mParams);

            }

        }
    }

    //初始化笔记
    private void initNote() {
        // The note text view shows the stored note at first and is later replaced by whatever the
        // popup saves.
        textViewNote.setText(exSubjectAnalysisListInfo.getNotes());
        // The popup is tied to this question's exercise id, so its saves concern this question
        // only.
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
                CodeUtil.hideKeyboard(getActivity());
            }
        });

        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // it to the existing flags.
        textViewEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-fills the popup with the currently shown note, then shows it with mainLayout
                // as the anchor view.
                addNoteWindow.setSaveWord(textViewNote.getText().toString());
                addNoteWindow.Show(mainLayout);
            }
        });
    }


    private void getData() {

    }


    @Override
    protected void lazyLoad() {
        // Sets the flag before init so any later check in onCreateView skips a second
        // initialization.
        isBuild = true;
        this.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the generated binder's unbind, which nulls every view field after the base class
        // has torn the view down.
        ButterKnife.unbind(this);
    }


}

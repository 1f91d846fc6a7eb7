/*
 * Shows the review page of one answered multiple-choice question: the stem, every option marked
 * correct or picked, answer statistics, written analyses with an optional audio entry, tags,
 * source and a user note. The question info comes from the argument Bundle in onCreateView; once
 * the layout is bound, lazyLoad sets isBuild and runs init, which calls initQuestion to fill the
 * three RecyclerViews and then fills the labels. A note saved in AddNoteWindow is written back
 * into the same info object and label. A tap on the audio entry goes to the listener set through
 * setOnClickVoice.
 */
package com.normezo.education.contact.fragment;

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

import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.base.library.view.flow.FlowLayout;
import com.normezo.education.R;
import com.normezo.education.bean.AnalysisAnswerBean;
import com.normezo.education.bean.ExerciseQuestion;
import com.normezo.education.contact.adapter.AnalysisAnalysisAdapter;
import com.normezo.education.contact.adapter.AnalysisAnswerAdapter;
import com.normezo.education.contact.adapter.QuestionAdapter;
import com.normezo.education.window.AddNoteWindow;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisInfo;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.domain.ExSubjectOptionInfo;

/**
 * Built with a constructor that takes the question data and also puts it into the argument Bundle,
 * so the framework recreates the fragment through the no-argument constructor with its data; the
 * annotation silences the lint warning on the other constructor.
 */
@SuppressLint("ValidFragment")
public class AnalysisMultipleFragment extends BaseFragment {
    /**
     * Set to true by lazyLoad and checked in onCreateView, so this fragment's views are built at
     * most once through that path.
     */
    private boolean isBuild=false;
    private int FragmentPosition;//序号
    private ExSubjectAnalysisListInfo mExSubjectAnalysisListInfo;
    /**
     * The info object is also stored in the arguments under the key that onCreateView reads back.
     */
    public AnalysisMultipleFragment(int position, ExSubjectAnalysisListInfo mExSubjectAnalysisListInfo){
        this.FragmentPosition=position;
        this.mExSubjectAnalysisListInfo=mExSubjectAnalysisListInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mExSubjectAnalysisListInfo", mExSubjectAnalysisListInfo);
        setArguments(bundle);
    }

    public AnalysisMultipleFragment() {
    }

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by initQuestion, one entry per stem part, and shared with QuestionAdapter.
     */
    private ArrayList<ExerciseQuestion> QuestionList = new ArrayList<>();


    //答案
    private ArrayList<AnalysisAnswerBean> AnalysisAnswerList = new ArrayList<>();
    private AnalysisAnswerAdapter mAnalysisAnswerAdapter;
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

    //解析
    private ArrayList<ExSubjectAnalysisInfo> AnalysisAnalysisList = new ArrayList<>();
    private AnalysisAnalysisAdapter analysisAnalysisAdapter;
    @Bind(R.id.recyclerView_analysis)
    RecyclerView recyclerViewAnalysis;

    //音频解析
    private ArrayList<ExSubjectAnalysisInfo> AnalysisVoiceList = new ArrayList<>();
    /**
     * Called when the audio entry of the analysis list is tapped; null means such taps do nothing.
     */
    private onClickVoice onClickVoice;

    public onClickVoice getOnClickVoice() {
        return onClickVoice;
    }

    public void setOnClickVoice(AnalysisMultipleFragment.onClickVoice onClickVoice) {
        this.onClickVoice = onClickVoice;
    }

    public interface onClickVoice {
        void click();
    }

    //下半部分
    @Bind(R.id.textView_centre)
    TextView textViewCentre;
    @Bind(R.id.flowLayout_label)
    FlowLayout textViewLabel;
    @Bind(R.id.textView_from)
    TextView textViewFrom;
    @Bind(R.id.textView_note)
    TextView textViewNote;
    @Bind(R.id.textView_edit)
    TextView textViewEdit;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    private AddNoteWindow addNoteWindow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reading the info back from the arguments gives an instance built by the framework
        // through the empty constructor the same question data as one built with the two-argument
        // constructor.
        mExSubjectAnalysisListInfo = (ExSubjectAnalysisListInfo) getArguments().getSerializable("mExSubjectAnalysisListInfo");
        setContentView(inflater, R.layout.analysis_multiple_fragment);
        ButterKnife.bind(this, main);
        // Builds the content right away when the base-class isViewShown flag is false and nothing
        // was built yet. After lazyLoad has run once, a second onCreateView call only inflates and
        // binds fresh views and does not fill them from here.
        if(!isViewShown&&!isBuild){
            lazyLoad();
        }
        return main;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        // One note window per fragment, tied to this question's id; both the edit-link tap and the
        // save callback work on this same instance.
        addNoteWindow=new AddNoteWindow(getActivity(),mExSubjectAnalysisListInfo.getExerciseQuestionId());
        addNoteWindow.setSaveListener(new AddNoteWindow.saveListener() {
            @Override
            public void save(String saveWord) {
                // The label and the info object are both updated, so reopening the editor shows
                // the saved note.
                mExSubjectAnalysisListInfo.setNotes(saveWord);
                textViewNote.setText(saveWord);
            }
        });
        // Hides the soft keyboard whenever the note window closes, whether the note was saved or
        // not.
        addNoteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CodeUtil.hideKeyboard(getActivity());
            }
        });
        initQuestion();

        // setFlags replaces all paint flags, so the edit label keeps only underlining and drops
        // any flags set before.
        textViewEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The window gets the latest note before it opens, so text saved earlier in this
                // fragment appears again; it is shown anchored to the root layout.
                addNoteWindow.setSaveWord(mExSubjectAnalysisListInfo.getNotes());
                addNoteWindow.Show(mainLayout);
            }
        });

        // Units are appended to the figures here: seconds for time taken, times for the answer
        // count, and percent for the correct rate.
        textViewTime.setText(CodeUtil.IntegerEmpty(mExSubjectAnalysisListInfo.getDoTime())+"秒");
        textViewMun.setText(CodeUtil.IntegerEmpty(mExSubjectAnalysisListInfo.getAnswerNum())+"次");
        textViewCorrect.setText(CodeUtil.IntegerEmpty(mExSubjectAnalysisListInfo.getRightRate())+"%");
        textViewError.setText(CodeUtil.TextEmpty(mExSubjectAnalysisListInfo.getWrongOption()));

        textViewCentre.setText(CodeUtil.TextEmpty(mExSubjectAnalysisListInfo.getSubjectCategoryName()));

        // Each tag adds two children to the flow layout, a text view and then a blank view 10dp
        // wide that acts as a gap; three tags give six children. Without tag data the layout stays
        // empty.
        if(mExSubjectAnalysisListInfo.getExSubjectTagInfo()!=null){
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both margins are 0dp, so tags sit side by side and the 10dp spacer alone separates
            // them.
            mLayoutParams.setMargins(CodeUtil.dip2px(getActivity(),0), 0, CodeUtil.dip2px(getActivity(),0), 0);

            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    CodeUtil.dip2px(getActivity(),10), ViewGroup.LayoutParams.WRAP_CONTENT);
            for(int i = 0; i < mExSubjectAnalysisListInfo.getExSubjectTagInfo().length; i++) {
                TextView textview = new TextView(getActivity());
                textview.setText(mExSubjectAnalysisListInfo.getExSubjectTagInfo()[i].getSubjectTagName());
                textview.setGravity(Gravity.CENTER);
                textview.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_grey));
                textview.setPadding(CodeUtil.dip2px(getActivity(),0), CodeUtil.dip2px(getActivity(),5), CodeUtil.dip2px(getActivity(),0), CodeUtil.dip2px(getActivity(),5));
                textview.setTextSize(15);
                View Clearance = new View(getActivity());
                textViewLabel.addView(textview, mLayoutParams);
                textViewLabel.addView(Clearance, mParams);
            }
        }
        textViewFrom.setText(mExSubjectAnalysisListInfo.getSubjectBeforeName());

        textViewNote.setText(mExSubjectAnalysisListInfo.getNotes());
    }

    /**
     * Builds three lists from the info object, in order: stem parts, options, and analyses. The
     * options and analyses are filled only when stem data exists, so a question without stem data
     * shows none of the three lists.
     */
    private void initQuestion() {
        //题目内容
        if (mExSubjectAnalysisListInfo.getExSubjectStemInfo() != null) {
            for (int i = 0; i < mExSubjectAnalysisListInfo.getExSubjectStemInfo().length; i++) {
                ExerciseQuestion question = new ExerciseQuestion();
                // Stem type 0 is shown as text and type 1 as a URL; any other type still adds an
                // empty ExerciseQuestion, so the list keeps one row per stem part.
                switch (mExSubjectAnalysisListInfo.getExSubjectStemInfo()[i].getSubjectStemType()) {
                    case 0:
                        question.setContent(mExSubjectAnalysisListInfo.getExSubjectStemInfo()[i].getSubjectStemName());
                        break;
                    case 1:
                        question.setUrl(mExSubjectAnalysisListInfo.getExSubjectStemInfo()[i].getSubjectStemName());
                        break;
                    default:
                        break;
                }
                QuestionList.add(question);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            QuestionAdapter questionAdapter = new QuestionAdapter(getActivity(), QuestionList);
            recyclerView.setAdapter(questionAdapter);

            for (int i = 0; i < mExSubjectAnalysisListInfo.getSystemOptionInfo().length; i++) {
                ExSubjectOptionInfo mExSubjectOptionInfo =
                        mExSubjectAnalysisListInfo.getSystemOptionInfo()[i];
                AnalysisAnswerBean mAnalysisAnswerBean = new AnalysisAnswerBean();
                // Only an isAnswer value of 1 marks an option as correct; any other value marks it
                // not correct.
                if (mExSubjectOptionInfo.getIsAnswer() == 1) {
                    mAnalysisAnswerBean.setCorrect(true);
                } else {
                    mAnalysisAnswerBean.setCorrect(false);
                }
                // Every user option is compared, so each selected answer of a multiple-choice
                // question is marked.
                boolean picked = false;
                // Each system option is compared by id with every option the user chose; the
                // user's options may be null, and then no option counts as picked.
                if (mExSubjectAnalysisListInfo.getUserOptionInfo() != null) {
                    for (int j = 0; j < mExSubjectAnalysisListInfo.getUserOptionInfo().length; j++) {
                        if (mExSubjectOptionInfo.getSubjectOptionId().equals(mExSubjectAnalysisListInfo.getUserOptionInfo()[j].getSubjectOptionId())) {
                            picked = true;
                        }
                    }
                }
                // The mistake flag is set whenever the user picked this option, whether it is
                // correct or not, and the adapter receives both flags for each option.
                if (picked) {
                    mAnalysisAnswerBean.setMistake(true);
                }  else {
                    mAnalysisAnswerBean.setMistake(false);
                }
                mAnalysisAnswerBean.setTitle(mExSubjectOptionInfo.getSubjectOptionContent());
                mAnalysisAnswerBean.setId(mExSubjectOptionInfo.getSubjectOptionId());
                // The type comes from the option's place and its kind: places 0 to 3 give types 0
                // to 3 when the kind is 0, and types 4 to 7 otherwise. For example, the second
                // option with kind 1 gets type 5. A fifth or later option keeps whatever type the
                // bean starts with.
                switch (i) {
                    case 0:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                            mAnalysisAnswerBean.setType(0);
                        } else {
                            mAnalysisAnswerBean.setType(4);
                        }
                        break;
                    case 1:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                            mAnalysisAnswerBean.setType(1);
                        } else {
                            mAnalysisAnswerBean.setType(5);
                        }
                        break;
                    case 2:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                            mAnalysisAnswerBean.setType(2);
                        } else {
                            mAnalysisAnswerBean.setType(6);
                        }
                        break;
                    case 3:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0) {
                            mAnalysisAnswerBean.setType(3);
                        } else {
                            mAnalysisAnswerBean.setType(7);
                        }
                        break;
                    default:
                        break;
                }

                AnalysisAnswerList.add(mAnalysisAnswerBean);
            }
            recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAnalysisAnswerAdapter = new AnalysisAnswerAdapter(getActivity(), AnalysisAnswerList);
            recyclerViewAnswer.setAdapter(mAnalysisAnswerAdapter);

            if (mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo() != null) {
                for (int i = 0; i < mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; i++) {
                    // Analyses of type 2 go to the audio list and all others to the written list;
                    // only the written ones reach the adapter directly.
                    if (mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i].getSubjectAnalysisType() != 2) {
                        AnalysisAnalysisList.add(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
                    } else {
                        AnalysisVoiceList.add(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
                    }
                }

                //有音频解析时在列表头部加入音频项
                if(AnalysisVoiceList.size()>0){
                    ExSubjectAnalysisInfo mExSubjectAnalysisInfo=new ExSubjectAnalysisInfo();
                    mExSubjectAnalysisInfo.setSubjectAnalysisType(2);
                    mExSubjectAnalysisInfo.setSubjectAnalysisContent("音频解析");
                    AnalysisAnalysisList.add(0,mExSubjectAnalysisInfo);
                }
                analysisAnalysisAdapter = new AnalysisAnalysisAdapter(getActivity(), AnalysisAnalysisList);
                recyclerViewAnalysis.setLayoutManager(new LinearLayoutManager(getActivity()));

                recyclerViewAnalysis.setAdapter(analysisAnalysisAdapter);
                // The plain item click does nothing; only the audio click is forwarded, and only
                // when a listener has been set.
                analysisAnalysisAdapter.setOnClickItem(new AnalysisAnalysisAdapter.onClickItem() {
                    @Override
                    public void onClick(int position) {
                    }

                    @Override
                    public void onClickVice(int position) {

                        if (getOnClickVoice() != null) {
                            getOnClickVoice().click();
                        }
                    }
                });
            }
        }

    }

    @Override
    protected void lazyLoad() {
        // The flag is set before init runs, so onCreateView will not start the build again for
        // this instance.
        isBuild=true;
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class has torn down the view; the fields are
        // null from here until the next bind.
        ButterKnife.unbind(this);
    }
}

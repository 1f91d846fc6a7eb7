/*
 * Shows the worked analysis of one exercise question from a serialized ExSubjectAnalysisListInfo
 * kept in the fragment's arguments. After the views are bound, init fills the text fields and the
 * tag labels, builds the stem, answer option and analysis lists with their adapters, and opens the
 * collapsible answer panel. init runs through lazyLoad, which sets isBuild; onCreateView calls
 * lazyLoad only when neither isViewShown nor isBuild is set. Taps on the arrow row or the subject
 * text toggle the panel with a drop-down animation and a rotating arrow. The edit link opens a
 * note popup whose saved text replaces the note view, and a tap on the voice row goes to an
 * outside onClickVoice listener.
 */
package com.normezo.education.contact.fragment;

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
 * Built through a constructor with arguments, which also puts the analysis data into the
 * fragment's arguments, so a fragment the system recreates reads it back in onCreateView.
 */
@SuppressLint("ValidFragment")
public class AnalysisDatumFragment extends BaseFragment{
    @Bind(R.id.textView_edit)//编辑笔记
            TextView textViewEdit;
    @Bind(R.id.recyclerView_question)//问题
            RecyclerView recyclerViewQuestion;
    @Bind(R.id.scrollView_down)//解析
            NestedScrollView scrollViewDown;
    @Bind(R.id.imageView_arrow)
    ImageView imageViewArrow;
    @Bind(R.id.linear_arrow)
    LinearLayout linearArrow;
    @Bind(R.id.textView_subject)//展开下
            TextView textViewSubject;
    @Bind(R.id.textView_title)//名字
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
    @Bind(R.id.textView_centre)//大纲
            TextView textViewCentre;
    @Bind(R.id.flowLayout_label)
    FlowLayout textViewLabel;
    @Bind(R.id.textView_from)//来源
            TextView textViewFrom;
    @Bind(R.id.textView_note)//笔记
            TextView textViewNote;
    @Bind(R.id.scrollView_up)
    NestedScrollView scrollViewUp;
    @Bind(R.id.linear_bottom)
    LinearLayout linearBottom;
    @Bind(R.id.textView_type)
    TextView textViewType;
    @Bind(R.id.main_layout)
    RelativeLayout mainLayout;
    @Bind(R.id.exercise_datum_answer_layout)
    LinearLayout exerciseDatumAnswerLayout;
    /**
     * Set by lazyLoad before init runs; onCreateView checks it, so that path does not build the
     * lists and tag views a second time.
     */
    private boolean isBuild = false;
    /**
     * Backing lists that initQuestion fills and hands to the three adapters.
     */
    private ArrayList<ExerciseQuestion> QuestionList = new ArrayList<ExerciseQuestion>();
    private ArrayList<AnalysisAnswerBean> AnalysisAnswerList = new ArrayList<AnalysisAnswerBean>();
    private ArrayList<ExSubjectAnalysisInfo> AnalysisAnalysisList = new ArrayList<ExSubjectAnalysisInfo>();
    /**
     * Collects analysis entries of type 2, which are kept out of the list the analysis adapter
     * shows directly.
     */
    private ArrayList<ExSubjectAnalysisInfo> AnalysisVoiceList = new ArrayList<ExSubjectAnalysisInfo>();

    private AnalysisAnswerAdapter mAnalysisAnswerAdapter;
    private AnalysisAnalysisAdapter analysisAnalysisAdapter;
    private int position;
    private ExSubjectAnalysisListInfo mExSubjectAnalysisListInfo;
    private AddNoteWindow addNoteWindow;
    /**
     * Both animations are built on first use in stretchAnimation and reused on later toggles.
     */
    private Animation  animationUp;
    /**
     * Panel state, where true means open. It starts false, so the stretchAnimation call at the end
     * of init opens the panel and sets it to true.
     */
    private boolean isShowView = false;
    private Animation animationDown;

    /**
     * May stay null; a voice row tap then does nothing.
     */
    private onClickVoice onClickVoice;

    /**
     * Receives taps on the voice analysis header row that initQuestion builds.
     */
    public interface onClickVoice{
        void onClick();
    }

    /**
     * Keeps the info in a field and also in the arguments bundle, under the key onCreateView
     * reads, so both sources agree for a fragment built this way.
     */
    public AnalysisDatumFragment(int position, ExSubjectAnalysisListInfo mExSubjectAnalysisListInfo){
        this.position = position;
        this.mExSubjectAnalysisListInfo = mExSubjectAnalysisListInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mExSubjectAnalysisListInfo", mExSubjectAnalysisListInfo);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment; the data then comes only from the arguments the
     * system restores.
     */
    public AnalysisDatumFragment() {
    }

    public onClickVoice getOnClickVoice() {
        return onClickVoice;
    }

    /**
     * The listener is read through getOnClickVoice at tap time, so setting it after init still
     * takes effect.
     */
    public void setOnClickVoice(onClickVoice onClickVoice) {
        this.onClickVoice = onClickVoice;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Re-read from the arguments each time the view is created, replacing the field the
        // constructor set; the key must match the constructor's.
        mExSubjectAnalysisListInfo = (ExSubjectAnalysisListInfo) getArguments().getSerializable("mExSubjectAnalysisListInfo");
        // Binding runs on main, the view returned below. init touches the bound fields, so binding
        // must come before lazyLoad.
        setContentView(inflater, R.layout.analysis_datum_fragment);
        ButterKnife.bind(this, main);
        // Content is built here only when the base class's isViewShown flag is false and nothing
        // has been built yet. Otherwise building is left to a later lazyLoad call.
        if (!isViewShown&&!isBuild) {
            lazyLoad();
        }
        return main;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        // The popup is tied to this question's id and is created inside init, so the edit link
        // works only after init has run.
        addNoteWindow = new AddNoteWindow(getActivity(),mExSubjectAnalysisListInfo.getExerciseQuestionId());
        // A save shows the new text at once in the note view; nothing else on the page changes.
        addNoteWindow.setSaveListener(new AddNoteWindow.saveListener() {
            @Override
            public void save(String saveWord) {
                textViewNote.setText(saveWord);
            }
        });
        // Hides the soft keyboard whenever the popup closes.
        addNoteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CodeUtil.hideKeyboard(getActivity());
            }
        });
        textViewEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is given the current note text before it shows, so the editor opens
                // with what the page already displays.
                addNoteWindow.setSaveWord(textViewNote.getText().toString());
                addNoteWindow.Show(mainLayout);
            }
        });
        textViewTitle.setText(CodeUtil.TextEmpty(mExSubjectAnalysisListInfo.getSubjectQuestionName()));
        // Each count passes through CodeUtil.IntegerEmpty and then gets a unit: seconds for the
        // time, times for the answer count, and a percent sign for the right rate.
        textViewTime.setText(CodeUtil.IntegerEmpty(mExSubjectAnalysisListInfo.getDoTime())+"秒");
        textViewMun.setText(CodeUtil.IntegerEmpty(mExSubjectAnalysisListInfo.getAnswerNum())+"次");
        textViewCorrect.setText(CodeUtil.IntegerEmpty(mExSubjectAnalysisListInfo.getRightRate())+"%");
        textViewError.setText(mExSubjectAnalysisListInfo.getWrongOption());
        textViewCentre.setText(mExSubjectAnalysisListInfo.getSubjectCategoryName());
        // Each tag adds two children to the flow layout, a label and a 10 dp blank spacer, so 3
        // tags give 6 children. The two LayoutParams objects are shared by all of them.
        if (mExSubjectAnalysisListInfo.getExSubjectTagInfo()!=null){
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Both side margins are 0 dp, so the gap between tags comes only from the spacer
            // views.
            mLayoutParams.setMargins(CodeUtil.dip2px(getActivity(), 0), 0, CodeUtil.dip2px(getActivity(), 0), 0);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(CodeUtil.dip2px(getActivity(), 10), LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i=0; i<mExSubjectAnalysisListInfo.getExSubjectTagInfo().length; i++){
                TextView textview = new TextView(getActivity());
                textview.setText(mExSubjectAnalysisListInfo.getExSubjectTagInfo()[i].getSubjectTagName());
                textview.setGravity(Gravity.CENTER);
                textview.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_grey));
                textview.setPadding(CodeUtil.dip2px(getActivity(), 0), CodeUtil.dip2px(getActivity(), 5), CodeUtil.dip2px(getActivity(), 0), CodeUtil.dip2px(getActivity(), 5));
                textview.setTextSize(15);
                View spaceView = new View(getActivity());
                textViewLabel.addView(textview,mLayoutParams);
                textViewLabel.addView(spaceView,mParams);
            }
        }
        textViewFrom.setText(mExSubjectAnalysisListInfo.getSubjectBeforeName());
        textViewNote.setText(mExSubjectAnalysisListInfo.getNotes());

        // stretchAnimation goes last and opens the answer panel, because isShowView is still false
        // at this point.
        initQuestion();
        stretchAnimation();
    }

    private void initQuestion() {
        // All list building, for stems, options and analysis alike, happens only when the stem
        // array is present. Without it all three lists stay empty and none of the three lists gets
        // an adapter.
        if (mExSubjectAnalysisListInfo.getExSubjectStemInfo()!=null){
            for (int i=0; i<mExSubjectAnalysisListInfo.getExSubjectStemInfo().length; i++){
                ExerciseQuestion question = new ExerciseQuestion();
                // Stem type 0 stores the stem name as content and type 1 stores it as a URL. A
                // stem of any other type still adds an empty question row.
                switch (mExSubjectAnalysisListInfo.getExSubjectStemInfo()[i].getSubjectStemType()){
                    case 0:
                        question.setContent(mExSubjectAnalysisListInfo.getExSubjectStemInfo()[i].getSubjectStemName());
                        break;
                    case 1:
                        question.setUrl(mExSubjectAnalysisListInfo.getExSubjectStemInfo()[i].getSubjectStemName());
                        break;
                }
                QuestionList.add(question);
            }
            recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
            QuestionAdapter questionAdapter = new QuestionAdapter(getActivity(),QuestionList);
            recyclerViewQuestion.setAdapter(questionAdapter);
            recyclerViewQuestion.setHasFixedSize(true);
            recyclerViewQuestion.setNestedScrollingEnabled(false);

            // Like the stem and analysis arrays, the system option array is checked for null; when
            // it is absent no option rows are added.
            for (int i=0; mExSubjectAnalysisListInfo.getSystemOptionInfo()!=null&&i<mExSubjectAnalysisListInfo.getSystemOptionInfo().length; i++){
                ExSubjectOptionInfo mExSubjectOptionInfo = mExSubjectAnalysisListInfo.getSystemOptionInfo()[i];
                AnalysisAnswerBean mAnalysisAnswerBean = new AnalysisAnswerBean();
                // An option counts as correct only when isAnswer is exactly 1.
                if (mExSubjectOptionInfo.getIsAnswer()==1){
                    mAnalysisAnswerBean.setCorrect(true);
                }else {
                    mAnalysisAnswerBean.setCorrect(false);
                }
                // The option whose id equals the first user option's id gets setMistake(true).
                // Only that first user entry is compared, and with no user options every option
                // gets false.
                if ((mExSubjectAnalysisListInfo.getUserOptionInfo()!=null&&mExSubjectAnalysisListInfo.getUserOptionInfo().length>0)&&(mExSubjectOptionInfo.getSubjectOptionId().equals(mExSubjectAnalysisListInfo.getUserOptionInfo()[0].getSubjectOptionId()))){
                    mAnalysisAnswerBean.setMistake(true);
                }else {
                    mAnalysisAnswerBean.setMistake(false);
                }
                mAnalysisAnswerBean.setTitle(mExSubjectOptionInfo.getSubjectOptionContent());
                mAnalysisAnswerBean.setId(mExSubjectOptionInfo.getSubjectOptionId());
                // The row type comes from position and kind: positions 0 to 3 map to types 0 to 3
                // when the kind is 0, and to 4 to 7 otherwise. For example, the third option with
                // kind 1 gets type 6. From the fifth option on, setType is not called.
                switch (i){
                    case 0:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0){
                            mAnalysisAnswerBean.setType(0);
                        }else {
                            mAnalysisAnswerBean.setType(4);
                        }
                        break;
                    case 1:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0){
                            mAnalysisAnswerBean.setType(1);
                        }else {
                            mAnalysisAnswerBean.setType(5);
                        }
                        break;
                    case 2:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0){
                            mAnalysisAnswerBean.setType(2);
                        }else {
                            mAnalysisAnswerBean.setType(6);
                        }
                        break;
                    case 3:
                        if (mExSubjectOptionInfo.getSubjectOptionKind() == 0){
                            mAnalysisAnswerBean.setType(3);
                        }else {
                            mAnalysisAnswerBean.setType(7);
                        }
                        break;
                }
                AnalysisAnswerList.add(mAnalysisAnswerBean);
            }

            recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAnalysisAnswerAdapter = new AnalysisAnswerAdapter(getActivity(),AnalysisAnswerList);
            recyclerViewAnswer.setAdapter(mAnalysisAnswerAdapter);
            recyclerViewAnswer.setHasFixedSize(true);
            recyclerViewAnswer.setNestedScrollingEnabled(false);
            // Entries of type 2 go to the voice list and all others to the shown list, each
            // keeping its original order.
            if (mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()!=null){
                for (int i=0; i<mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo().length; i++){
                    if (mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i].getSubjectAnalysisType() !=2){
                        AnalysisAnalysisList.add(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
                    }else {
                        AnalysisVoiceList.add(mExSubjectAnalysisListInfo.getExSubjectAnalysisInfo()[i]);
                    }
                }
                // However many voice entries exist, a single type 2 header with a fixed label goes
                // to the top. For example, two text entries and three voice entries give three
                // rows, with the header first.
                if (AnalysisVoiceList.size()>0){
                    ExSubjectAnalysisInfo mExSubjectAnalysisInfo = new ExSubjectAnalysisInfo();
                    mExSubjectAnalysisInfo.setSubjectAnalysisType(2);
                    mExSubjectAnalysisInfo.setSubjectAnalysisContent("音频解析");
                    AnalysisAnalysisList.add(0,mExSubjectAnalysisInfo);
                }
                analysisAnalysisAdapter = new AnalysisAnalysisAdapter(getActivity(),AnalysisAnalysisList);
                recyclerViewAnalysis.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewAnalysis.setAdapter(analysisAnalysisAdapter);
                // Only the voice callback acts; it forwards the tap to the outside listener if one
                // is set at that moment.
                analysisAnalysisAdapter.setOnClickItem(new AnalysisAnalysisAdapter.onClickItem() {
                    @Override
                    public void onClick(int position) {

                    }

                    @Override
                    public void onClickVice(int position) {
                        if (getOnClickVoice()!=null){
                            getOnClickVoice().onClick();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Set before init, so any later onCreateView skips building.
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields once the view hierarchy is torn down.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void stretchAnimation() {
        // The panel height is a numeric string resource in dp, converted to pixels for the
        // animation; a non-numeric value makes parseInt throw.
        int height = Integer.parseInt(getString(R.string.activity_data_height));
        // Cancels any animation still running on the panel before the new one starts, so a quick
        // second tap does not stack two animations.
        exerciseDatumAnswerLayout.clearAnimation();//清除动画
        // This branch closes the panel and turns the arrow from 180 to 360 degrees. The else
        // branch opens it and turns the arrow from 0 to 180.
        if (isShowView) {//是否打开
            isShowView = false;
            if (animationUp==null){
                // Height and direction are fixed when the animation is first built, so later calls
                // reuse the first pixel height.
                animationUp = new DropDownAnim(exerciseDatumAnswerLayout, CodeUtil.dip2px(getActivity(), height), false);
                animationUp.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationUp);
            AnimationUtil.addRotateAnimation(imageViewArrow, 180,360,true);

        } else {
            isShowView = true;
            if (animationDown==null) {
                animationDown = new DropDownAnim(exerciseDatumAnswerLayout, CodeUtil.dip2px(getActivity(), height), true);
                animationDown.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(imageViewArrow, 0,180,true);
        }
    }

    /**
     * Both ids toggle the panel the same way; clicks reach here through the binder's debouncing
     * listeners.
     */
    @OnClick({R.id.linear_arrow,R.id.textView_subject})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.linear_arrow:
                stretchAnimation();
                break;
            case R.id.textView_subject:
                stretchAnimation();
                break;
        }
    }
}

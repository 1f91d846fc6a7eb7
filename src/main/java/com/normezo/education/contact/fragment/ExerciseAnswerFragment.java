/*
 * Shows the answer sheet for the running exercise as a five-column grid of question numbers, built
 * from the shared ExerciseData list. A tapped cell's index goes to the host through onClickItem.
 * The submit button hands the stored type, question id, sort and exercise name to an
 * ExerciseAnswerWindow, which does the submission. The view is built either at once in
 * onCreateView or later through lazyLoad, and both paths run init, which wires the grid and then
 * fills it. The setters' values are read only when submit is pressed, and notifyData should be
 * called whenever answers change.
 */
package com.normezo.education.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.normezo.education.R;
import com.normezo.education.bean.AnswerSheetItemBean;
import com.normezo.education.contact.adapter.ExerciseAnswerAdapter;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.window.ExerciseAnswerWindow;

import java.util.ArrayList;

/**
 * @Description:练习的答题卡页（最后一页），点格子跳到该题，交卷后进入答题报告
 */
public class ExerciseAnswerFragment extends BaseFragment {

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<AnswerSheetItemBean> list = new ArrayList<>();
    private ExerciseAnswerAdapter exerciseAnswerAdapter;
    /**
     * Becomes true once lazyLoad has run; after that, onCreateView no longer calls it.
     */
    private boolean isBuild = false;
    private int type;
    private String questionId;
    private String subjectExerciseName;
    private int sort;
    private onClickItem onClickItem;

    public void setType(int type) {
        this.type = type;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSubjectExerciseName(String subjectExerciseName) {
        this.subjectExerciseName = subjectExerciseName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setOnClickItem(ExerciseAnswerFragment.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.exercise_answer_fragment);
        // When the inherited isViewShown flag is false and nothing has been built yet, the sheet
        // is built here right away instead of waiting for lazyLoad.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        RecyclerView recyclerView = (RecyclerView) main.findViewById(R.id.recyclerView);
        exerciseAnswerAdapter = new ExerciseAnswerAdapter(getActivity(), list);
        // Five cells per row, so a sheet of 12 questions takes three rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerView.setAdapter(exerciseAnswerAdapter);
        exerciseAnswerAdapter.setOnClickItem(new ExerciseAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int index) {
                // With no listener set, taps on cells are ignored.
                if (onClickItem != null) {
                    onClickItem.click(index);
                }
            }
        });
        main.findViewById(R.id.button_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putAnswer();
            }
        });
        // Fills the list only after the adapter exists, so the same notifyData call also refreshes
        // the grid.
        notifyData();
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    /**
     * 交卷：与答题卡弹窗提交相同的答案，成功后进入答题报告
     */
    protected void putAnswer() {
        // A new window is made on each press and given the fields set earlier. When
        // CodeUtil.isEmpty reports the exercise name empty, an empty string is sent instead.
        ExerciseAnswerWindow exerciseAnswerWindow = new ExerciseAnswerWindow(getActivity());
        exerciseAnswerWindow.type = type;
        exerciseAnswerWindow.questionId = questionId;
        exerciseAnswerWindow.sort = sort;
        exerciseAnswerWindow.putAnswer(CodeUtil.isEmpty(subjectExerciseName) ? "" : subjectExerciseName);
    }

    /**
     * 按ExerciseData刷新答题卡
     */
    public void notifyData() {
        // Rebuilds every cell from ExerciseData. The title is the question's position plus one, so
        // position 0 shows as "1", and the answered flag comes from isAnswer.
        list.clear();
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            AnswerSheetItemBean answerSheetItemBean = new AnswerSheetItemBean();
            answerSheetItemBean.setPosition(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
            answerSheetItemBean.setAnswer(ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer());
            answerSheetItemBean.setTitle((ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition() + 1) + "");
            list.add(answerSheetItemBean);
        }
        // notifyData can be called before init, when there is no adapter yet; the list is still
        // filled and appears once init attaches it.
        if (exerciseAnswerAdapter != null) {
            exerciseAnswerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the tapped cell's adapter index.
     */
    public interface onClickItem {
        void click(int item);
    }
}

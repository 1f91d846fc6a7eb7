/*
 * Shows one exercise from the shared ExerciseData singleton as two RecyclerViews, one for its
 * question list and one for its choices, and records the user's choice in that shared data.
 * onCreateView inflates and binds the layout. Unless the inherited isViewShown flag or isBuild is
 * set, lazyLoad then runs init to build the adapters and register tap and long-press callbacks.
 * Taps go through clickItem and long presses toggle a deleted mark; each edits the answer objects
 * in place, recomputes the exercise's answered state and refreshes the choice adapter.
 */
package com.normezo.education.contact.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;
import com.normezo.education.contact.adapter.MultipleChoiceAdapter;
import com.normezo.education.contact.adapter.QuestionAdapter;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.listen.ExerciseListen;

/**
 * @Description:练习多选题
 */
@SuppressLint("ValidFragment")
public class ExerciseMultipleChoiceFragment extends BaseFragment {

    private String tag = "ExerciseMultipleChoiceFragment";

    /**
     * Filled by the view binder in onCreateView and set to null in onDestroyView.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.recyclerView_answer)
    RecyclerView recyclerViewAnswer;

    private MultipleChoiceAdapter multipleChoiceAdapter;

    /**
     * Also exposed through the getter and setter below; clickItem reads it through the getter and
     * skips the callback when it is null.
     */
    public ExerciseListen exerciseListen;
    /**
     * Set by lazyLoad, so onCreateView starts init only once for this instance.
     */
    private boolean isBuild = false;
    /**
     * Position of this exercise in ExerciseData's list; every model lookup in the class indexes
     * with it.
     */
    private int FragmentPosition;

    public ExerciseListen getExerciseListen() {
        return exerciseListen;
    }

    public void setExerciseListen(ExerciseListen exerciseListen) {
        this.exerciseListen = exerciseListen;
    }

    /**
     * Lint's ValidFragment warning is suppressed on the class because this is the only
     * constructor.
     */
    public ExerciseMultipleChoiceFragment(int position) {
        this.FragmentPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.exercise_multiple_choice_fragment);
        ButterKnife.bind(this, main);
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        QuestionAdapter questionAdapter = new QuestionAdapter(getActivity(), ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getQuestionList());
        multipleChoiceAdapter = new MultipleChoiceAdapter(getActivity(), ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList());
        recyclerView.setAdapter(questionAdapter);
        recyclerViewAnswer.setAdapter(multipleChoiceAdapter);
        multipleChoiceAdapter.setOnClickItem(new MultipleChoiceAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                clickItem(position);
            }
        });
        // A long press toggles the choice's deleted mark and clears its selection in either case.
        // It then sets the answered flag to whether any choice is still selected; the stored
        // selected id is not updated here.
        multipleChoiceAdapter.setOnLongClickItem(new MultipleChoiceAdapter.onLongClickItem() {

            @Override
            public void onClick(int position) {
                if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                        .get(position).isDeleted()) {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                            .get(position).setDeleted(false);
                } else {

                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                            .get(position).setDeleted(true);
                }

                ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                        .get(position).setSelected(false);
                boolean selected = false;
                for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition)
                        .getAnswerList().size(); i++) {
                    if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                            .get(i).isSelected()) {
                        selected = true;
                    }
                }
                ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(selected);
                multipleChoiceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Example with choices A, B and C and a tap on B, which is not deleted: only B ends up
     * selected, the listener gets FragmentPosition, and the final pass stores B's id and sets the
     * answered flag to true. Tapping a deleted choice instead removes the mark and its selection,
     * and the answered flag then reflects whether any other choice is still selected.
     */
    public void clickItem(int position) {
        if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                .get(position).isDeleted()) {
            ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                    .get(position).setDeleted(false);
            ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                    .get(position).setSelected(false);
        } else {

            //TODO,单选题
            for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition)
                    .getAnswerList().size(); i++) {
                // The answered flag written inside this loop is overwritten by the pass after it,
                // so only that pass's value lasts.
                if (i == position) {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                            .get(i).setSelected(true);
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(true);
                    if (getExerciseListen() != null) {
                        getExerciseListen().currentItem(FragmentPosition);
                    }
                } else {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                            .get(i).setSelected(false);
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(false);
                }
            }

        }
        // With several choices selected, the last one in list order sets selectedAnswerId; with
        // none, the previous id stays and only the flag becomes false.
        boolean selected = false;
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition)
                .getAnswerList().size(); i++) {
            if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                    .get(i).isSelected()) {
                selected = true;
                ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition)
                        .setSelectedAnswerId(ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(i).getId());
            }
        }
        ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(selected);
        multipleChoiceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView and recyclerViewAnswer through the view binder.
        ButterKnife.unbind(this);
    }
}

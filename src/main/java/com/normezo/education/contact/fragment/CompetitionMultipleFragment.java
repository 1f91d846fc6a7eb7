/*
 * Shows one exercise from the ExerciseData singleton, picked by the constructor's position, as a
 * question list and a list of answer options, and writes every answer change straight into that
 * shared exercise. A tap makes the tapped option the only selected one, records its id and the
 * answered flag, and tells the ExerciseListen listener; a tap on a struck-out option only removes
 * the strike. A long press toggles the strike-out and unselects that option. Views must be bound
 * before init runs, which onCreateView arranges by binding and then calling lazyLoad.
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
import com.normezo.education.bean.ExerciseAnswer;
import com.normezo.education.bean.ExerciseBean;
import com.normezo.education.contact.adapter.MultipleChoiceAdapter;
import com.normezo.education.contact.adapter.QuestionAdapter;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.listen.ExerciseListen;

@SuppressLint("ValidFragment")
public class CompetitionMultipleFragment extends BaseFragment {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.recyclerView_answer)
    RecyclerView recyclerViewAnswer;
    private String tag = "ExerciseMultipleChoiceFragment";
    /**
     * Set by lazyLoad before init, so onCreateView does not build the lists a second time once
     * they are set up.
     */
    private boolean isBuild = false;
    /**
     * Index into ExerciseData's exercise list; every read and write here goes through the exercise
     * at this index, so it must lie within that list's range.
     */
    private int FragmentPosition;

    private MultipleChoiceAdapter multipleChoiceAdapter;
    /**
     * Receives currentItem(FragmentPosition) when a tap selects an option; when it is null, no one
     * is notified.
     */
    public ExerciseListen exerciseListen;

    public ExerciseListen getExerciseListen() {
        return exerciseListen;
    }

    public void setExerciseListen(ExerciseListen exerciseListen) {
        this.exerciseListen = exerciseListen;
    }

    /**
     * The position indexes ExerciseData's exercise list, as in ExerciseMultipleChoiceFragment.
     */
    public CompetitionMultipleFragment(int position) {
        this.FragmentPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.exercise_multiple_choice_fragment);
        // Binding must come before lazyLoad, because init dereferences both RecyclerView fields.
        ButterKnife.bind(this, main);
        // Builds the lists here only when the inherited isViewShown flag is false and no build has
        // happened yet; otherwise building waits for another lazyLoad call.
        if (!isViewShown) {
            if (isBuild == false) {
                lazyLoad();
            }
        }
        return main;
    }

    @Override
    protected void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both adapters read lists from the exercise at FragmentPosition; the handlers below
        // change flags on those same answer objects and then refresh the answer adapter.
        final QuestionAdapter questionAdapter = new QuestionAdapter(getActivity(), ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getQuestionList());
        multipleChoiceAdapter = new MultipleChoiceAdapter(getActivity(), ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList());

        recyclerView.setAdapter(questionAdapter);
        recyclerViewAnswer.setAdapter(multipleChoiceAdapter);

        multipleChoiceAdapter.setOnClickItem(new MultipleChoiceAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                clickItem(position);
            }
        });

        multipleChoiceAdapter.setOnLongClickItem(new MultipleChoiceAdapter.onLongClickItem() {
            @Override
            public void onClick(int position) {
                if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(position).isDeleted()) {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(position)
                            .setDeleted(false);
                } else {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(position)
                            .setDeleted(true);
                }
                // Toggling the strike-out always leaves the option unselected; for example,
                // long-pressing the selected option B strikes it out and clears its selection.
                ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(position)
                        .setSelected(false);
                // Recounts the selection so the exercise counts as answered only while some option
                // is still selected.
                boolean isSelected = false;
                for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().size(); i++) {

                    if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(i).isSelected()) {
                        isSelected = true;
                    }
                }

                ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(isSelected);
                multipleChoiceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * On a struck-out option, the tap only removes the strike and leaves the option unselected;
     * otherwise the tapped option becomes the only selected one.
     */
    public void clickItem(int position) {
        if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(position).isDeleted()) {//如果这个选项是有删除线的，先去掉删除线
            ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(position).setDeleted(false);
            ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(position).setSelected(false);
        } else {
            // With options A, B, C and a tap on B: A and C are unselected, B is selected, and the
            // listener gets currentItem(FragmentPosition). The setAnswer calls in this loop depend
            // on the order of the options, and the recount below overwrites them.
            for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().size(); i++) {
                if (i == position) {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(i).setSelected(true);
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(true);
                    if (getExerciseListen() != null) {
                        getExerciseListen().currentItem(FragmentPosition);
                    }
                } else {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(i).setSelected(false);
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(false);
                }
            }
        }

        // Sets the answered flag from the actual selection and stores the id of the selected
        // option; when none is selected, as after removing a strike, setSelectedAnswerId is not
        // called.
        boolean isSelected = false;
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().size(); i++) {
            if (ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(i).isSelected()) {
                isSelected = true;
                ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition)
                        .setSelectedAnswerId(ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList().get(i).getId());
            }
        }
        ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(isSelected);
        multipleChoiceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        // Set before init so that the guard in onCreateView sees the build as done.
        isBuild = true;
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView fields through the binder; they stay null until
        // onCreateView binds again.
        ButterKnife.unbind(this);
    }


}

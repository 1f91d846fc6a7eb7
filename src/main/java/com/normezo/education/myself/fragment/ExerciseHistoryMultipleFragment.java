/*
 * Shows one exercise from an ExerciseBean as a list of question parts above a list of answer
 * options, with no sliding panel. onCreateView inflates and binds the layout and, through
 * lazyLoad, runs init, which sets up the question list and then the option list with its handlers.
 * A tap makes one option the selected one and reports it to an optional listener; a long press
 * crosses an option out. Both write the selected and deleted flags into the bean's answer list,
 * recompute the bean's answered state, and refresh the options.
 */
package com.normezo.education.myself.fragment;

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
import com.normezo.education.bean.ExerciseBean;
import com.normezo.education.contact.adapter.MultipleChoiceAdapter;
import com.normezo.education.contact.adapter.QuestionAdapter;

@SuppressLint("ValidFragment")
public class ExerciseHistoryMultipleFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.recyclerView_answer)
    RecyclerView recyclerViewAnswer;

    /**
     * Set by the constructor and changed in place by the option handlers.
     */
    private ExerciseBean exerciseBean;
    /**
     * Set by lazyLoad; onCreateView calls lazyLoad only while this flag and the inherited
     * isViewShown are both false.
     */
    private boolean isBuild = false;
    private MultipleChoiceAdapter multipleChoiceAdapter;

    /**
     * Notified after a tap selects an option that was not crossed out.
     */
    public interface clickAnswer {
        void onClick();
    }

    public clickAnswer getClickAnswer() {
        return clickAnswer;
    }

    public void setClickAnswer(clickAnswer clickAnswer) {
        this.clickAnswer = clickAnswer;
    }

    private clickAnswer clickAnswer;

    public ExerciseHistoryMultipleFragment(ExerciseBean exerciseBean) {
        this.exerciseBean = exerciseBean;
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
        initQuestion();
        initAnswer();
    }

    private void initQuestion () {
        QuestionAdapter adapter = new QuestionAdapter(getActivity(), exerciseBean.getQuestionList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run after the view is bound, because it sets up recyclerViewAnswer; it also assigns
     * multipleChoiceAdapter, which clickItem needs before any tap.
     */
    private void initAnswer () {
        recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        multipleChoiceAdapter = new MultipleChoiceAdapter(getActivity(), exerciseBean.getAnswerList());
        recyclerViewAnswer.setAdapter(multipleChoiceAdapter);

        multipleChoiceAdapter.setOnClickItem(new MultipleChoiceAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                clickItem(position);
            }
        });

        // Long press toggles the crossed-out state of an option and clears its selection
        multipleChoiceAdapter.setOnLongClickItem(new MultipleChoiceAdapter.onLongClickItem() {
            @Override
            public void onClick(int position) {
                // Example: if option 3 is the selected one, a long press crosses it out and clears
                // it, leaving nothing selected, so the answer flag becomes false; a second long
                // press restores it but does not select it again.
                boolean isAnswer = false;
                if (exerciseBean.getAnswerList().get(position).isDeleted()) {
                    exerciseBean.getAnswerList().get(position).setDeleted(false);
                } else {
                    exerciseBean.getAnswerList().get(position).setDeleted(true);
                }

                exerciseBean.getAnswerList().get(position).setSelected(false);
                for (int i = 0; i < exerciseBean.getAnswerList().size(); i++) {

                    if (exerciseBean.getAnswerList().get(i).isSelected()) {
                        isAnswer = true;
                    }
                }
                exerciseBean.setAnswer(isAnswer);
                multipleChoiceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A crossed-out option is only restored and left unselected; any other option becomes the only
     * selection and fires the listener once for the tapped index.
     */
    public void clickItem(int position) {
        boolean isAnswer = false;
        if (exerciseBean.getAnswerList().get(position).isDeleted()) {
            exerciseBean.getAnswerList().get(position).setDeleted(false);
            exerciseBean.getAnswerList().get(position).setSelected(false);
        } else {
            for (int i = 0; i < exerciseBean.getAnswerList().size(); i++) {
                if (i == position) {
                    exerciseBean.getAnswerList().get(i).setSelected(true);
                    exerciseBean.setAnswer(true);
                    if (getClickAnswer() != null)
                        getClickAnswer().onClick();
                } else {
                    exerciseBean.getAnswerList().get(i).setSelected(false);
                    exerciseBean.setAnswer(false);
                }
            }
        }

        // Example: restoring crossed-out option 1 while option 0 stays selected keeps the answer
        // flag true and sets the selected id to option 0's id.
        for (int i = 0; i < exerciseBean.getAnswerList().size(); i++) {
            if (exerciseBean.getAnswerList().get(i).isSelected()) {
                isAnswer = true;
                exerciseBean.setSelectedAnswerId(exerciseBean.getAnswerList().get(i).getId());
            }
        }
        exerciseBean.setAnswer(isAnswer);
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
        // Clears recyclerView and recyclerViewAnswer through the generated binder.
        ButterKnife.unbind(this);
    }
}

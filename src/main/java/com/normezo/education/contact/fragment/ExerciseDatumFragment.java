/*
 * Shows one exercise from the shared ExerciseData singleton: its title, plus its question list and
 * its choices in two RecyclerViews, with a collapsible answer panel. onCreateView inflates and
 * binds the layout, then lazyLoad runs init, which builds the adapters from the exercise's lists
 * and registers tap and long-press callbacks. Taps go to clickItem and long presses toggle a
 * deleted mark; both edit the shared answer objects in place, recompute the exercise's answered
 * flag and refresh the choice adapter. The panel is toggled by stretchAnimation and tracked by
 * isShowView, once after the first layout and on each tap of the arrow row or subject text.
 */
package com.normezo.education.contact.fragment;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.animation.AnimationUtil;
import com.base.library.animation.DropDownAnim;
import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.normezo.education.R;
import com.normezo.education.contact.adapter.MultipleChoiceAdapter;
import com.normezo.education.contact.adapter.QuestionAdapter;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.listen.ExerciseListen;

/**
 * Lint's ValidFragment check is suppressed because the only constructor takes the exercise
 * position instead of having no arguments.
 */
@SuppressLint("ValidFragment")
public class ExerciseDatumFragment extends BaseFragment {

    /**
     * These fields are assigned by the view binder in onCreateView and reset to null in
     * onDestroyView, so they are only valid between those calls.
     */
    @Bind(R.id.recyclerView_question)
    RecyclerView recyclerViewQuestion;
    @Bind(R.id.scrollView_down)
    NestedScrollView scrollViewDown;
    @Bind(R.id.imageView_arrow)
    ImageView imageViewArrow;
    @Bind(R.id.textView_title)
    TextView textViewTitle;
    @Bind(R.id.recyclerView_answer)
    RecyclerView recyclerViewAnswer;
    @Bind(R.id.scrollView_up)
    NestedScrollView scrollViewUp;
    @Bind(R.id.exercise_datum_answer_layout)
    LinearLayout exerciseDatumAnswerLayout;

    /**
     * Kept as a field so clickItem and the long-press callback can call notifyDataSetChanged after
     * changing the answer objects.
     */
    private MultipleChoiceAdapter multipleChoiceAdapter;

    private ExerciseListen exerciseListen;
    /**
     * Set by lazyLoad; onCreateView only starts init itself while this is still false.
     */
    private boolean isBuild = false;
    /**
     * Index into ExerciseData's exercise list, fixed at construction; every model lookup in this
     * class uses it, so it must be a valid index.
     */
    private int FragmentPosition;
    private Animation animationUp, animationDown;

    /**
     * True while the answer panel is open; it starts false, so the first stretchAnimation call,
     * posted from init, opens the panel.
     */
    private boolean isShowView = false;

    public ExerciseListen getExerciseListen() {
        return exerciseListen;
    }

    public void setExerciseListen(ExerciseListen exerciseListen) {
        this.exerciseListen = exerciseListen;
    }

    public ExerciseDatumFragment(int position) {
        this.FragmentPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.exercise_datum_fragment);
        ButterKnife.bind(this, main);
        // init runs here only when neither the inherited isViewShown flag nor isBuild is set.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        textViewTitle.setText(ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getTitle());
        recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        QuestionAdapter questionAdapter = new QuestionAdapter(getActivity(), ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getQuestionList());
        multipleChoiceAdapter = new MultipleChoiceAdapter(getActivity(), ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList());
        recyclerViewQuestion.setAdapter(questionAdapter);
        recyclerViewAnswer.setAdapter(multipleChoiceAdapter);
        // Fixed size means the lists' own size does not depend on adapter contents, and disabling
        // nested scrolling stops them passing scroll events to a scrolling parent.
        recyclerViewQuestion.setHasFixedSize(true);
        recyclerViewAnswer.setHasFixedSize(true);
        recyclerViewQuestion.setNestedScrollingEnabled(false);
        recyclerViewAnswer.setNestedScrollingEnabled(false);
        multipleChoiceAdapter.setOnClickItem(new MultipleChoiceAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                clickItem(position);
            }
        });
        // A long press toggles the choice's deleted mark and clears its selection in both cases,
        // then sets the answered flag to whether any choice is still selected; selectedAnswerId is
        // left as it was.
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
        // Posting waits until the view has been laid out; the scroll view is reset to the top,
        // then stretchAnimation opens the panel while isShowView is still false.
        scrollViewDown.post(new Runnable() {
            @Override
            public void run() {
                scrollViewDown.scrollTo(0, 0);
                stretchAnimation();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Set before init so a later onCreateView on this instance does not run init a second
        // time.
        isBuild = true;
        init();
    }

    /**
     * Trace with three choices, none deleted, and a tap on index 1: the loop selects 1 and
     * deselects 0 and 2, calling setAnswer(true) and then setAnswer(false) along the way; the
     * closing pass finds 1 selected, stores its id as selectedAnswerId and settles on
     * setAnswer(true). Tapping a deleted choice only clears its mark and selection and leaves the
     * other choices as they were.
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
                if (i == position) {
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).getAnswerList()
                            .get(i).setSelected(true);
                    ExerciseData.getInstance().getExerciseArrayList().get(FragmentPosition).setAnswer(true);
                    // The listener, if one is set, receives this fragment's position on every tap
                    // of a choice that is not marked deleted.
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
        // This pass decides the final answered flag and id. If several choices are selected, the
        // id of the last one in list order is stored; with none selected, the previous id is kept
        // and only the flag becomes false.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view hierarchy is no longer referenced.
        ButterKnife.unbind(this);
    }

    /**
     * 开启收缩动画
     */
    private void stretchAnimation() {
        // The panel height is read as an integer dp value from a string resource and converted to
        // pixels; parseInt throws if the string is not a plain integer.
        int height = Integer.parseInt(getString(R.string.activity_data_height));
        exerciseDatumAnswerLayout.clearAnimation();
        // Closing passes false to DropDownAnim and turns the arrow from 180 to 360; opening passes
        // true and turns it from 0 to 180. Two toggles therefore bring the arrow back to its
        // starting angle.
        if (isShowView) {
            isShowView = false;
            if (animationUp == null) {
                animationUp = new DropDownAnim(exerciseDatumAnswerLayout,
                        CodeUtil.dip2px(getActivity(), height), false);
                animationUp.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationUp);
            AnimationUtil.addRotateAnimation(imageViewArrow, 180, 360, true);
        } else {
            isShowView = true;
            if (animationDown == null) {
                animationDown = new DropDownAnim(exerciseDatumAnswerLayout,
                        CodeUtil.dip2px(getActivity(), height), true);
                animationDown.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(imageViewArrow, 0, 180, true);
        }
    }

    /**
     * Both ids run the same toggle, and any other id is ignored.
     */
    @OnClick({R.id.linear_arrow, R.id.textView_subject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_arrow:
                stretchAnimation();
                break;
            case R.id.textView_subject:
                stretchAnimation();
                break;
        }
    }
}

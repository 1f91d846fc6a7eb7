/*
 * Shows one single-choice exercise from an ExerciseBean: a title, a list of question parts, and a
 * list of answer options in a panel that slides open and shut. onCreateView inflates and binds the
 * view, and init builds both adapters once lazyLoad has run. Taps and long presses on options
 * change the selected and deleted flags in the bean's answer list, recompute the bean's answered
 * state and selected answer id, and then refresh the option list. Clicking the arrow row or the
 * subject text runs stretchAnimation, which slides the panel and rotates the arrow.
 */
package com.normezo.education.myself.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.normezo.education.bean.ExerciseBean;
import com.normezo.education.contact.adapter.MultipleChoiceAdapter;
import com.normezo.education.contact.adapter.QuestionAdapter;

@SuppressLint("ValidFragment")
public class ExerciseHistoryDataFragment extends BaseFragment {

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
     * Set by the constructor and changed in place by the option handlers, so the caller's bean
     * ends up holding the user's answer state.
     */
    private ExerciseBean exerciseBean;
    /**
     * Set once lazyLoad runs; onCreateView checks it, so it calls lazyLoad at most once for each
     * instance.
     */
    private boolean isBuild = false;
    /**
     * True while the answer panel is open; stretchAnimation picks its animation from the value
     * before it flips it.
     */
    private boolean isShowView = false;
    /**
     * Each is built the first time it is needed in stretchAnimation and reused for later toggles.
     */
    private Animation animationDown, animationUp;
    private MultipleChoiceAdapter multipleChoiceAdapter;

    /**
     * Listener told when a tap selects an option that was not crossed out.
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

    public ExerciseHistoryDataFragment(ExerciseBean exerciseBean) {
        this.exerciseBean = exerciseBean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setContentView comes from BaseFragment and leaves the inflated root in main, which is
        // bound here and returned.
        setContentView(inflater, R.layout.exercise_datum_fragment);
        ButterKnife.bind(this, main);
        // isViewShown is inherited; when it is false and init has not run yet, the views are
        // filled in right away instead of waiting for a later lazyLoad call.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        textViewTitle.setText(exerciseBean.getTitle());

        recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));

        QuestionAdapter adapter = new QuestionAdapter(getActivity(), exerciseBean.getQuestionList());
        multipleChoiceAdapter = new MultipleChoiceAdapter(getActivity(), exerciseBean.getAnswerList());

        recyclerViewQuestion.setAdapter(adapter);
        recyclerViewAnswer.setAdapter(multipleChoiceAdapter);

        recyclerViewQuestion.setHasFixedSize(true);
        recyclerViewAnswer.setHasFixedSize(true);

        // Nested scrolling is turned off so the lists move with the enclosing NestedScrollView and
        // do not scroll on their own.
        recyclerViewQuestion.setNestedScrollingEnabled(false);
        recyclerViewAnswer.setNestedScrollingEnabled(false);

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
                // Example: with option 1 selected and no other option selected, a long press
                // crosses option 1 out and deselects it, so the answer flag becomes false; the
                // stored selected answer id is not changed.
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
        // Posting waits until the scroll view has been laid out; the handler then scrolls it to
        // the top.
        if (scrollViewDown != null) {
            scrollViewDown.post(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    /**
     * Uses the looper of the thread that creates the fragment; message 1 is the only one it acts
     * on.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // The field is null once onDestroyView has unbound the views, so it is checked
                // before scrolling.
                case 1:
                    // Scroll the lower panel back to the top
                    if (scrollViewDown != null) {
                        scrollViewDown.scrollTo(0, 0);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void lazyLoad() {
        // The flag is set before init, so the check in onCreateView will not start a second build.
        isBuild = true;
        init();
    }

    /**
     * A tap on a crossed-out option only restores it and leaves it unselected; otherwise the
     * tapped option becomes the only selected one and the listener fires. The final loop then sets
     * the answer flag from the list and, if any option is selected, stores the id of the last
     * selected one.
     */
    public void clickItem  (int position) {
        boolean isAnswer = false;
        if (exerciseBean.getAnswerList().get(position).isDeleted()) {
            exerciseBean.getAnswerList().get(position).setDeleted(false);
            exerciseBean.getAnswerList().get(position).setSelected(false);
        } else {
            // Example: four options, none crossed out; tapping index 2 selects option 2, clears
            // options 0, 1 and 3, and calls the listener once, so the final pass finds only option
            // 2 and stores its id with the answer flag true.
            for (int i = 0; i < exerciseBean.getAnswerList().size(); i++) {
                if (i == position) {
                    exerciseBean.getAnswerList().get(i).setSelected(true);
                    exerciseBean.setAnswer(true);
                    if (getClickAnswer() != null) {
                        getClickAnswer().onClick();
                    }
                } else {
                    exerciseBean.getAnswerList().get(i).setSelected(false);
                    exerciseBean.setAnswer(false);
                }
            }
        }

        // This pass decides the answer flag that is kept, whatever the loop above set; if nothing
        // is selected, the selected answer id keeps its earlier value.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder, so code that can run later,
        // such as the handler, must check them for null.
        ButterKnife.unbind(this);
    }

    private void stretchAnimation() {
        // The drop-down height comes from a string resource that must parse as an integer, or
        // parseInt throws NumberFormatException; it goes through CodeUtil.dip2px before the
        // animation uses it.
        int dropDownHeight = Integer.parseInt(this.getString(R.string.activity_data_height));
        // Cancels a slide still in progress before the next one starts.
        exerciseDatumAnswerLayout.clearAnimation();
        if (isShowView) {
            isShowView = false;
            if (animationUp == null) {
                animationUp = new DropDownAnim(exerciseDatumAnswerLayout, CodeUtil.dip2px(getActivity(), dropDownHeight), false);
                animationUp.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationUp);
            // Closing turns the arrow from 180 to 360 degrees and opening turns it from 0 to 180,
            // so each open and close cycle brings it back to where it started.
            AnimationUtil.addRotateAnimation(imageViewArrow, 180, 360, true);
        } else {
            isShowView = true;
            if (animationDown == null) {
                animationDown = new DropDownAnim(exerciseDatumAnswerLayout, CodeUtil.dip2px(getActivity(), dropDownHeight), true);
                animationDown.setDuration(200);
            }
            exerciseDatumAnswerLayout.startAnimation(animationDown);
            AnimationUtil.addRotateAnimation(imageViewArrow, 0, 180, true);
        }
    }

    @OnClick({R.id.linear_arrow, R.id.textView_subject})
    public void onClick(View view) {
        // Both ids run the same toggle.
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

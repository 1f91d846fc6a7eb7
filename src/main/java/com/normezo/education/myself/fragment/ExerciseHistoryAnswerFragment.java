/*
 * Shows the answer sheet for a past exercise as a five-column grid built from the question list
 * given to the constructor. Both cell taps and the submit button go to one onClickItem listener,
 * so the host handles navigation and submission; that listener is called without a null check and
 * must be set before the sheet is shown. The view is built in onCreateView or later through
 * lazyLoad. notifyData rebuilds the cells from the same list after answers change.
 */
package com.normezo.education.myself.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;
import com.normezo.education.bean.AnswerSheetItemBean;
import com.normezo.education.bean.ExerciseBean;
import com.normezo.education.contact.adapter.ExerciseAnswerAdapter;

import java.util.ArrayList;

/**
 * 练习历史的答题卡页（最后一页），点格子跳到该题，交卷交给所在界面
 */
@SuppressLint("ValidFragment")
public class ExerciseHistoryAnswerFragment extends BaseFragment {

    /**
     * Held by reference, so changes the host makes to these questions appear after notifyData.
     */
    private ArrayList<ExerciseBean> questionList;
    private ArrayList<AnswerSheetItemBean> list = new ArrayList<>();
    private ExerciseAnswerAdapter exerciseAnswerAdapter;
    private boolean isBuild = false;
    private onClickItem onClickItem;

    /**
     * Data comes in through this constructor; the ValidFragment lint check is suppressed on the
     * class because of it.
     */
    public ExerciseHistoryAnswerFragment(ArrayList<ExerciseBean> questionList) {
        this.questionList = questionList;
    }

    public void setOnClickItem(ExerciseHistoryAnswerFragment.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.exercise_answer_fragment);
        // Builds the sheet at once when the inherited isViewShown flag is false and lazyLoad has
        // not run yet; otherwise lazyLoad builds it later.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        RecyclerView recyclerView = (RecyclerView) main.findViewById(R.id.recyclerView);
        exerciseAnswerAdapter = new ExerciseAnswerAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerView.setAdapter(exerciseAnswerAdapter);
        exerciseAnswerAdapter.setOnClickItem(new ExerciseAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int index) {
                // Passes the adapter's cell index to the host.
                onClickItem.click(index);
            }
        });
        main.findViewById(R.id.button_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem.putAnswer();
            }
        });
        notifyData();
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    /**
     * 按题目列表刷新答题卡
     */
    public void notifyData() {
        list.clear();
        // The title is the position plus one, so the question at position 4 is labelled "5"; the
        // answered flag comes from isAnswer.
        for (int i = 0; i < questionList.size(); i++) {
            AnswerSheetItemBean itemBean = new AnswerSheetItemBean();
            itemBean.setPosition(questionList.get(i).getPosition());
            itemBean.setAnswer(questionList.get(i).isAnswer());
            itemBean.setTitle((questionList.get(i).getPosition() + 1) + "");
            list.add(itemBean);
        }
        // Before init there is no adapter, so only the list is filled.
        if (exerciseAnswerAdapter != null) {
            exerciseAnswerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Host callbacks: click receives the tapped cell index, and putAnswer receives the submit
     * press.
     */
    public interface onClickItem {
        void click(int item);

        void putAnswer();
    }
}

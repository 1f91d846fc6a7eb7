/*
 * Shows the question bank screen, whose six entry rows each open another activity. onCreateView
 * inflates the layout and binds the click handler through ButterKnife, and onClick maps the
 * clicked view id to an activity class. The three study rows share StudySecondActivity and differ
 * only by a title extra. The lazy-load hooks from BaseFragment only set a flag and call an empty
 * init.
 */
package com.normezo.education.question.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;
import com.normezo.education.question.activity.EssayListActivity;
import com.normezo.education.question.activity.HistoryPastActivity;
import com.normezo.education.question.activity.InterviewListActivity;
import com.normezo.education.question.activity.StudySecondActivity;

/**
 * 题库
 */
public class QuestionBankFragment extends BaseFragment {

    /**
     * Set by lazyLoad so that onCreateView does not run it a second time.
     */
    private boolean isBuild = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.question_bank_fragment);
        ButterKnife.bind(this, main);
        // isViewShown comes from BaseFragment; lazyLoad runs here only when that flag is false and
        // lazyLoad has not already run.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView and runs after the base class has torn the view
        // down.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.relative_history_past, R.id.relative_essay, R.id.relative_interview, R.id.relative_study_test, R.id.relative_study_essay, R.id.relative_study_interview})
    public void onClick(View view) {
        // The annotation binds exactly the six ids handled below, so a target class is always set
        // before startActivity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.relative_history_past://历年真题
                intent.setClass(getActivity(), HistoryPastActivity.class);
                break;
            case R.id.relative_essay://申论真题
                intent.setClass(getActivity(), EssayListActivity.class);
                break;
            case R.id.relative_interview://面试真题
                intent.setClass(getActivity(), InterviewListActivity.class);
                break;
            case R.id.relative_study_test://行测资料
                intent.setClass(getActivity(), StudySecondActivity.class);
                // The three study rows open the same activity and are told apart only by this
                // title string.
                intent.putExtra("title", "行测资料");
                break;
            case R.id.relative_study_essay://申论资料
                intent.setClass(getActivity(), StudySecondActivity.class);
                intent.putExtra("title", "申论资料分类");
                break;
            case R.id.relative_study_interview://面试资料
                intent.setClass(getActivity(), StudySecondActivity.class);
                intent.putExtra("title", "面试资料分类");
                break;
        }
        // The intent is started from the fragment, so the new activity is launched through its
        // host activity.
        startActivity(intent);
    }
}

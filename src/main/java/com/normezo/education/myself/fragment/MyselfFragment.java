/*
 * Shows the personal-center screen and routes taps on its nine rows to other screens. onCreateView
 * inflates the layout, binds the row listeners through ButterKnife and may run lazyLoad, which
 * only sets isBuild and calls an empty init. Every tap goes through onClick, which first checks
 * the login state held by MyApplication. A user who is not logged in gets a LoginWindow shown on
 * the root view instead of navigating; otherwise the matching activity is opened.
 */
package com.normezo.education.myself.fragment;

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
import com.normezo.education.application.MyApplication;
import com.normezo.education.contact.activity.DataReportActivity;
import com.normezo.education.myself.activity.EducationActivity;
import com.normezo.education.myself.activity.ErrorActivity;
import com.normezo.education.myself.activity.ExerciseHistoryActivity;
import com.normezo.education.myself.activity.MyCollectActivity;
import com.normezo.education.myself.activity.MyDataActivity;
import com.normezo.education.myself.activity.MyMessageActivity;
import com.normezo.education.myself.activity.MyNoteListActivity;
import com.normezo.education.myself.activity.MyReleaseActivity;
import com.normezo.education.window.LoginWindow;

/**
 * 个人中心
 */
public class MyselfFragment extends BaseFragment {


    /**
     * Set by lazyLoad so that a later onCreateView on the same fragment instance, after its view
     * was destroyed, does not run lazyLoad again.
     */
    private boolean isBuild = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.myself_fragment);
        // ButterKnife searches for the rows under main, the view this method returns;
        // onDestroyView undoes the binding with ButterKnife.unbind.
        ButterKnife.bind(this, main);
        // lazyLoad runs here only when isViewShown is false and isBuild is still false, so an
        // instance that has already built skips it.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    /**
     * Empty: this screen loads no data, so lazyLoad does nothing beyond marking isBuild.
     */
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
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves all nine rows; the ids listed here must match those bound in
     * MyselfFragment$$ViewBinder, and an id without a case in the switch does nothing.
     */
    @OnClick({R.id.relative_message, R.id.relative_hint, R.id.relative_data, R.id.relative_history, R.id.relative_error, R.id.relative_collect, R.id.relative_note, R.id.relative_issue, R.id.relative_report})
    public void onClick(View view) {
        // Created up front for the branches that use setClass; the relative_hint and
        // relative_issue branches call the activity's static start helper instead and leave it
        // unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.relative_message://我的消息
                // Every branch repeats the same gate: with no login, a LoginWindow is shown over
                // main and no activity starts; nothing here resumes the navigation after logging
                // in.
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), MyMessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_hint:
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    EducationActivity.start(getContext());
                }
                break;
            case R.id.relative_data://我的资料
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), MyDataActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_history://练习历史
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), ExerciseHistoryActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_error://错题本
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), ErrorActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_collect://我的收藏
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), MyCollectActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_note://笔记本
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), MyNoteListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_issue:
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    MyReleaseActivity.start(getContext());
                }
                break;
            // The data report screen comes from the contact package rather than myself, but is
            // gated the same way as the other rows.
            case R.id.relative_report://数据报告
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), DataReportActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}

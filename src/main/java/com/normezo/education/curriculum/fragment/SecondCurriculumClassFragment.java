/*
 * Shows the activity_empty layout and starts no request or list. The category id given to the
 * constructor is kept in a field only and is not put into arguments. lazyLoad only marks the
 * fragment as built, and init is empty, so the guard in onCreateView has nothing more to start.
 */
package com.normezo.education.curriculum.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;

@SuppressLint("ValidFragment")
public class SecondCurriculumClassFragment extends BaseFragment {
    /**
     * Set by lazyLoad; once true, onCreateView no longer calls lazyLoad on this instance.
     */
    private boolean isBuild = false;
    String scheduleCategoryId;

    public SecondCurriculumClassFragment(String scheduleCategoryId) {
        // Not put into arguments, so an instance made with the no-argument constructor has a null
        // id.
        this.scheduleCategoryId = scheduleCategoryId;
    }

    public SecondCurriculumClassFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.activity_empty);
        ButterKnife.bind(this, main);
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
        // Unlike the other fragments here, this does not call init.
        isBuild = true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

package com.normezo.education.myself.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;

/**
 * 错题复习的最后一页
 */
public class ErrorEndFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.analysis_end_fragment);
        return main;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void lazyLoad() {
    }
}

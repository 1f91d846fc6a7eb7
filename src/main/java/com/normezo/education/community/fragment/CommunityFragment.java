/*
 * Shows the community screen, where each of three text entries opens its own activity. Views are
 * bound with ButterKnife when the view is created and unbound when it is destroyed. lazyLoad runs
 * at most once per fragment instance.
 */
package com.normezo.education.community.fragment;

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
import com.normezo.education.community.activity.ForumHomeActivity;
import com.normezo.education.community.activity.KnowledgeActivity;
import com.normezo.education.community.activity.WeeklyActivity;

/**
 * 社区：诚真家园、诚真知道、诚真周刊三个入口
 */
public class CommunityFragment extends BaseFragment {
    /**
     * Set by lazyLoad and never reset, so a later onCreateView on the same instance skips
     * lazyLoad.
     */
    private boolean isBuild = false;

    /**
     * Left empty; lazyLoad calls it after marking the fragment as built.
     */
    @Override
    protected void init() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.fragment_community);
        ButterKnife.bind(this, main);
        // isViewShown is inherited from BaseFragment. When it is false and nothing has been built
        // yet, loading happens here rather than waiting for a later visibility callback.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    /**
     * The three entries share one handler, which switches on the clicked view's id. Each case
     * starts its activity with a new Intent.
     */
    @OnClick({R.id.tv_community_forum, R.id.tv_community_knowledge, R.id.tv_community_weekly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_community_forum:
                startActivity(new Intent(getActivity(), ForumHomeActivity.class));
                break;
            case R.id.tv_community_knowledge:
                startActivity(new Intent(getActivity(), KnowledgeActivity.class));
                break;
            case R.id.tv_community_weekly:
                startActivity(new Intent(getActivity(), WeeklyActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView after the base class has torn down the view.
        ButterKnife.unbind(this);
    }
}

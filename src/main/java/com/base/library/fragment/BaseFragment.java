/*
 * Base fragment that inflates its root view once and reuses it whenever the view is recreated. It
 * also records whether a visibility hint arrived after the view existed, so subclasses can decide
 * when to call lazyLoad.
 */
package com.base.library.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Fragment 基类，懒加载：子类在 onCreateView 中 if (!isViewShown && !isBuild) lazyLoad()
 */
public abstract class BaseFragment extends Fragment {

    /**
     * setContentView 加载的根布局；视图重建时沿用，已初始化的内容不丢失
     */
    protected View main;
    /**
     * 视图已创建后收到过可见性变化
     */
    protected boolean isViewShown;

    protected void setContentView(LayoutInflater inflater, int layoutResID) {
        if (main == null) {
            // Inflated without a parent; later calls do nothing, even with a different layout id.
            main = inflater.inflate(layoutResID, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // True only when the hint arrives after the view exists; a hint given before onCreateView
        // leaves it false.
        isViewShown = getView() != null;
    }

    protected abstract void init();

    protected abstract void lazyLoad();
}

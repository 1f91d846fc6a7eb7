/*
 * A PagerAdapter base that reports the current page to an optional listener whenever the primary
 * item changes.
 */
package com.base.library.view.galleryViewPager;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

/**
 * 图片浏览适配器的基类，当前页变化时回调 OnItemChangeListener
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public interface OnItemChangeListener {
        void onItemChange(int currentPosition);
    }

    private OnItemChangeListener onItemChangeListener;
    /**
     * Starting at -1 makes the first primary item, including position 0, fire a change.
     */
    private int currentPosition = -1;

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls setPrimaryItem repeatedly for the same page, so only an actual change is
        // reported.
        if (position != currentPosition) {
            currentPosition = position;
            if (onItemChangeListener != null)
                onItemChangeListener.onItemChange(position);
        }
    }
}

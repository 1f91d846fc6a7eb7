/*
 * Changes how long ViewPager page changes take by replacing its private mScroller field, through
 * reflection, with a Scroller whose duration is fixed. The singleton holds no per-pager state, so
 * one instance can set up any number of pagers.
 */
package com.normezo.education.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.base.library.util.WDYLog;

import java.lang.reflect.Field;

/**
 * 控制ViewPager翻页的滑动时长,替换ViewPager内部的mScroller
 */

public class ViewPagerScrollControlUtil {
    /**
     * Duration in milliseconds used for every scroll, replacing whatever duration ViewPager passes
     * in.
     */
    private static final int DURATION = 400;
    private static ViewPagerScrollControlUtil instance;

    public static synchronized ViewPagerScrollControlUtil getInstance() {
        if (instance == null) {
            instance = new ViewPagerScrollControlUtil();
        }
        return instance;
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new FixedScroller(viewPager.getContext()));
        } catch (Exception e) {
            WDYLog.e("ViewPagerScroll", e.toString());
        }
    }

    private static class FixedScroller extends Scroller {
        FixedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Example: a swipe that ViewPager would animate over 600 ms runs over 400 ms here,
            // with the same start and distance.
            super.startScroll(startX, startY, dx, dy, DURATION);
        }
    }
}

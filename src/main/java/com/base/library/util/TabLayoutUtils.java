/*
 * Rewrites the layout params of every tab in a TabLayout so that all tabs share the width equally
 * and keep the given left and right margins. This makes each tab's indicator shorter.
 */
package com.base.library.util;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * TabLayout 指示器宽度：给每个 tab 左右留出边距，指示器随之缩短
 */
public class TabLayoutUtils {

    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Assumes the TabLayout's first child is the LinearLayout strip that holds the tab views.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            // Padding is removed so that only the margins set below control the tab's spacing.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Converts dip to pixels. For example, 10 dip at density 2.0 gives 20 px.
            params.leftMargin = Math.round(leftDip * density);
            params.rightMargin = Math.round(rightDip * density);
            child.setLayoutParams(params);
        }
    }
}

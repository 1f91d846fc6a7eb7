/*
 * Plays a 200 ms rotation around a view's own center; fillAfter decides whether the end angle
 * stays after the animation finishes.
 */
package com.base.library.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * 动画工具
 */
public class AnimationUtil {

    /**
     * 绕中心从 from 旋转到 to 度
     */
    public static void addRotateAnimation(View view, float from, float to, boolean fillAfter) {
        // A pivot of 0.5 relative to self is the center of the view's own width and height.
        RotateAnimation animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }
}

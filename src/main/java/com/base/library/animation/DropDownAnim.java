/*
 * Animates a view's layout height between 0 and a target height, in either direction, by rewriting
 * its LayoutParams on every frame.
 */
package com.base.library.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 展开/收起动画：把 view 的高度在 0 和 targetHeight 之间变化
 */
public class DropDownAnim extends Animation {

    private final View view;
    private final int targetHeight;
    private final boolean down;

    /**
     * @param down true 展开，false 收起
     */
    public DropDownAnim(View view, int targetHeight, boolean down) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.down = down;
        // Expanding makes the view visible first so its growth can be seen; collapsing leaves
        // visibility alone, so the view stays with a height of 0.
        if (down) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With target 400 at interpolated time 0.25, the height is 100 when expanding and 300 when
        // collapsing.
        view.getLayoutParams().height = (int) (targetHeight * (down ? interpolatedTime : 1 - interpolatedTime));
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

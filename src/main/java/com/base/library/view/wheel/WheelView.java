/*
 * A bare View subclass that adds no drawing or behaviour beyond its single Context constructor.
 */
package com.base.library.view.wheel;

import android.content.Context;
import android.view.View;

/**
 * 滚轮控件，滚轮监听器回调的对象
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }
}

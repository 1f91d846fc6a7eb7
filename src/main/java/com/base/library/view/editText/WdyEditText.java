/*
 * An AppCompatEditText subclass that only passes its constructor arguments to the superclass.
 */
package com.base.library.view.editText;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 项目统一使用的输入框
 */
public class WdyEditText extends AppCompatEditText {

    public WdyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

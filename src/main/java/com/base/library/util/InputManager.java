/*
 * Wraps the system input method service so that the soft keyboard can be hidden for a given view.
 */
package com.base.library.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘管理
 */
public class InputManager {

    private final InputMethodManager imm;

    private InputManager(Context context) {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Builds a new wrapper on every call; nothing is cached between calls.
     */
    public static InputManager getInstances(Context context) {
        return new InputManager(context);
    }

    public void hideSoftInput(View view) {
        // The flags value 0 hides the keyboard unconditionally for the window that holds this
        // view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

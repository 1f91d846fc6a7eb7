/*
 * Shows short toasts, either at default placement or centred. Every toast is posted to the main
 * looper, so callers on any thread get the same behaviour.
 */
package com.base.library.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 全局提示，可在任意线程调用。
 */
public class ToastUtil {
    private final Context context;
    /**
     * This handler is bound to the main looper, so the toast is always built and shown on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ToastUtil(Context context) {
        // The helper keeps the application context, not the one passed in, so it does not hold the
        // caller's Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 屏幕中间提示
     */
    public void showMiddleToast(final String message) {
        show(message, true);
    }

    /**
     * 短提示
     */
    public void showToastShort(final String message) {
        show(message, false);
    }

    private void show(final String message, final boolean middle) {
        // Both the message and the placement flag are captured for the posted Runnable.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                if (middle) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });
    }
}

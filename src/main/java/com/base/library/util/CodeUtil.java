/*
 * Static helpers for null-to-default conversion, short toasts, dp and screen metrics, phone number
 * and URL format checks, and showing or hiding the soft keyboard.
 */
package com.base.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

/**
 * 常用工具
 */
public class CodeUtil {

    /**
     * 是否为空
     */
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * null 转为空字符串
     */
    public static String TextEmpty(String string) {
        return string == null ? "" : string;
    }

    /**
     * null 转为 0
     */
    public static int IntegerEmpty(Integer integer) {
        return integer == null ? 0 : integer;
    }

    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 is 4.5 +
        // 0.5, which gives 5 rather than 4.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度（像素）
     */
    public static int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension in system resources and returns 0
        // when the id is not found.
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 大陆手机号：1 开头、第二位 3-9 的 11 位数字
     */
    public static boolean isMobileNO(String mobiles) {
        // matches needs the whole string to fit, so a +86 prefix, spaces or a twelfth digit all
        // fail.
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }

    /**
     * http 或 https 网址
     */
    public static boolean isUrl(String url) {
        // (?i) makes the scheme case-insensitive, and \S+ needs at least one character after the
        // scheme, with no whitespace anywhere.
        return url != null && url.matches("(?i)https?://\\S+");
    }

    public static long getFileSize(File file) {
        // File.length returns 0 for a file that does not exist.
        return file.length();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the caller does not need to know which view has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 让输入框获得焦点并弹出软键盘；延迟到窗口准备好之后
     */
    public static void showSoftInput(final EditText editText) {
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }
}

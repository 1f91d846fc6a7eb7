/*
 * Stores and reads Integer values in one private SharedPreferences file named base_share_data.
 */
package com.base.library.util;

import android.content.Context;

/**
 * SharedPreferences 存取，值为 Integer
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "base_share_data";

    public static void saveData(Context context, String key, Object value) {
        // value must be an Integer, or the cast throws ClassCastException. apply() commits the
        // change in memory at once and writes it to disk asynchronously.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putInt(key, (Integer) value).apply();
    }

    public static Object getData(Context context, String key, Object defValue) {
        // defValue must also be an Integer. The stored int comes back boxed as an Object.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(key, (Integer) defValue);
    }
}

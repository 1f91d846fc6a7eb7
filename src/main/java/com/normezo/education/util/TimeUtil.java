/*
 * Formats a count of seconds as minutes and seconds, with each part zero-padded to two digits when
 * below 10.
 */
package com.normezo.education.util;

/**
 * 时间格式化
 */

public class TimeUtil {
    /**
     * For 125 seconds: 125 / 60 = 2 and 125 % 60 = 5, giving "02:05". Minutes above 99 keep all
     * digits, so 6000 gives "100:00".
     */
    public static String minute(int second) {
        return ((second / 60 < 10) ? ("0" + String.valueOf(second / 60)) : String.valueOf(second / 60)) + ":" + ((second % 60 < 10) ? ("0" + String.valueOf(second % 60)) : (String.valueOf(second % 60)));
    }

    /**
     * The same split with Chinese unit marks, so 125 gives "02分05秒".
     */
    public static String minuteData(int second) {
        return ((second / 60 < 10) ? ("0" + String.valueOf(second / 60)) : String.valueOf(second / 60)) + "分" + ((second % 60 < 10) ? ("0" + String.valueOf(second % 60)) : (String.valueOf(second % 60))) + "秒";
    }
}

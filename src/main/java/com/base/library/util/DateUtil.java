/*
 * Reformats a server timestamp from yyyy-MM-dd HH:mm:ss into a pattern chosen by the caller.
 */
package com.base.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {

    /**
     * 把服务端的 yyyy-MM-dd HH:mm:ss 时间转为 pattern 格式；null 返回 null，无法解析时原样返回
     */
    public static String format(String dateTime, String pattern) {
        if (dateTime == null) {
            return null;
        }
        try {
            // Fresh formatters on each call avoid sharing a SimpleDateFormat, which is not
            // thread-safe; parse reads from the start of the text, so trailing characters after
            // the seconds are ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }
}

package com.base.library.util;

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
}

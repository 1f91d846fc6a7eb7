/*
 * Spells a number below ten thousand in Chinese numerals. It walks the thousands, hundreds, tens
 * and units digits in turn, inserting a single 零 for gaps between non-zero digits.
 */
package com.base.library.util;

/**
 * 数字转文字(一万以内)，如 1 → 一，11 → 十一，105 → 一百零五
 */
public class NumberText {

    public enum Lang {
        ChineseSimplified
    }

    private static final String DIGITS = "零一二三四五六七八九";
    private static final String[] UNITS = {"", "十", "百", "千"};

    private NumberText() {
    }

    public static NumberText getInstance(Lang lang) {
        return new NumberText();
    }

    public String getText(long number) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            // Extracts the digit at position i. For 105, i=2 gives 1, i=1 gives 0 and i=0 gives 5.
            int digit = (int) (number / (long) Math.pow(10, i) % 10);
            if (digit == 0) {
                // A zero sets the flag only after some text exists, so leading zeros add nothing.
                // Trailing zeros never emit 零 because nothing follows them.
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append('零');
                    zero = false;
                }
                text.append(DIGITS.charAt(digit)).append(UNITS[i]);
            }
        }
        // Drops the leading 一 for 10 to 19, so 11 becomes 十一 instead of 一十一.
        return number >= 10 && number < 20 ? text.substring(1) : text.toString();
    }
}

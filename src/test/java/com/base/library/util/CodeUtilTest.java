/*
 * Checks that isMobileNO accepts eleven-digit numbers starting with 13 or 19. It rejects ten
 * digits, a second digit of 2 and a letter, and it returns false for null without throwing.
 */
package com.base.library.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodeUtilTest {

    @Test
    public void isMobileNOAcceptsElevenDigitMainlandNumbersOnly() {
        assertTrue(CodeUtil.isMobileNO("13800138000"));
        assertTrue(CodeUtil.isMobileNO("19912345678"));
        assertFalse(CodeUtil.isMobileNO("1380013800"));
        assertFalse(CodeUtil.isMobileNO("12800138000"));
        assertFalse(CodeUtil.isMobileNO("1380013800a"));
        assertFalse(CodeUtil.isMobileNO(null));
    }
}

/*
 * Checks simplified Chinese numerals: eleven drops the leading one, inner zeros become a single 零,
 * and trailing zeros are not written.
 */
package com.base.library.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberTextTest {

    @Test
    public void writesChineseNumerals() {
        NumberText nt = NumberText.getInstance(NumberText.Lang.ChineseSimplified);
        assertEquals("一", nt.getText(1));
        assertEquals("十一", nt.getText(11));
        assertEquals("一百零五", nt.getText(105));
        assertEquals("一千零一十", nt.getText(1010));
    }
}

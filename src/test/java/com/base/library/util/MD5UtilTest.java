/*
 * Checks that string2MD5 returns the 32-character lowercase hexadecimal digest for a fixed input.
 */
package com.base.library.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {

    @Test
    public void givesTheLowercaseHexDigest() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.string2MD5("123456"));
    }
}

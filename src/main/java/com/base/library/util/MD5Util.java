/*
 * Hashes a string's UTF-8 bytes with the platform MD5 digest and renders the 16 result bytes as
 * hexadecimal text.
 */
package com.base.library.util;

import java.security.MessageDigest;

/**
 * MD5 加密
 */
public class MD5Util {

    /**
     * @return 32 位小写十六进制摘要
     */
    public static String string2MD5(String inStr) {
        try {
            byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(inStr.getBytes("UTF-8"));
            StringBuilder hexValue = new StringBuilder();
            for (byte b : md5Bytes) {
                // Masking with 0xff turns the signed byte into the range 0 to 255, so %02x always
                // gives two digits. For example, -1 becomes ff and 10 becomes 0a.
                hexValue.append(String.format("%02x", b & 0xff));
            }
            return hexValue.toString();
        } catch (Exception e) {
            // Checked failures, such as an unknown algorithm or an unsupported encoding, are
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}

package com.aldavik.util;

/**
 * Base64 text of bytes, as the older API takes packed values (e.g. the release list of
 * product/moreaddcheck): the standard alphabet with padding, on one line.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}

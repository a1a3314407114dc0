/*
 * Turns null into an empty string and returns any other string unchanged.
 */
package com.ixderel.ycgk.utils;

public class StringUtil {

    public static String stringEmpty(String s) {
        return s == null ? "" : s;
    }
}

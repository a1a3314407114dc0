/*
 * Formats epoch milliseconds and parses date text with a caller-given pattern, building a fresh
 * SimpleDateFormat with Locale.CHINA in the default time zone on each call.
 */
package com.ixderel.ycgk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XDateUtils {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static Date cover(String date, String pattern) throws ParseException {
        // Throws ParseException when the text does not match the pattern from its start.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }
}

/*
 * Formats a count of seconds as two-digit minutes and seconds.
 */
package com.ixderel.ycgk.utils;

import java.util.Locale;

public class TimeFomatUtil {

    /**
     * 秒数转为 mm:ss
     */
    public static String formatmmss(long seconds) {
        // Minutes are not wrapped into hours, so 125 gives "02:05" and 3600 gives "60:00".
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

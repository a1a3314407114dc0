/*
 * Formats a float to two places, widening it to double first.
 */
package com.ixderel.ycgk.utils;

public class NumberUtils {

    /**
     * 价格保留两位小数
     */
    public static String getFloat(float value) {
        return NumberUtil.decimal1(value, 2);
    }
}

/*
 * Rounds half up through BigDecimal.valueOf, so 2.675 at scale 2 gives "2.68", printed without
 * exponent form.
 */
package com.ixderel.ycgk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * 四舍五入保留 scale 位小数
     */
    public static String decimal1(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}

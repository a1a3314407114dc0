/*
 * Checks a mainland phone number against a whole-string pattern; null fails.
 */
package com.ixderel.ycgk.utils;

public class EditCheckUtil {

    /**
     * 大陆手机号：11位，1开头，第二位3-9
     */
    public static boolean isTelPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}

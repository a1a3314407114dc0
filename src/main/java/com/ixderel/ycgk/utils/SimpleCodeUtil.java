/*
 * Keeps the device code in the app's shared preferences under a single key, read and written
 * through SPUtils with the application instance as context; reading before any write returns an
 * empty string.
 */
package com.ixderel.ycgk.utils;

import com.ixderel.ycgk.MyApplication;
import com.ixderel.ycgk.appcatch.SPUtils;

/**
 * 本机设备码，登录时上传
 */
public class SimpleCodeUtil {
    private static final String KEY = "simple_device_code";

    public static String getSimpleDeviceCode() {
        return SPUtils.getPrefString(MyApplication.getInstance(), KEY, "");
    }

    public static void writeSimpleDeviceCode(String code) {
        SPUtils.setPrefString(MyApplication.getInstance(), KEY, code);
    }
}

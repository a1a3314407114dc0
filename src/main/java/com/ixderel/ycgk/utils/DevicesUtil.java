/*
 * Returns the device maker and model strings straight from Build.
 */
package com.ixderel.ycgk.utils;

import android.os.Build;

public class DevicesUtil {

    public static String getManuFacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}

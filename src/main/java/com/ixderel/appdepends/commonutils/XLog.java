/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at info and error
 * level.
 */
package com.ixderel.appdepends.commonutils;

import android.util.Log;

public class XLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

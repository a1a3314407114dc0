package com.ixderel.ycgk.umeng;

import android.util.Log;

/**
 * 友盟统计: the analytics service is not part of this build, so init only logs.
 */
public class UmUtils {

    public static void init() {
        Log.i("UmUtils", "init");
    }
}

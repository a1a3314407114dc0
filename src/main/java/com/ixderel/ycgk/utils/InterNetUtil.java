/*
 * Reports whether the application context's ConnectivityManager has an active, connected network;
 * a missing manager or no active network gives false.
 */
package com.ixderel.ycgk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixderel.ycgk.MyApplication;

public class InterNetUtil {

    public static boolean isnetwork() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

// Stand-in for DKPlayer 3 L (com.dueeeke.videoplayer.util): debug log.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {
    public static void d(String msg) {
        Log.d("DKPlayer", msg);
    }
}

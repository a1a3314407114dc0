/*
 * Shows a short toast, doing nothing when the message is null or empty.
 */
package com.ixderel.ycgk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class XToast {

    public static void toast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for AndroidPicker (cn.addapp.pickers) ScreenUtils: screen width in pixels.
package cn.addapp.pickers.util;

import android.content.Context;

public class ScreenUtils {
    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Converts dp to pixels and reads screen sizes and a view's screen position, using the display
 * metrics of the given context's resources.
 */
package com.ixderel.ycgk.utils;

import android.content.Context;
import android.view.View;

public class SizeUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel, e.g. 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 控件在屏幕上的纵坐标
     */
    public static int getLocationH(View view) {
        // getLocationOnScreen fills x then y, so index 1 is the screen y of the view's top edge.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}

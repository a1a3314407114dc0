/*
 * A WebView that can jump to the end of its content.
 */
package com.ixderel.ycgk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BottomWebView extends WebView {

    public BottomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 滚动到页面底部
     */
    public void scrollToBottom() {
        // Scroll range minus view height is the largest useful offset, e.g. 3000 - 1000 = 2000;
        // the max with 0 keeps it at the top when content is shorter than the view.
        scrollTo(0, Math.max(0, computeVerticalScrollRange() - getHeight()));
    }
}

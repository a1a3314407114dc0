/*
 * Renders server HTML into a TextView through RichText; null HTML shows as empty text, and the
 * two-argument overload makes the text clickable.
 */
package com.ixderel.ycgk.utils;

import android.content.Context;
import android.widget.TextView;

import com.zzhoujay.richtext.RichText;

/**
 * 显示服务端返回的富文本，绑定到页面（页面销毁时 RichText.clear）
 */
public class MyRichTextHelper {

    public static void showRich(Context context, String html, TextView textView) {
        showRich(context, html, textView, true);
    }

    /**
     * @param clickable 列表行内为 false，点击交给行本身
     */
    public static void showRich(Context context, String html, TextView textView, boolean clickable) {
        RichText.fromHtml(html == null ? "" : html).clickable(clickable).bind(context).into(textView);
    }
}

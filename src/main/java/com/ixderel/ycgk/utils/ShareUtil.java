/*
 * Shares a link as plain text through the system chooser: title, description and URL, each on its
 * own line, with empty parts left out. The URL constants are prefixes that the caller completes
 * with an id, or with a moduleId for RUSH_URL.
 */
package com.ixderel.ycgk.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * 分享页面链接（系统分享面板）
 */
public class ShareUtil {
    private static final String SHARE_HOST = "http://app-host.example:9193/api/share/";
    public static final String NEWS_URL = "http://app.example:9193/api/share/informationApp.html?id=";
    public static final String COURSE_URL = SHARE_HOST + "courseApp.html?id=";
    public static final String BOOK_URL = SHARE_HOST + "bookApp.html?id=";
    public static final String PAPER_SET_URL = SHARE_HOST + "topicApp.html?id=";
    public static final String RUSH_URL = SHARE_HOST + "rushApp.html?moduleId=";
    public static final String ESTIMATE_URL = SHARE_HOST + "evaluationApp.html?id=";
    public static final String RECURIMENT_URL = SHARE_HOST + "examinationApp.html?id=";

    /**
     * @param thumb 缩略图，系统分享面板不使用
     */
    public static void shareUrl(Activity activity, String url, String title, String desc, Bitmap thumb) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) text.append(title).append('\n');
        if (!TextUtils.isEmpty(desc)) text.append(desc).append('\n');
        // Title "A" with an empty desc gives "A", a newline, then the URL.
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is set even when title is empty.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}

/*
 * Opens the shared paper-group screen with queryType 4, the module id as indexId and isMine set to
 * true; everything else comes from PaperGroupCommonActivity.
 */
package com.ixderel.ycgk.ui.mine.mypaperset;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperGroupCommonActivity;

/**
 * 我的题集：题集包列表的“我的题集”（queryType 4），打开 moduleId 对应的标签
 */
public class MyPaperGroupActivity extends PaperGroupCommonActivity {

    public static void start(Context context, int moduleId) {
        context.startActivity(new Intent(context, MyPaperGroupActivity.class)
                .putExtra("queryType", 4)
                .putExtra("indexId", moduleId)
                .putExtra("isMine", true));
    }
}

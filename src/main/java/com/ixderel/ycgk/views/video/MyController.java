/*
 * Passes every progress update the base controller receives to an optional ProgressCallback, after
 * the base class has handled it and with the same duration and position values.
 */
package com.ixderel.ycgk.views.video;

import android.content.Context;

import com.dueeeke.videocontroller.StandardVideoController;

/**
 * 播放控制器，向页面转发播放进度（用于试看限制）
 */
public class MyController extends StandardVideoController {

    private ProgressCallback progressCallback;

    public MyController(Context context) {
        super(context);
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    protected void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        if (progressCallback != null) progressCallback.onProgress(duration, position);
    }

    public interface ProgressCallback {
        void onProgress(int duration, int position);
    }
}

package com.ixderel.ycgk.base;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Passes the activity's pause, resume, destroy and back press on to the player in mVideoView.
 */
public abstract class BaseVideoActivity<T extends VideoView> extends BaseMvpActivity {
    protected T mVideoView;

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, e.g. to leave full screen.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

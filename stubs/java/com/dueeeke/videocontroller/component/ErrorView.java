// Stand-in for DKPlayer 3 ErrorView (com.dueeeke.videocontroller.component): shown when the video cannot play, offers retry.
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends Component {
    public ErrorView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
        addRetry("视频播放异常，点此重试");
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}

// Stand-in for DKPlayer 3 CompleteView (com.dueeeke.videocontroller.component): shown when playback ends, offers replay.
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class CompleteView extends Component {
    public CompleteView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        addRetry("重新播放");
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
    }
}

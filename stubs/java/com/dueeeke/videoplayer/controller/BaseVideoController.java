// Stand-in for DKPlayer 3 BaseVideoController (com.dueeeke.videoplayer.controller): holds the control components, passes them player
// changes and, while playing, the progress every second.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    protected final List<IControlComponent> mComponents = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mShowing = true;
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int position = (int) mControlWrapper.getCurrentPosition(), duration = (int) mControlWrapper.getDuration();
            for (IControlComponent component : mComponents) component.setProgress(duration, position);
            setProgress(duration, position);
            if (mControlWrapper.isPlaying()) mHandler.postDelayed(this, 1000 - position % 1000);
        }
    };

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView player) {
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : mComponents) component.attach(mControlWrapper);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            mComponents.add(component);
            if (mControlWrapper != null) component.attach(mControlWrapper);
            addView(component.getView(), 0);
        }
    }

    public void setEnableOrientation(boolean enableOrientation) {
        // Turning to landscape by the orientation sensor needs a device sensor; full screen stays on the controls.
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : mComponents) component.onPlayStateChanged(playState);
        if (playState == VideoView.STATE_PLAYING) startProgress();
        else stopProgress();
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : mComponents) component.onPlayerStateChanged(playerState);
    }

    /** Called with the progress (ms) every second while playing. */
    protected void setProgress(int duration, int position) {
    }

    public void startProgress() {
        mHandler.removeCallbacks(mShowProgress);
        mHandler.post(mShowProgress);
    }

    public void stopProgress() {
        mHandler.removeCallbacks(mShowProgress);
    }

    /**
     * The stub only changes control visibility on this toggle and passes no animation, unlike
     * DKPlayer's controller, which animates the controls and hides them again after a timeout.
     */
    protected void toggleShowState() {
        mShowing = !mShowing;
        for (IControlComponent component : mComponents) component.onVisibilityChanged(mShowing, null);
    }
}

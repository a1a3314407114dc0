// Stand-in for DKPlayer 3 VideoView (com.dueeeke.videoplayer.player): no decoder or surface; keeps url, state, speed and a clock-driven
// position over the duration read from the media's metadata, and reports state changes to the controller and listeners.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoView extends FrameLayout {
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2, STATE_PLAYING = 3,
            STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5, STATE_BUFFERING = 6, STATE_BUFFERED = 7;
    public static final int PLAYER_NORMAL = 10, PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    private final FrameLayout mPlayerContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnStateChangeListener> mListeners = new ArrayList<>();
    private final Runnable mComplete = this::onCompletion;
    private BaseVideoController mController;
    private ProgressManager mProgressManager;
    private String mUrl;
    private Map<String, String> mHeaders;
    private int mPlayState = STATE_IDLE, mPlayerState = PLAYER_NORMAL;
    private int[] mVideoSize = {0, 0};
    private long mPosition, mDuration, mStartedAt;
    private float mSpeed = 1f;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) mPlayerContainer.removeView(mController);
        mController = controller;
        if (controller == null) return;
        controller.setMediaPlayer(this);
        mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setProgressManager(ProgressManager progressManager) {
        mProgressManager = progressManager;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void setUrl(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void start() {
        if (mPlayState == STATE_IDLE || mPlayState == STATE_ERROR) prepare();
        else if (mPlayState == STATE_PLAYBACK_COMPLETED) {
            mPosition = 0;
            play();
        } else resume();
    }

    /**
     * This stub reads only the media's metadata, synchronously on the calling thread, then goes
     * straight through PREPARED to PLAYING within this call, unlike DKPlayer, which prepares
     * asynchronously through its media player and gets PREPARED from the player's callback.
     */
    private void prepare() {
        if (mUrl == null) return;
        setPlayState(STATE_PREPARING);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mUrl, mHeaders == null ? new HashMap<>() : mHeaders);
            mDuration = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            mVideoSize = new int[]{(int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    (int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))};
        } catch (RuntimeException e) {
            mDuration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (mDuration <= 0) {
            setPlayState(STATE_ERROR);
            return;
        }
        mPosition = mProgressManager == null ? 0 : mProgressManager.getSavedProgress(mUrl);
        if (mPosition >= mDuration) mPosition = 0;
        setPlayState(STATE_PREPARED);
        play();
    }

    private static long number(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void play() {
        mStartedAt = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mComplete);
        // Completion is only a timer here, not the end of decoding as in DKPlayer: with duration
        // 60000, position 20000 and speed 2 it fires after 20000 ms.
        mHandler.postDelayed(mComplete, (long) ((mDuration - mPosition) / mSpeed));
        if (mPlayState != STATE_PLAYING) setPlayState(STATE_PLAYING);
    }

    private void hold() {
        mPosition = getCurrentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mComplete);
    }

    private void onCompletion() {
        hold();
        mPosition = mDuration;
        if (mProgressManager != null) mProgressManager.saveProgress(mUrl, 0);
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    public void pause() {
        if (mPlayState != STATE_PLAYING) return;
        hold();
        setPlayState(STATE_PAUSED);
    }

    public void resume() {
        if (isInPlaybackState() && mPlayState != STATE_PLAYING) play();
    }

    public void release() {
        if (mPlayState == STATE_IDLE) return;
        if (mProgressManager != null && isInPlaybackState()) mProgressManager.saveProgress(mUrl, getCurrentPosition());
        mHandler.removeCallbacks(mComplete);
        mPosition = mDuration = 0;
        setPlayState(STATE_IDLE);
    }

    public void seekTo(long position) {
        if (!isInPlaybackState()) return;
        boolean playing = mPlayState == STATE_PLAYING;
        hold();
        mPosition = Math.max(0, Math.min(position, mDuration));
        if (playing) play();
    }

    public void setSpeed(float speed) {
        if (!isInPlaybackState()) return;
        boolean playing = mPlayState == STATE_PLAYING;
        hold();
        mSpeed = speed;
        if (playing) play();
    }

    public long getCurrentPosition() {
        if (mPlayState != STATE_PLAYING) return mPosition;
        // Unlike DKPlayer, which asks its media player, this stub derives the position from the
        // clock: from 10000 ms, 2000 ms after play() at speed 1.5 it gives 13000, capped at the
        // duration.
        return Math.min(mDuration, mPosition + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed));
    }

    public long getDuration() {
        return mDuration;
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mPlayState;
    }

    public int[] getVideoSize() {
        return mVideoSize;
    }

    private boolean isInPlaybackState() {
        return mPlayState != STATE_ERROR && mPlayState != STATE_IDLE && mPlayState != STATE_PREPARING && mPlayState != STATE_PLAYBACK_COMPLETED;
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) mController.setPlayState(playState);
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) listener.onPlayStateChanged(playState);
    }

    private void setPlayerState(int playerState) {
        mPlayerState = playerState;
        if (mController != null) mController.setPlayerState(playerState);
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) listener.onPlayerStateChanged(playerState);
    }

    public boolean isFullScreen() {
        return mPlayerState == PLAYER_FULL_SCREEN;
    }

    /** Moves the player over the whole window, as the library does. */
    public void startFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (isFullScreen() || activity == null) return;
        removeView(mPlayerContainer);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!isFullScreen()) return;
        ((ViewGroup) mPlayerContainer.getParent()).removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    public boolean onBackPressed() {
        if (!isFullScreen()) return false;
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null) activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        stopFullScreen();
        return true;
    }
}

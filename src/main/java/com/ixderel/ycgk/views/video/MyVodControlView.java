/*
 * A bottom bar component for the video player with play/pause, current time, seek bar, total time,
 * speed and full-screen buttons. The player drives it through attach, the state callbacks and
 * setProgress, and the user drives the player back through the wrapper. While a try-see limit is
 * set, a drag released past the limit does not seek but reports the position through
 * ControllNotify. The component is hidden outside the playing, paused and buffering states.
 */
package com.ixderel.ycgk.views.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.ixderel.ycgk.utils.SizeUtil;

/**
 * 底部控制栏：播放/暂停、进度、时间、倍速、全屏；试看时拖动不能超过试看时长
 */
public class MyVodControlView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach; the click and seek listeners read it when they fire, so the component must be
     * attached before the bar is used.
     */
    private ControlWrapper mControlWrapper;
    private final LinearLayout bottomContainer;
    private final ImageView playButton;
    private final TextView currTime, totalTime, fullScreen;
    private final SeekBar seekBar;
    /**
     * True between touch start and stop on the seek bar; setProgress skips updates meanwhile so
     * the thumb is not pulled back under the finger.
     */
    private boolean isDragging;
    private boolean isTrySee;
    /**
     * Try-see limit in seconds, multiplied by 1000 before it is compared with a seek position.
     */
    private int trySeeSeconds;
    private ControllNotify notify;

    public MyVodControlView(Context context) {
        super(context);
        // Hidden until onPlayStateChanged reports a playing, paused or buffering state.
        setVisibility(GONE);
        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        bottomContainer.setBackgroundColor(0x88000000);
        int padding = SizeUtil.dip2px(context, 8);
        bottomContainer.setPadding(padding, 0, padding, 0);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtil.dip2px(context, 44), Gravity.BOTTOM));

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> mControlWrapper.togglePlay());
        bottomContainer.addView(playButton);
        currTime = addText("00:00");
        seekBar = new SeekBar(context);
        bottomContainer.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        totalTime = addText("00:00");
        addText("倍速").setOnClickListener(v -> {
            if (notify != null) notify.showSpeedDialog();
        });
        fullScreen = addText("全屏");
        // scanForActivity finds the Activity behind the view's context, which toggleFullScreen
        // needs.
        fullScreen.setOnClickListener(v -> mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext())));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the time label here; player-driven changes set it in
                // setProgress.
                if (fromUser) currTime.setText(PlayerUtils.stringForTime((int) newPosition(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDragging = true;
                // Stops the controller's progress updates for the drag; onStopTrackingTouch
                // restarts them whatever the outcome.
                mControlWrapper.stopProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isDragging = false;
                long position = newPosition(seekBar.getProgress());
                // E.g. a 300s limit, duration 1,200,000 and max 100: releasing at 50 gives
                // 600,000, which is over 300,000, so the buy tips show and playback stays put;
                // releasing at 20 gives 240,000 and seeks. After a blocked seek, the next progress
                // update moves the thumb back to the real position.
                if (isTrySee && position > trySeeSeconds * 1000L) {
                    if (notify != null) notify.showBuyTips(position);
                } else {
                    mControlWrapper.seekTo(position);
                }
                mControlWrapper.startProgress();
            }
        });
    }

    /**
     * Adds a white 12sp label with 6dp padding to the bar, so the order of these calls in the
     * constructor is the order on screen.
     */
    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        int padding = SizeUtil.dip2px(getContext(), 6);
        view.setPadding(padding, padding, padding, padding);
        bottomContainer.addView(view);
        return view;
    }

    private long newPosition(int progress) {
        // Multiplies before dividing so integer division keeps the position; e.g. duration
        // 1,200,000, progress 25 and max 100 give 300,000.
        return mControlWrapper.getDuration() * progress / seekBar.getMax();
    }

    public void setSpeecDialogNotify(ControllNotify notify) {
        this.notify = notify;
    }

    /**
     * @param seconds 试看时长（秒）
     */
    public void setIsTrySee(boolean isTrySee, int seconds) {
        // Read only when a drag ends; playback that reaches the limit on its own is not checked
        // here.
        this.isTrySee = isTrySee;
        this.trySeeSeconds = seconds;
    }

    public void resetTimeTo0() {
        // Zeroes the bar and the current time label; the total time label keeps its last text.
        seekBar.setProgress(0);
        currTime.setText(PlayerUtils.stringForTime(0));
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Shows or hides only the inner bar, leaving this component's own visibility to
        // onPlayStateChanged.
        bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(VISIBLE);
                // The button shows a pause icon only while playing, and a play icon otherwise.
                playButton.setImageResource(playState == VideoView.STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                break;
            default:
                // Any other state, such as idle or completed, hides the bar and puts it back to
                // zero.
                setVisibility(GONE);
                resetTimeTo0();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only the full-screen state changes the label; every other player state shows "全屏".
        fullScreen.setText(playerState == VideoView.PLAYER_FULL_SCREEN ? "退出全屏" : "全屏");
    }

    @Override
    public void setProgress(int duration, int position) {
        // A zero or negative duration is ignored, which also keeps the division below from
        // dividing by zero.
        if (isDragging || duration <= 0) return;
        // Scales the position to the bar's range; e.g. 30,000 of 120,000 with max 100 gives 25.
        seekBar.setProgress((int) (position * 1.0 * seekBar.getMax() / duration));
        currTime.setText(PlayerUtils.stringForTime(position));
        totalTime.setText(PlayerUtils.stringForTime(duration));
    }

    /**
     * Callbacks to the page for the speed button and for a drag past the try-see limit.
     */
    public interface ControllNotify {
        void showSpeedDialog();

        void showBuyTips(long positionMs);
    }
}

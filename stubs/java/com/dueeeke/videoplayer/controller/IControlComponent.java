// Stand-in for DKPlayer 3 IControlComponent (com.dueeeke.videoplayer.controller): a view inside the controller told of player changes.
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

public interface IControlComponent {
    void attach(@NonNull ControlWrapper controlWrapper);

    View getView();

    default void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    default void onPlayStateChanged(int playState) {
    }

    default void onPlayerStateChanged(int playerState) {
    }

    default void setProgress(int duration, int position) {
    }
}

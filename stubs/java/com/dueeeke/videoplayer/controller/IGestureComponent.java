// Stand-in for DKPlayer 3 IGestureComponent (com.dueeeke.videoplayer.controller): shows a seek gesture in progress.
package com.dueeeke.videoplayer.controller;

public interface IGestureComponent extends IControlComponent {
    void onPositionChange(int slidePosition, int currentPosition, int duration);

    void onStopSlide();
}

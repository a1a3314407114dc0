// Stand-in for DKPlayer 3 GestureVideoController (com.dueeeke.videoplayer.controller): tap shows/hides the controls, double tap
// plays/pauses, a horizontal drag seeks unless position changes are off.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureVideoController extends BaseVideoController {
    private final GestureDetector mDetector;
    private boolean mCanChangePosition = true;
    private int mSlidePosition = -1;

    public GestureVideoController(Context context) {
        super(context);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleShowState();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mControlWrapper != null) mControlWrapper.togglePlay();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || !mCanChangePosition || mControlWrapper == null || getWidth() == 0) return false;
                float dx = e2.getX() - e1.getX();
                // A mostly vertical drag is ignored in this stub, whereas DKPlayer's gesture
                // controller uses it for brightness or volume, depending on the side of the
                // screen.
                if (Math.abs(dx) <= Math.abs(e2.getY() - e1.getY())) return false;
                int duration = (int) mControlWrapper.getDuration(), current = (int) mControlWrapper.getCurrentPosition();
                mSlidePosition = Math.max(0, Math.min(duration, (int) (dx / getWidth() * 120000 + current)));
                for (IControlComponent component : mComponents) {
                    if (component instanceof IGestureComponent) ((IGestureComponent) component).onPositionChange(mSlidePosition, current, duration);
                }
                return true;
            }
        });
    }

    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mSlidePosition >= 0) {
            mControlWrapper.seekTo(mSlidePosition);
            mSlidePosition = -1;
            for (IControlComponent component : mComponents) {
                if (component instanceof IGestureComponent) ((IGestureComponent) component).onStopSlide();
            }
        }
        return handled;
    }
}

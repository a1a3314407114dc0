// Stand-in for DKPlayer 3 GestureView (com.dueeeke.videocontroller.component): shows the target time while dragging to seek.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IGestureComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;

/**
 * Only the seek time is shown here, while DKPlayer's GestureView also shows brightness and volume
 * changes.
 */
public class GestureView extends Component implements IGestureComponent {
    private final TextView mText;

    public GestureView(Context context) {
        super(context);
        mText = addText("", Gravity.CENTER);
        setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        mText.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
        setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        setVisibility(GONE);
    }
}

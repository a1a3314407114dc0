// Stand-in for DKPlayer 3 TitleView (com.dueeeke.videocontroller.component): the video title along the top, with the controls.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.TextView;

public class TitleView extends Component {
    private final TextView mTitle;

    public TitleView(Context context) {
        super(context);
        mTitle = addText("", Gravity.TOP | Gravity.START);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }
}

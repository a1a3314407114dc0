// Stand-in for DKPlayer 3 PrepareView (com.dueeeke.videocontroller.component): cover image (id "thumb") and play button before playing.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.dueeeke.videoplayer.player.VideoView;

public class PrepareView extends Component {
    public PrepareView(Context context) {
        super(context);
        ImageView thumb = new ImageView(context);
        // Resolved by name in the app package, giving 0 if undefined; DKPlayer's layout defines
        // this id itself.
        thumb.setId(getResources().getIdentifier("thumb", "id", context.getPackageName()));
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> mControlWrapper.start());
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_IDLE ? VISIBLE : GONE);
    }
}

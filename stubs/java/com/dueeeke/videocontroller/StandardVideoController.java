// Stand-in for DKPlayer 3 StandardVideoController (com.dueeeke.videocontroller): the gesture controller the app's own controller extends.
package com.dueeeke.videocontroller;

import android.content.Context;

import com.dueeeke.videoplayer.controller.GestureVideoController;

public class StandardVideoController extends GestureVideoController {
    public StandardVideoController(Context context) {
        super(context);
    }
}

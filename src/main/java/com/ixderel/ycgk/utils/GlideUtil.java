/*
 * Starts Glide image loads into an ImageView, tied to the given context. The overloads with a
 * placeholder show it both while loading and when the load fails, and loadImageCircular also crops
 * the image to a circle.
 */
package com.ixderel.ycgk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadImageCircular(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView);
    }
}

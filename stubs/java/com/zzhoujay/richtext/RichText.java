// Stand-in for RichText (com.zzhoujay.richtext): HTML into a TextView via android.text.Html, <img> loaded with Glide, loads bound to a tag.
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RichText {
    private static final Map<Object, List<CustomTarget<Drawable>>> LOADS = new WeakHashMap<>();

    public static Builder fromHtml(String html) {
        return new Builder(html);
    }

    public static void clear(Object tag) {
        List<CustomTarget<Drawable>> loads = LOADS.remove(tag);
        if (loads == null) return;
        for (CustomTarget<Drawable> target : loads) {
            if (target.getRequest() != null) target.getRequest().clear();
            target.onLoadCleared(null);
        }
    }

    public static class Builder {
        private final String html;
        private boolean clickable = true;
        private Object tag;

        Builder(String html) {
            this.html = html;
        }

        public Builder clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder bind(Object tag) {
            this.tag = tag;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void into(TextView textView) {
            textView.setText(Html.fromHtml(html, source -> load(textView, source), null));
            textView.setMovementMethod(clickable ? LinkMovementMethod.getInstance() : null);
        }

        private Drawable load(TextView textView, String source) {
            // The slot stays empty and takes no space until Glide delivers; the library shows a
            // placeholder image while loading.
            LevelListDrawable slot = new LevelListDrawable();
            CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                boolean cleared;

                @Override
                public void onResourceReady(@NonNull Drawable image, @Nullable Transition<? super Drawable> transition) {
                    if (cleared) return;
                    int width = image.getIntrinsicWidth(), height = image.getIntrinsicHeight();
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (max > 0 && width > max) {
                        height = height * max / width;
                        width = max;
                    }
                    image.setBounds(0, 0, width, height);
                    slot.addLevel(1, 1, image);
                    slot.setLevel(1);
                    slot.setBounds(0, 0, width, height);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    cleared = true;
                }
            };
            if (tag != null) {
                List<CustomTarget<Drawable>> loads = LOADS.get(tag);
                if (loads == null) LOADS.put(tag, loads = new ArrayList<>());
                loads.add(target);
            }
            Glide.with(textView.getContext().getApplicationContext()).load(source).into(target);
            return slot;
        }
    }
}

/*
 * Full-screen dialog that loads an image from a URL and closes when the image is tapped.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixderel.ycgk.R;

public class BigImgDialog extends Dialog {
    private Context mContext;

    ImageView bgi;

    public BigImgDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_big_img);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Clearing the decor view's padding lets the image reach the screen edges instead of
        // sitting inside the window's default inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        bgi = findViewById(R.id.bigimg);
        bgi.setOnClickListener((view) -> {
            dismiss();
        });
    }

    public void setImage(String url) {
        // A gray loading placeholder shows until the image arrives.
        Glide.with(mContext).load(url).placeholder(R.mipmap.img_loading_gray).into(bgi);
    }
}

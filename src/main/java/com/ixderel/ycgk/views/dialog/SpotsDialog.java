/*
 * Shows a progress dialog with a text line, a progress bar and an image, all inflated from
 * dialog_progress. The views are only created in onCreate, which the platform runs when the dialog
 * is first shown, so setText, setImg and isShow do nothing before then. Only the constructor
 * taking a title applies R.style.dialog and supplies text that onCreate puts into the view.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixderel.ycgk.R;

public class SpotsDialog extends Dialog {

    private TextView txtInfo;
    private ProgressBar progressbar;
    private ImageView img;
    private Context context;

    public SpotsDialog(Context context, int theme) {
        super(context, theme);


        this.context = context;
        Log.e("SpotsDialog",context.toString());
    }

    String title;

    public SpotsDialog(Context context, String title) {
        this(context, R.style.dialog);
        this.context = context;
        this.title = title;
        Log.e("SpotsDialog",context.toString());
    }

    public SpotsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        this.context = context;
        Log.e("SpotsDialog",context.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        txtInfo = (TextView) view.findViewById(R.id.textView_progress);
        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty ( title )){
            txtInfo.setText ( title );
        }

        progressbar = (ProgressBar) view.findViewById(R.id.dialog_progressbar);
        img = (ImageView) view.findViewById(R.id.dialog_img);
        setContentView(view);
    }


    public void setText(String text) {
        // Before the first show the view does not exist yet, so the text is dropped rather than
        // stored.
        if (txtInfo == null)
            return;
        txtInfo.setText(text);
        txtInfo.setVisibility(View.VISIBLE);
    }

    public void setImg(int i) {
        if (img == null)
            return;
        img.setImageResource(i);
        img.setVisibility(View.VISIBLE);
    }

    public void isShow(boolean flag) {
        if (progressbar == null)
            return;
        if (flag) {
            progressbar.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden bar gives up its space in the layout.
            progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Any exception from showing is printed and swallowed, so the caller carries on as if show
        // had returned, even though the dialog may not be on screen.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

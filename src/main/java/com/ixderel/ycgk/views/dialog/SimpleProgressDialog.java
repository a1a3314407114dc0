/*
 * Shows a centred, untitled, content-sized dialog whose only view is a text line set once from the
 * constructor's string.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixderel.ycgk.R;

public class SimpleProgressDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.textView_progress)
    TextView textViewProgress;
    public SimpleProgressDialog(Context context, String s) {
        super(context, R.style.dialog);


        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_progress, null);
        setContentView(view);
        // Binding must come before the text is set, since textViewProgress stays null until then.
        ButterKnife.bind(this,view);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        textViewProgress.setText(s);

    }

}

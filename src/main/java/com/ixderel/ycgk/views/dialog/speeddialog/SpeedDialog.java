/*
 * Builds a white vertical list of centered labels, one per entry of the given list in order, and
 * shows it centered at its content size. Tapping a label dismisses the dialog and then passes that
 * label's text to the SelectCall, if one has been set.
 */
package com.ixderel.ycgk.views.dialog.speeddialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.utils.SizeUtil;

import java.util.List;

/**
 * 倍速选择
 */
public class SpeedDialog extends Dialog {

    private SelectCall selectCall;

    public SpeedDialog(Context context, List<String> list) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // 12dp is converted once; each item uses it above and below, and three times that (36dp)
        // on each side.
        int padding = SizeUtil.dip2px(context, 12);
        for (String name : list) {
            TextView item = new TextView(context);
            item.setText(name);
            item.setTextSize(16);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 3, padding, padding * 3, padding);
            item.setOnClickListener(v -> {
                dismiss();
                // The listener reads selectCall at tap time, so addSelectCall may be called any
                // time after construction.
                if (selectCall != null) selectCall.select(name);
            });
            layout.addView(item);
        }
        setContentView(layout);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void addSelectCall(SelectCall selectCall) {
        this.selectCall = selectCall;
    }

    public interface SelectCall {
        void select(String name);
    }
}

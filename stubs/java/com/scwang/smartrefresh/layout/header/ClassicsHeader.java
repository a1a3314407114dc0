// Stand-in for SmartRefreshLayout 1.1 ClassicsHeader (com.scwang.smartrefresh.layout.header): the line shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.util.SmartUtil;

public class ClassicsHeader extends AppCompatTextView {
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(SmartUtil.dp2px(60));
        // Text stays fixed here; the library's header changes it with each refresh state.
        setText("正在刷新...");
    }

    public ClassicsHeader setAccentColor(int accentColor) {
        setTextColor(accentColor);
        return this;
    }

    public ClassicsHeader setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return this;
    }
}

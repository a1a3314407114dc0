/*
 * A single-column string picker whose title text comes from the constructor argument.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Activity;

import cn.addapp.pickers.picker.SinglePicker;

/**
 * 带标题的单列选择器
 */
public class CustomPicker extends SinglePicker<String> {

    public CustomPicker(Activity activity, String[] items, String title) {
        super(activity, items);
        setTitleText(title);
    }
}

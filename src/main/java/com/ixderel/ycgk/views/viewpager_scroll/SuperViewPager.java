/*
 * Behaves as a normal ViewPager while enabled; when disabled it neither intercepts nor handles
 * touches, so swiping cannot change pages but setCurrentItem still can.
 */
package com.ixderel.ycgk.views.viewpager_scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * setEnabled(false) 后不能左右滑动翻页
 */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuit keeps ViewPager's own handling from seeing the event at all while
        // disabled.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onTouchEvent(ev);
    }
}

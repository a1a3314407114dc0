/*
 * Ignores all touches itself: never intercepting leaves every gesture to the child pages, and its
 * own touch handling reports nothing consumed, so pages change only through setCurrentItem.
 */
package com.ixderel.ycgk.views.viewpager_scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 只能通过 setCurrentItem 切换，不响应滑动（内层页面有自己的左右滑动）
 */
public class CustomScrollViewPager extends ViewPager {

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}

/*
 * Shows a course's rich-text description in a scrollable view and tells the base fragment whether
 * that view is scrolled to its top. newInstance stores the text in the arguments under "info",
 * initParams reads it back into the info field, and initView renders it and installs a scroll
 * listener that keeps the inherited isScrollAtTop flag current.
 */
package com.ixderel.ycgk.ui.course.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.utils.MyRichTextHelper;

/**
 * 课程详情
 */
public class FragmentCourseInfo extends BaseCourseInfoFragment {
    @BindView(R.id.info)
    TextView textView;
    String info;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    public static FragmentCourseInfo newInstance(String info) {

        Bundle args = new Bundle();
        args.putString("info", info);
        FragmentCourseInfo fragment = new FragmentCourseInfo();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initParams(Bundle bundle) {
        info = bundle.getString("info");
    }

    @Override
    protected void initView() {
        // Null or empty text skips rendering, so the TextView keeps whatever the inflated layout
        // gave it.
        if (!TextUtils.isEmpty(info)) {
            MyRichTextHelper.showRich(mContext, info, textView);
        }
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only an exact vertical offset of 0 counts as the top; any other offset clears the
            // flag.
            if (scrollY == 0) {
                isScrollAtTop = true;
            } else {
                isScrollAtTop = false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_info;
    }

    @Override
    public String getTitle() {
        return "课程介绍";
    }
}

/*
 * Butter Knife binding for CourseTypeActivity. It looks up the annotated views under a root view,
 * assigns them to the activity's fields, and sets click listeners that forward to the two
 * onViewClicked overloads. The one-argument constructor uses the window's decor view as the root.
 * unbind clears those fields and listeners and may run only once.
 */
package com.ixderel.ycgk.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.CustomScrollViewPager;

public class CourseTypeActivity_ViewBinding implements Unbinder {
    private CourseTypeActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f0903ca;
    private View view7f0902fb;
    private View view7f09007e;

    public CourseTypeActivity_ViewBinding(CourseTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseTypeActivity_ViewBinding(final CourseTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent, and the description
        // string goes into that message.
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        view7f0903ca = view;
        // DebouncingOnClickListener suppresses repeat clicks until the main thread has handled the
        // first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.searchCourse, "field 'searchCourse' and method 'onViewClicked'");
        target.searchCourse = Utils.castView(view, R.id.searchCourse, "field 'searchCourse'", ImageView.class);
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        // The back view gets a listener but no field, and it calls the no-argument onViewClicked.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f09007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CourseTypeActivity target = this.target;
        // Nulling target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
        target.viewPager = null;
        target.searchCourse = null;
        target.refreshlayout = null;

        view7f0903ca.setOnClickListener(null);
        view7f0903ca = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
        view7f09007e.setOnClickListener(null);
        view7f09007e = null;
    }
}

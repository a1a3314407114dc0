/*
 * Butter Knife binder for FragmentCourseTab that looks up the tab bar, pager and refresh layout by
 * id inside the fragment's root view and writes them into its fields. unbind clears those fields,
 * and it may be called only once.
 */
package com.ixderel.ycgk.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class FragmentCourseTab_ViewBinding implements Unbinder {
    private FragmentCourseTab target;

    @UiThread
    public FragmentCourseTab_ViewBinding(FragmentCourseTab target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the layout or the view has another
        // type, so a layout change fails here at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source,  R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentCourseTab target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of silently
        // running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.refreshlayout = null;
    }
}

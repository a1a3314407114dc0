/*
 * Butter Knife binding for FragmengCourseItem. The constructor finds the RecyclerView and
 * SmartRefreshLayout under the fragment's root view and assigns them to its fields, and unbind
 * clears both. A second unbind throws IllegalStateException because the first one nulls target.
 */
package com.ixderel.ycgk.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmengCourseItem_ViewBinding implements Unbinder {
    private FragmengCourseItem target;

    public FragmengCourseItem_ViewBinding(FragmengCourseItem target, View source) {
        this.target = target;

        target.newsRecycleView = Utils.findRequiredViewAsType(source, R.id.newsRecycleView, "field 'newsRecycleView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmengCourseItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsRecycleView = null;
        target.refreshlayout = null;
    }
}

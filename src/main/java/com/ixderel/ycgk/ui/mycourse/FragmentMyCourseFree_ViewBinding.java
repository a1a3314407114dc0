/*
 * Binds the list and refresh-layout fields of `FragmentMyCourseFree` from the fragment's root
 * view. `unbind` clears them again once, so the views can be released when the view is destroyed.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentMyCourseFree_ViewBinding implements Unbinder {
    private FragmentMyCourseFree target;

    @UiThread
    public FragmentMyCourseFree_ViewBinding(FragmentMyCourseFree target, View source) {
        this.target = target;

        // "Required" lookups fail at bind time with the quoted field name if the id is missing or
        // the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentMyCourseFree target = this.target;
        // A second `unbind` throws, since `target` is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshlayout = null;
    }
}

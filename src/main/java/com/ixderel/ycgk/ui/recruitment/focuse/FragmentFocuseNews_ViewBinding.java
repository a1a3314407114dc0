/*
 * Finds the notice tab's list and refresh layout in the root view and stores them in its fields;
 * unbind clears both, once only.
 */
package com.ixderel.ycgk.ui.recruitment.focuse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentFocuseNews_ViewBinding implements Unbinder {
    private FragmentFocuseNews target;

    public FragmentFocuseNews_ViewBinding(FragmentFocuseNews target, View source) {
        this.target = target;

        // Lookup fails if either id is missing or has an unexpected type, stopping construction.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentFocuseNews target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so a second unbind throws instead of repeating
        // the work.
        this.target = null;

        target.recyclerView = null;
        target.refreshlayout = null;
    }
}

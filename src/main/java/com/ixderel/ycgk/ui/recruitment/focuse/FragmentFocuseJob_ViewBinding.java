/*
 * Finds this fragment's list and refresh layout in the root view and stores them in its fields;
 * unbind clears both and can run only once.
 */
package com.ixderel.ycgk.ui.recruitment.focuse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentFocuseJob_ViewBinding implements Unbinder {
    private FragmentFocuseJob target;

    public FragmentFocuseJob_ViewBinding(FragmentFocuseJob target, View source) {
        this.target = target;

        // Both views are required, so a layout missing either id or holding the wrong type makes
        // construction fail.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentFocuseJob target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind fail at the null check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshlayout = null;
    }
}

/*
 * Binds the views and the back-button click of `MokTypeActivity`. The constructor looks up each
 * view by id under a root view and stores it in the activity's fields. It wires the back button to
 * `onViewClicked`. `unbind` clears those fields and the listener so the activity's views can be
 * released, and it may run only once.
 */
package com.ixderel.ycgk.ui.mok;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class MokTypeActivity_ViewBinding implements Unbinder {
    private MokTypeActivity target;

    private View backView;

    @UiThread
    public MokTypeActivity_ViewBinding(MokTypeActivity target) {
        // When no root is given, the window's decor view is used, so every view in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MokTypeActivity_ViewBinding(final MokTypeActivity target, View source) {
        this.target = target;

        View view;
        // "Required" lookups fail at bind time with the quoted field name if the id is missing or
        // the view has another type, rather than leaving a null field.
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // The button is kept so that `unbind` can detach its click listener later.
        backView = view;
        // `DebouncingOnClickListener` ignores repeat clicks that arrive in quick succession, so a
        // double tap calls `onViewClicked` only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MokTypeActivity target = this.target;
        // A second `unbind` finds `target` already null and throws, which catches double teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTitle = null;
        target.recyclerView = null;
        target.refreshlayout = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Connects FreedomGroupInfoActivity's view fields and back-button click to its layout, and undoes
 * this on unbind. The constructor looks up each required view by id under the source view and
 * assigns it to the activity. unbind clears the target, nulls those fields and detaches the back
 * listener, and it can succeed only once.
 */
package com.ixderel.ycgk.ui.papergroups.freedomnew;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FreedomGroupInfoActivity_ViewBinding implements Unbinder {
    private FreedomGroupInfoActivity target;

    private View backView;

    public FreedomGroupInfoActivity_ViewBinding(FreedomGroupInfoActivity target) {
        // This uses the window's decor view as the root, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public FreedomGroupInfoActivity_ViewBinding(FreedomGroupInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is missing or the
        // view has the wrong type.
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.setNum = Utils.findRequiredViewAsType(source, R.id.setNum, "field 'setNum'", TextView.class);
        target.questionTotal = Utils.findRequiredViewAsType(source, R.id.questionTotal, "field 'questionTotal'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recomend_recycleView, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshlayout'", SmartRefreshLayout.class);
        View view;
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view = backView;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FreedomGroupInfoActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTitle = null;
        target.name = null;
        target.setNum = null;
        target.questionTotal = null;
        target.recyclerView = null;
        target.refreshlayout = null;

        // Removing the listener drops the anonymous class, which still holds the activity it
        // captured.
        backView.setOnClickListener(null);
        backView = null;
    }
}

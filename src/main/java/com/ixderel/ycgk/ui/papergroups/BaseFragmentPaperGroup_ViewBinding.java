/*
 * Connects BaseFragmentPaperGroup's recyclerView and refreshlayout fields to views found under a
 * given root, and clears them again on unbind.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class BaseFragmentPaperGroup_ViewBinding implements Unbinder {
  private BaseFragmentPaperGroup target;

  public BaseFragmentPaperGroup_ViewBinding(BaseFragmentPaperGroup target, View source) {
    this.target = target;

    // Throws if the id is missing from the root or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentPaperGroup target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}

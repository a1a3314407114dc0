/*
 * Binds FragmentSearchList's list and refresh layout to views found by id in the inflated layout.
 * It fails if either view is missing or has another type, and unbind clears both again.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentSearchList_ViewBinding implements Unbinder {
  private FragmentSearchList target;

  public FragmentSearchList_ViewBinding(FragmentSearchList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSearchList target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}

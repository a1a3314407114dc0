/*
 * Ties FragmentMyCoursePauches to its inflated layout: the constructor finds the list and refresh
 * views under source and stores them in the fragment's fields, and unbind clears them. Each view
 * lookup throws, naming the field, if its id is missing, and unbind works only once after binding.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentMyCoursePauches_ViewBinding implements Unbinder {private FragmentMyCoursePauches target;

  public FragmentMyCoursePauches_ViewBinding(FragmentMyCoursePauches target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMyCoursePauches target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}

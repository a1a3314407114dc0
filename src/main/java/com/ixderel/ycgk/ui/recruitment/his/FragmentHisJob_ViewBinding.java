/*
 * Writes the fragment's recycler view and refresh layout, found by id under the given root view,
 * into the fragment's fields. unbind sets those fields to null and may run only once; a second
 * call throws IllegalStateException.
 */
package com.ixderel.ycgk.ui.recruitment.his;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentHisJob_ViewBinding implements Unbinder {
  private FragmentHisJob target;

  /**
   * Both lookups are required, so a layout that lacks either id fails during binding and not later
   * on first use.
   */
  public FragmentHisJob_ViewBinding(FragmentHisJob target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentHisJob target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}

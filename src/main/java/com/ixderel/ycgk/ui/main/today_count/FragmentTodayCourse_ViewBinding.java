/*
 * Gives FragmentTodayCourse its time label, list and refresh layout from the inflated view. unbind
 * clears them again. findRequiredViewAsType fails if an id is missing or its view has a different
 * type.
 */
package com.ixderel.ycgk.ui.main.today_count;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentTodayCourse_ViewBinding implements Unbinder {
  private FragmentTodayCourse target;

  public FragmentTodayCourse_ViewBinding(FragmentTodayCourse target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTodayCourse target = this.target;
    // Throws on a second unbind, because the first unbind has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.recycleView = null;
    target.refreshLayout = null;
  }
}

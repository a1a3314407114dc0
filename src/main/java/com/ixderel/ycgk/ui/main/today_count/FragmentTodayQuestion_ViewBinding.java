/*
 * Gives FragmentTodayQuestion its number, accuracy and time labels, its list and its refresh
 * layout from the inflated view, and clears them on unbind. A missing id, or a view of another
 * type, makes findRequiredViewAsType fail while binding.
 */
package com.ixderel.ycgk.ui.main.today_count;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentTodayQuestion_ViewBinding implements Unbinder {
  private FragmentTodayQuestion target;

  /**
   * Each field is looked up from source by its resource id, and the field-name text is used in the
   * failure message.
   */
  public FragmentTodayQuestion_ViewBinding(FragmentTodayQuestion target, View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.acc = Utils.findRequiredViewAsType(source, R.id.acc, "field 'acc'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTodayQuestion target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.acc = null;
    target.time = null;
    target.recycleView = null;
    target.refreshLayout = null;
  }
}

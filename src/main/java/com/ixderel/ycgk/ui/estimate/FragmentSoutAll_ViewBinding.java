/*
 * Binds and releases the seven views of a FragmentSoutAll. The constructor looks up each view by
 * id under the given root and stores it in the fragment's matching field, and unbind later sets
 * those same fields back to null. One binding instance serves one bind followed by one unbind.
 */
package com.ixderel.ycgk.ui.estimate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentSoutAll_ViewBinding implements Unbinder {
  private FragmentSoutAll target;

  public FragmentSoutAll_ViewBinding(FragmentSoutAll target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout change shows up here at bind time.
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.myScore = Utils.findRequiredViewAsType(source, R.id.myScore, "field 'myScore'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.jonNum = Utils.findRequiredViewAsType(source, R.id.jonNum, "field 'jonNum'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSoutAll target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHead = null;
    target.name = null;
    target.myScore = null;
    target.sort = null;
    target.jonNum = null;
    target.recycleView = null;
    target.refreshLayout = null;
  }
}

/*
 * Looks up the fragment's recycler view and refresh layout under the given root view, and clears
 * them again on unbind. Both lookups are required, so a layout that lacks either id fails at bind
 * time. Unbinding twice throws.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentNotedTab_ViewBinding implements Unbinder {
  private FragmentNotedTab target;

  @UiThread
  public FragmentNotedTab_ViewBinding(FragmentNotedTab target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentNotedTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}

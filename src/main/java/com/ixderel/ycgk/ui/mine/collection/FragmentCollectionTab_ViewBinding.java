/*
 * Connects a FragmentCollectionTab to its list and refresh layout by looking each one up under the
 * given root and casting it to the field's type; unbind clears both fields and may run only once.
 */
package com.ixderel.ycgk.ui.mine.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentCollectionTab_ViewBinding implements Unbinder {
  private FragmentCollectionTab target;

  public FragmentCollectionTab_ViewBinding(FragmentCollectionTab target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentCollectionTab target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}

/*
 * Puts the recycler view found under a given root into FragmentUserRush's field, and clears it
 * again on unbind. There are no click handlers to wire or detach.
 */
package com.ixderel.ycgk.ui.papergroups.running.myrush;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentUserRush_ViewBinding implements Unbinder {
  private FragmentUserRush target;

  @UiThread
  public FragmentUserRush_ViewBinding(FragmentUserRush target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentUserRush target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

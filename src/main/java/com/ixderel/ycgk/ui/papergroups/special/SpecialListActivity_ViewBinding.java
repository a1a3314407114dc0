/*
 * Wires SpecialListActivity's title, list and refresh layout into its fields, and sends back taps
 * to onViewClicked. The constructor does all the lookups, and unbind clears them and detaches the
 * listener, throwing if called twice.
 */
package com.ixderel.ycgk.ui.papergroups.special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class SpecialListActivity_ViewBinding implements Unbinder {
  private SpecialListActivity target;

  /**
   * Held only so unbind can remove the back listener.
   */
  private View viewBack;

  @UiThread
  public SpecialListActivity_ViewBinding(SpecialListActivity target) {
    // Searches the window's decor view, so the activity layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialListActivity_ViewBinding(final SpecialListActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view fails here with the quoted field description.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Debounced, so a rapid double tap triggers a single finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialListActivity target = this.target;
    // Calling unbind on a cleared binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // The listener is removed so the view no longer holds the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

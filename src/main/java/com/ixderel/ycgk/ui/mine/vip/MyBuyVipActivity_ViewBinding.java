/*
 * Connects MyBuyVipActivity to its layout: it fills the title, list and refresh-layout fields, and
 * sends clicks on the back and buy views to onViewClicked. That method tells the two views apart
 * by id. unbind detaches both listeners and the fields, and may run only once.
 */
package com.ixderel.ycgk.ui.mine.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class MyBuyVipActivity_ViewBinding implements Unbinder {
  private MyBuyVipActivity target;

  /**
   * The back view, held so unbind can remove its listener.
   */
  private View view7f09007e;

  /**
   * The buy view, held so unbind can remove its listener.
   */
  private View view7f09009c;

  /**
   * Searches from the decor view, so it needs the content view to have been set first.
   */
  @UiThread
  public MyBuyVipActivity_ViewBinding(MyBuyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyVipActivity_ViewBinding(final MyBuyVipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, instead of
    // leaving a null field.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    view7f09009c = view;
    // A second debounced listener, pointing at the same handler as the back view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the activity's view references and click listeners after the screen is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBuyVipActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.mRecycleView = null;
    target.refreshlayout = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}

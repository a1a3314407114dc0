/*
 * Connects MyMokActivity's annotated fields and back-button handler to views found in the layout,
 * and undoes that on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one takes any root view. Every view is looked up as required, so a
 * missing id fails at bind time rather than later.
 */
package com.ixderel.ycgk.ui.mine.mok;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class MyMokActivity_ViewBinding implements Unbinder {
  private MyMokActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view7f09007e;

  @UiThread
  public MyMokActivity_ViewBinding(MyMokActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMokActivity_ViewBinding(final MyMokActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a quick double press
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyMokActivity target = this.target;
    // A second unbind fails here instead of silently assigning nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}

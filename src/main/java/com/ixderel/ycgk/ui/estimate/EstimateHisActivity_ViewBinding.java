/*
 * Binds EstimateHisActivity's annotated fields and its back-button handler to views under a root
 * view. Each id is looked up once and cast to the field's type, and a missing view fails binding
 * with an exception naming the field or method. unbind clears the fields and detaches the listener
 * so the views stop calling into the activity. It may run only once.
 */
package com.ixderel.ycgk.ui.estimate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class EstimateHisActivity_ViewBinding implements Unbinder {
  private EstimateHisActivity target;

  private View viewBack;

  public EstimateHisActivity_ViewBinding(EstimateHisActivity target) {
    // With no root given, the window's decor view is searched, so any id in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EstimateHisActivity_ViewBinding(final EstimateHisActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EstimateHisActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, since target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

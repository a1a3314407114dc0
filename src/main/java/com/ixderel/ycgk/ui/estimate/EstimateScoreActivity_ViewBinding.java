/*
 * Binds EstimateScoreActivity's annotated fields and click handlers to views under a root view,
 * and undoes this in unbind. The share icon, back button and history button each get one
 * debouncing listener that calls the matching handler. Back is bound to both handler overloads, so
 * one tap runs the no-argument one and then the one taking the view. A missing view fails binding
 * with an exception that names the field or method.
 */
package com.ixderel.ycgk.ui.estimate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class EstimateScoreActivity_ViewBinding implements Unbinder {
  private EstimateScoreActivity target;

  private View viewIvRight;

  private View viewBack;

  private View viewHis;

  public EstimateScoreActivity_ViewBinding(EstimateScoreActivity target) {
    // With no root given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public EstimateScoreActivity_ViewBinding(final EstimateScoreActivity target, View source) {
    this.target = target;

    View view;
    // The share icon is both a field and a click target, so it is found once and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked' and method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on the same tap, in this order; the second one reaches the back case
        // of the switch, which finishes the activity.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.his, "method 'onViewClicked'");
    viewHis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EstimateScoreActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.pageTitle = null;
    target.recycleView = null;
    target.refreshLayout = null;

    // Each listener is detached before its reference is dropped, so the views no longer call into
    // the activity after unbinding.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHis.setOnClickListener(null);
    viewHis = null;
  }
}

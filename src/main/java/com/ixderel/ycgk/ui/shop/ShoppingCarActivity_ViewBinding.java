/*
 * Looks up each annotated view of the cart activity by id, stores it in the matching activity
 * field, and sends clicks on the back, submit, select-all and mode buttons to onViewClicked
 * through debouncing listeners. The views that carry listeners are also kept here so unbind can
 * detach them. unbind then clears every field set here, and it may be called only once.
 */
package com.ixderel.ycgk.ui.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private ShoppingCarActivity target;

  private View tvSelectAllView;
  private View tvRightView;
  private View tvSubmitView;
  private View backView;

  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // With no root view given, ids are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // field name is used in that error message.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", CheckBox.class);
    tvSelectAllView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceLay = Utils.findRequiredViewAsType(source, R.id.price_lay, "field 'priceLay'", LinearLayout.class);
    // The back button is bound for its click only, so no activity field gets this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;
    target.tvSelectAll = null;
    target.tvTotalPrice = null;
    target.tvRight = null;
    target.tvSubmit = null;
    target.priceLay = null;

    // Listeners are detached so the released views no longer hold a reference to the activity.
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

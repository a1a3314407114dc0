/*
 * Wires a CouponVilidateActivity to its layout. The constructor finds seven fields under the root
 * view. Five controls (buy, lay_invilidatecoupon, tv_right, lay_coupon and back) get a listener
 * that forwards taps to the activity's onViewClicked. unbind clears the fields, removes those five
 * listeners and drops the target, so a second call throws.
 */
package com.ixderel.ycgk.ui.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class CouponVilidateActivity_ViewBinding implements Unbinder {
  private CouponVilidateActivity target;

  /**
   * Raw views kept only so unbind can remove their click listeners.
   */
  private View buyView;
  private View layInvilidatecouponView;
  private View tvRightView;
  private View layCouponView;
  private View backView;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding or
   * the required lookups throw.
   */
  public CouponVilidateActivity_ViewBinding(CouponVilidateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponVilidateActivity_ViewBinding(final CouponVilidateActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable field is found once as a plain View, cast to its declared type for the field,
    // and the same view gets the listener; a missing id or mismatched type throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_invilidatecoupon, "field 'layInvilidatecoupon' and method 'onViewClicked'");
    target.layInvilidatecoupon = Utils.castView(view, R.id.lay_invilidatecoupon, "field 'layInvilidatecoupon'", LinearLayout.class);
    layInvilidatecouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pageTitle, recyclerView and refreshLayout are fields only and get no listener.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_coupon, "field 'layCoupon' and method 'onViewClicked'");
    target.layCoupon = Utils.castView(view, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
    layCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // back has no field, only a handler, so just its view is stored for unbind.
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
    CouponVilidateActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy = null;
    target.layInvilidatecoupon = null;
    target.pageTitle = null;
    target.tvRight = null;
    target.layCoupon = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The local target still holds the activity, so clearing its fields first does not affect
    // removing these listeners.
    buyView.setOnClickListener(null);
    buyView = null;
    layInvilidatecouponView.setOnClickListener(null);
    layInvilidatecouponView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    layCouponView.setOnClickListener(null);
    layCouponView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

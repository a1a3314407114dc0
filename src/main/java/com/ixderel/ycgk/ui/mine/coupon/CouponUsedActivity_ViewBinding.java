/*
 * Wires a CouponUsedActivity to its layout. The constructor looks up the title, right-hand text,
 * coupon row, list and refresh container under the given root view and stores them in the
 * activity's fields. It also routes taps on the right-hand text and on the back control to the
 * activity's onViewClicked. unbind undoes all of this, so it may run only once: a second call
 * finds no target and throws.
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

public class CouponUsedActivity_ViewBinding implements Unbinder {
  private CouponUsedActivity target;

  private View tvRightView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public CouponUsedActivity_ViewBinding(CouponUsedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponUsedActivity_ViewBinding(final CouponUsedActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // The view is found once as a plain View, cast to TextView for the field, and the same
    // instance gets the listener; a missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The raw view is kept so unbind can detach its listener.
    tvRightView = view;
    // The debouncing listener turns rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layCoupon = Utils.findRequiredViewAsType(source, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back control has no field, only a click handler, so just its view is kept for unbind.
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
    CouponUsedActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tvRight = null;
    target.layCoupon = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

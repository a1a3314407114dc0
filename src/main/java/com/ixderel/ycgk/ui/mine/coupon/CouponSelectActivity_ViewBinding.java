/*
 * Connects CouponSelectActivity's fields and click handlers to its layout and releases them on
 * unbind. The constructor finds each required view by id, fills the fields and gives tv_right and
 * back debounced listeners that call onViewClicked. unbind nulls the fields, detaches both
 * listeners and refuses a second call.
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

public class CouponSelectActivity_ViewBinding implements Unbinder {
  private CouponSelectActivity target;

  private View tvRightView;

  private View backView;

  public CouponSelectActivity_ViewBinding(CouponSelectActivity target) {
    // The decor view is used as the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CouponSelectActivity_ViewBinding(final CouponSelectActivity target, View source) {
    this.target = target;

    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    View view;
    // tv_right is needed as both a field and a click source, so it is found once and then cast;
    // back only gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Repeated clicks in quick succession are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layCoupon = Utils.findRequiredViewAsType(source, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    CouponSelectActivity target = this.target;
    // Throws on a second unbind rather than touching cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tvRight = null;
    target.layCoupon = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the retained views from calling back into the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

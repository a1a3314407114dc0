/*
 * Connects the VIP checkout layout to PreVipActivity: the constructor looks up each view by id,
 * stores it in the activity's fields, and attaches click listeners that forward to onViewClicked.
 * Views with listeners are also kept here so unbind can detach them. The views must exist when
 * binding runs, because the required lookups fail when an id is missing. unbind reverses the
 * binding and may be called only once.
 */
package com.ixderel.ycgk.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class PreVipActivity_ViewBinding implements Unbinder {
  private PreVipActivity target;

  /**
   * These references exist only so unbind can remove the listeners it attached; the activity's own
   * fields are cleared separately.
   */
  private View layCouponView;
  private View wxPayView;
  private View layWxView;
  private View alpayView;
  private View layAliView;
  private View buyView;
  private View backView;

  public PreVipActivity_ViewBinding(PreVipActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PreVipActivity_ViewBinding(final PreVipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is cast separately to
    // LinearLayout before the listener goes on.
    view = Utils.findRequiredView(source, R.id.layCoupon, "field 'layCoupon' and method 'onViewClicked'");
    target.layCoupon = Utils.castView(view, R.id.layCoupon, "field 'layCoupon'", LinearLayout.class);
    layCouponView = view;
    // Every clickable view routes to the single onViewClicked, which switches on the view id; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", CheckBox.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    layWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alpay, "field 'alpay' and method 'onViewClicked'");
    target.alpay = Utils.castView(view, R.id.alpay, "field 'alpay'", CheckBox.class);
    alpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ali, "field 'layAli' and method 'onViewClicked'");
    target.layAli = Utils.castView(view, R.id.lay_ali, "field 'layAli'", LinearLayout.class);
    layAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layPay = Utils.findRequiredViewAsType(source, R.id.lay_pay, "field 'layPay'", LinearLayout.class);
    target.priceSumTotal = Utils.findRequiredViewAsType(source, R.id.price_sum_total, "field 'priceSumTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field, only a click handler, so it is kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreVipActivity target = this.target;
    // A second unbind throws rather than silently passing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later access from the activity fails fast instead of using
    // detached views.
    target.pageTitle = null;
    target.title = null;
    target.price = null;
    target.coupon = null;
    target.layCoupon = null;
    target.wxPay = null;
    target.layWx = null;
    target.alpay = null;
    target.layAli = null;
    target.layPay = null;
    target.priceSumTotal = null;
    target.buy = null;

    // Removing the listeners breaks the link from the views back to the activity, since each
    // listener holds target.
    layCouponView.setOnClickListener(null);
    layCouponView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    layWxView.setOnClickListener(null);
    layWxView = null;
    alpayView.setOnClickListener(null);
    alpayView = null;
    layAliView.setOnClickListener(null);
    layAliView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

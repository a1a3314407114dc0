/*
 * Connects OrderInfoActivity to its layout: each annotated field receives its view, and the back,
 * service and copy-number views get click listeners that forward to onViewClicked. Views that
 * carry a listener are also kept in fields here, so unbind can detach their listeners as well as
 * clear every field in the activity. unbind may be called only once.
 */
package com.ixderel.ycgk.ui.mine.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View backView;

  private View serviceView;

  /**
   * copyPostNum has no field in the activity, so this is the only reference held to it.
   */
  private View copyPostNumView;

  /**
   * Searches the whole window, starting at the decor view, for every bound id.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call onViewClicked on it.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so a layout lacking any of these
    // ids fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton and throws otherwise.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
    // near-simultaneous taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lRight = Utils.findRequiredViewAsType(source, R.id.l_right, "field 'lRight'", FrameLayout.class);
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addrName, "field 'tvAddrName'", TextView.class);
    target.tvAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_addrDetail, "field 'tvAddrDetail'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.statue = Utils.findRequiredViewAsType(source, R.id.statue, "field 'statue'", TextView.class);
    target.goodsRecycleView = Utils.findRequiredViewAsType(source, R.id.goodsRecycleView, "field 'goodsRecycleView'", RecyclerView.class);
    target.goodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.goodsTotalPrice, "field 'goodsTotalPrice'", TextView.class);
    target.postPrice = Utils.findRequiredViewAsType(source, R.id.postPrice, "field 'postPrice'", TextView.class);
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.couponPrice, "field 'couponPrice'", TextView.class);
    target.payActure = Utils.findRequiredViewAsType(source, R.id.payActure, "field 'payActure'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.postNum = Utils.findRequiredViewAsType(source, R.id.postNum, "field 'postNum'", TextView.class);
    target.layPostInfo = Utils.findRequiredViewAsType(source, R.id.lay_post_info, "field 'layPostInfo'", CardView.class);
    // service is both a field and a click target, so it is found, cast and stored like back.
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layService = Utils.findRequiredViewAsType(source, R.id.lay_service, "field 'layService'", LinearLayout.class);
    // Looked up only for its click listener; the message names just the method because no field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.copyPostNum, "method 'onViewClicked'");
    copyPostNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.back = null;
    target.pageTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.lRight = null;
    target.tvAddrName = null;
    target.tvAddrDetail = null;
    target.addressLayout = null;
    target.logo = null;
    target.statue = null;
    target.goodsRecycleView = null;
    target.goodsTotalPrice = null;
    target.postPrice = null;
    target.couponPrice = null;
    target.payActure = null;
    target.orderNum = null;
    target.payTime = null;
    target.payType = null;
    target.postNum = null;
    target.layPostInfo = null;
    target.service = null;
    target.layService = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    copyPostNumView.setOnClickListener(null);
    copyPostNumView = null;
  }
}

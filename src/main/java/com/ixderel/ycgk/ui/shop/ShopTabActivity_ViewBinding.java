/*
 * Binds ShopTabActivity's title, tab strip, pager, refresh layout, counter and search icon from a
 * root view, and forwards clicks on the search icon, back and shopping cart to its onViewClicked.
 * The constructor fails at once if a view is missing or has the wrong type. unbind clears those
 * fields and listeners, and a second call throws.
 */
package com.ixderel.ycgk.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class ShopTabActivity_ViewBinding implements Unbinder {
  private ShopTabActivity target;

  /**
   * Kept so unbind can detach the listeners; back and shopping cart have no activity field, so
   * these fields are their only references.
   */
  private View ivRightClickView;

  private View backClickView;

  private View shoppingCarClickView;

  /**
   * Searches the window decor view, so the activity's layout must be set before this runs.
   */
  @UiThread
  public ShopTabActivity_ViewBinding(ShopTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTabActivity_ViewBinding(final ShopTabActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // The search icon is both a field (ivRight, made visible later by setType) and a click source,
    // so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_car, "method 'onViewClicked'");
    shoppingCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTabActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshlayout = null;
    target.num = null;
    target.ivRight = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shoppingCarClickView.setOnClickListener(null);
    shoppingCarClickView = null;
  }
}

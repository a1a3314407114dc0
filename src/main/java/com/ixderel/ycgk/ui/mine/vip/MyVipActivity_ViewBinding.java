/*
 * Connects MyVipActivity to its layout: it fills the title, tab and pager fields and sends clicks
 * on the back and coupon views to onViewClicked. That method switches on the view's id. unbind
 * removes the listeners and field references and may run only once.
 */
package com.ixderel.ycgk.ui.mine.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  /**
   * The back view, kept so unbind can detach its listener.
   */
  private View view7f09007e;

  /**
   * The coupon view, kept so unbind can detach its listener.
   */
  private View view7f09023d;

  /**
   * Looks up views from the decor view, so the layout must already be set on the window.
   */
  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The pager is looked up as a plain ViewPager here, matching the field's declared type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share one handler, and the view passed on lets it choose the action.
    view = Utils.findRequiredView(source, R.id.my_coupon, "method 'onViewClicked'");
    view7f09023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's views and listeners once the screen goes away.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    // Throws if bindings were already cleared, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
  }
}

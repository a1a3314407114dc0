/*
 * Binds FragmentShopItem's five view fields from its inflated layout by id and clears them again
 * on unbind. The constructor must run before the fragment uses those fields, and unbind may run
 * only once.
 */
package com.ixderel.ycgk.ui.shop;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.PageIndicator;
import com.youth.banner.Banner;

public class FragmentShopItem_ViewBinding implements Unbinder {
  private FragmentShopItem target;

  public FragmentShopItem_ViewBinding(FragmentShopItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the given class, and the
    // message names the field.
    target.shopRecycleView = Utils.findRequiredViewAsType(source, R.id.shopRecycleView, "field 'shopRecycleView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.pageindicatorBanner = Utils.findRequiredViewAsType(source, R.id.pageindicatorBanner, "field 'pageindicatorBanner'", PageIndicator.class);
    target.layBanner = Utils.findRequiredViewAsType(source, R.id.lay_banner, "field 'layBanner'", CardView.class);
  }

  @Override
  public void unbind() {
    FragmentShopItem target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecycleView = null;
    target.refreshlayout = null;
    target.homeBanner = null;
    target.pageindicatorBanner = null;
    target.layBanner = null;
  }
}

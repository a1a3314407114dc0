/*
 * Connects CourseInfoActivity's course header, price, tab and teacher-list views to its fields and
 * attaches debounced click listeners to the back, buy, service and share views. Both constructors
 * must run after the layout exists, since every lookup is required and fails on a missing id or a
 * view of the wrong type. The four listener views are kept in fields only so that unbind can
 * detach them. unbind also nulls each bound field on the activity and may be called just once.
 */
package com.ixderel.ycgk.ui.course.info;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;

/**
 * Back goes to the no-argument onViewClicked; buy, service and share go to the View overload.
 */
public class CourseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CourseInfoActivity target;
  private View viewBack;
  private View viewBuy;
  private View viewService;
  private View viewShare;

  @UiThread
  public CourseInfoActivity_ViewBinding(CourseInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have been called
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseInfoActivity_ViewBinding(final CourseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view cannot be cast to
    // the requested class. A layout change that drops or retypes one of these views therefore
    // fails here, at bind time, rather than later.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.learnCount = Utils.findRequiredViewAsType(source, R.id.learn_count, "field 'learnCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'timeCount'", TextView.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'layTop'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.layPriceOrg = Utils.findRequiredViewAsType(source, R.id.lay_price_org, "field 'layPriceOrg'", FrameLayout.class);
    target.layPriceVip = Utils.findRequiredViewAsType(source, R.id.lay_price_vip, "field 'layPriceVip'", LinearLayout.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.priceOrg2 = Utils.findRequiredViewAsType(source, R.id.price_org2, "field 'priceOrg2'", TextView.class);
    target.layPriceOrg2 = Utils.findRequiredViewAsType(source, R.id.lay_price_org2, "field 'layPriceOrg2'", FrameLayout.class);
    target.layPriceVip2 = Utils.findRequiredViewAsType(source, R.id.lay_price_vip2, "field 'layPriceVip2'", LinearLayout.class);
    target.vipPrice2 = Utils.findRequiredViewAsType(source, R.id.vip_price2, "field 'vipPrice2'", TextView.class);
    target.layPrice2 = Utils.findRequiredViewAsType(source, R.id.lay_price2, "field 'layPrice2'", LinearLayout.class);
    target.effectTime = Utils.findRequiredViewAsType(source, R.id.effectTime, "field 'effectTime'", TextView.class);
    target.free2 = Utils.findRequiredViewAsType(source, R.id.free2, "field 'free2'", TextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.priceOrg = Utils.findRequiredViewAsType(source, R.id.price_org, "field 'priceOrg'", TextView.class);
    target.teachersRecycleView = Utils.findRequiredViewAsType(source, R.id.teachersRecycleView, "field 'teachersRecycleView'", RecyclerView.class);
    // lineSpe is bound as a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.lineSpe = Utils.findRequiredView(source, R.id.line_spe, "field 'lineSpe'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The anonymous listener captures target, which is why unbind has to remove it; otherwise the
    // view would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The buy view is both a field and a click target: it is looked up once and cast to Button for
    // the field, and the same uncast reference is kept so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", Button.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseInfoActivity target = this.target;
    // Guards against a second unbind; the target is read into a local and the field is cleared
    // first, so the later steps work on the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.learnCount = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.timeCount = null;
    target.layTop = null;
    target.price = null;
    target.free = null;
    target.layPriceOrg = null;
    target.layPriceVip = null;
    target.vipPrice = null;
    target.layPrice = null;
    target.price2 = null;
    target.priceOrg2 = null;
    target.layPriceOrg2 = null;
    target.layPriceVip2 = null;
    target.vipPrice2 = null;
    target.layPrice2 = null;
    target.effectTime = null;
    target.free2 = null;
    target.buy = null;
    target.layBottom = null;
    target.priceOrg = null;
    target.teachersRecycleView = null;
    target.lineSpe = null;

    // Removing these listeners drops the references to the activity that each anonymous listener
    // captured when it was bound.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}

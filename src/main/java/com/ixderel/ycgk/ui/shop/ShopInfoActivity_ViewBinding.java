/*
 * Binds the shop item detail screen's views from a root view into a ShopInfoActivity's fields and
 * wires up its click handling, then tears both down in unbind. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and assigns it to the
 * activity. Views that take clicks get a debouncing listener that forwards to the activity's
 * single onViewClicked handler, which has to tell them apart by view id. The clickable views are
 * also kept in this class's own fields, so unbind can remove their listeners even where the
 * activity holds no field for the view. unbind may run only once; it clears the activity's fields
 * and every listener this class set.
 */
package com.ixderel.ycgk.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.ResizableImageView;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ShopInfoActivity target;

  /**
   * Kept only so unbind can detach the listener. The other ...ClickView fields serve the same
   * purpose; for back, service, shopping cart and share they are the only reference, since the
   * activity has no field for those views.
   */
  private View layIntroductClickView;

  private View layCommentClickView;

  private View addCarClickView;

  private View buyClickView;

  private View layIntroduct2ClickView;

  private View layComment2ClickView;

  private View backClickView;

  private View serviceClickView;

  private View shoppingCarClickView;

  private View shareClickView;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set;
   * otherwise every required lookup fails.
   */
  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, so each view must be saved in its ...ClickView
    // field before the next lookup reassigns this variable.
    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ResizableImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceOrg = Utils.findRequiredViewAsType(source, R.id.price_org, "field 'priceOrg'", TextView.class);
    target.layPriceOrg = Utils.findRequiredViewAsType(source, R.id.lay_price_org, "field 'layPriceOrg'", FrameLayout.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.layPriceVip = Utils.findRequiredViewAsType(source, R.id.lay_price_vip, "field 'layPriceVip'", LinearLayout.class);
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    target.sold = Utils.findRequiredViewAsType(source, R.id.sold, "field 'sold'", TextView.class);
    // Bound as a plain View with no type check, unlike the typed fields around it.
    target.goIntroductLine = Utils.findRequiredView(source, R.id.go_introduct_line, "field 'goIntroductLine'");
    // Looked up once and used twice: it is cast into the activity field and also given the click
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.lay_introduct, "field 'layIntroduct' and method 'onViewClicked'");
    target.layIntroduct = Utils.castView(view, R.id.lay_introduct, "field 'layIntroduct'", LinearLayout.class);
    layIntroductClickView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // released, across all such listeners, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, not the field,
        // so the call still reaches the activity after unbind nulls the field; unbind removes the
        // listener to cut that reference.
        target.onViewClicked(p0);
      }
    });
    target.goCourseTableLine = Utils.findRequiredView(source, R.id.go_course_table_line, "field 'goCourseTableLine'");
    view = Utils.findRequiredView(source, R.id.lay_comment, "field 'layComment' and method 'onViewClicked'");
    target.layComment = Utils.castView(view, R.id.lay_comment, "field 'layComment'", LinearLayout.class);
    layCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTagTitleShow = Utils.findRequiredViewAsType(source, R.id.lay_tag_title_show, "field 'layTagTitleShow'", LinearLayout.class);
    target.introduct = Utils.findRequiredViewAsType(source, R.id.introduct, "field 'introduct'", TextView.class);
    target.recomendRecycleView = Utils.findRequiredViewAsType(source, R.id.recomend_recycleView, "field 'recomendRecycleView'", RecyclerView.class);
    target.layRecomment = Utils.findRequiredViewAsType(source, R.id.lay_recomment, "field 'layRecomment'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.free2 = Utils.findRequiredViewAsType(source, R.id.free2, "field 'free2'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.vipPrice2 = Utils.findRequiredViewAsType(source, R.id.vip_price2, "field 'vipPrice2'", TextView.class);
    target.layPriceVip2 = Utils.findRequiredViewAsType(source, R.id.lay_price_vip2, "field 'layPriceVip2'", LinearLayout.class);
    target.layPrice2 = Utils.findRequiredViewAsType(source, R.id.lay_price2, "field 'layPrice2'", LinearLayout.class);
    // addCar and buy both route to the same onViewClicked, so the activity depends on their ids to
    // choose between them.
    view = Utils.findRequiredView(source, R.id.addCar, "field 'addCar' and method 'onViewClicked'");
    target.addCar = Utils.castView(view, R.id.addCar, "field 'addCar'", Button.class);
    addCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", Button.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ...1 and ...2 views repeat the earlier introduction, comment and price views under their
    // own ids, and each is bound and wired independently.
    target.goIntroductLine1 = Utils.findRequiredView(source, R.id.go_introduct_line1, "field 'goIntroductLine1'");
    view = Utils.findRequiredView(source, R.id.lay_introduct2, "field 'layIntroduct2' and method 'onViewClicked'");
    target.layIntroduct2 = Utils.castView(view, R.id.lay_introduct2, "field 'layIntroduct2'", LinearLayout.class);
    layIntroduct2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goCourseTableLine1 = Utils.findRequiredView(source, R.id.go_course_table_line1, "field 'goCourseTableLine1'");
    view = Utils.findRequiredView(source, R.id.lay_comment2, "field 'layComment2' and method 'onViewClicked'");
    target.layComment2 = Utils.castView(view, R.id.lay_comment2, "field 'layComment2'", LinearLayout.class);
    layComment2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTagTitle = Utils.findRequiredViewAsType(source, R.id.lay_tag_title, "field 'layTagTitle'", LinearLayout.class);
    // The activity has no field for back, service, shopping_car or share. These lookups only
    // attach listeners, which is why each description names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceClickView = view;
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
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled first, so a repeated call throws IllegalStateException instead of clearing
   * fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the bound view references; any later use of these fields in the activity will see
    // null.
    target.pageTitle = null;
    target.img = null;
    target.name = null;
    target.free = null;
    target.price = null;
    target.priceOrg = null;
    target.layPriceOrg = null;
    target.vipPrice = null;
    target.layPriceVip = null;
    target.layPrice = null;
    target.sold = null;
    target.goIntroductLine = null;
    target.layIntroduct = null;
    target.goCourseTableLine = null;
    target.layComment = null;
    target.layTagTitleShow = null;
    target.introduct = null;
    target.recomendRecycleView = null;
    target.layRecomment = null;
    target.scrollView = null;
    target.free2 = null;
    target.price2 = null;
    target.vipPrice2 = null;
    target.layPriceVip2 = null;
    target.layPrice2 = null;
    target.addCar = null;
    target.buy = null;
    target.goIntroductLine1 = null;
    target.layIntroduct2 = null;
    target.goCourseTableLine1 = null;
    target.layComment2 = null;
    target.layTagTitle = null;

    // Each listener captures the activity and would otherwise keep it reachable from its view, so
    // the listeners are removed before the view references are dropped.
    layIntroductClickView.setOnClickListener(null);
    layIntroductClickView = null;
    layCommentClickView.setOnClickListener(null);
    layCommentClickView = null;
    addCarClickView.setOnClickListener(null);
    addCarClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    layIntroduct2ClickView.setOnClickListener(null);
    layIntroduct2ClickView = null;
    layComment2ClickView.setOnClickListener(null);
    layComment2ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
    shoppingCarClickView.setOnClickListener(null);
    shoppingCarClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}

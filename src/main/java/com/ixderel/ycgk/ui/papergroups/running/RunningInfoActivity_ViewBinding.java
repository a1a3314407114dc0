/*
 * Connects RunningInfoActivity's view fields and its onViewClicked handler to the views of a
 * layout tree. The constructor looks up each required id and assigns it to the matching field. For
 * back, buy, service and share it installs a DebouncingOnClickListener that forwards to
 * onViewClicked. Those four views are also kept in fields so unbind can detach their listeners.
 * unbind nulls every bound field and can succeed only once.
 */
package com.ixderel.ycgk.ui.papergroups.running;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class RunningInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings are already cleared.
   */
  private RunningInfoActivity target;

  private View buyView;
  private View backView;
  private View serviceView;
  private View shareView;

  public RunningInfoActivity_ViewBinding(RunningInfoActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RunningInfoActivity_ViewBinding(final RunningInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceOrg = Utils.findRequiredViewAsType(source, R.id.price_org, "field 'priceOrg'", TextView.class);
    target.layPriceOrg = Utils.findRequiredViewAsType(source, R.id.lay_price_org, "field 'layPriceOrg'", FrameLayout.class);
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    target.setNum = Utils.findRequiredViewAsType(source, R.id.setNum, "field 'setNum'", TextView.class);
    target.questionTotal = Utils.findRequiredViewAsType(source, R.id.questionTotal, "field 'questionTotal'", TextView.class);
    target.recomendRecycleView = Utils.findRequiredViewAsType(source, R.id.recomend_recycleView, "field 'recomendRecycleView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // Buy is both a field and a click target, so it is found once as a plain View and then cast,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", Button.class);
    buyView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layBuy = Utils.findRequiredViewAsType(source, R.id.lay_buy, "field 'layBuy'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", FrameLayout.class);
    // Back, service and share have no activity field; their views are kept only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RunningInfoActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.name = null;
    target.free = null;
    target.price = null;
    target.priceOrg = null;
    target.layPriceOrg = null;
    target.layPrice = null;
    target.setNum = null;
    target.questionTotal = null;
    target.recomendRecycleView = null;
    target.scrollView = null;
    target.buy = null;
    target.layBuy = null;
    target.title = null;
    target.layEmpty = null;

    // Removing the listeners drops their references to the activity through the anonymous classes.
    buyView.setOnClickListener(null);
    buyView = null;
    backView.setOnClickListener(null);
    backView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

/*
 * Butterknife binding for PaySucActivity. The constructor looks up the title view and the three
 * buttons, and routes every click through a debouncing listener into onViewClicked. unbind() later
 * detaches the listeners and drops every reference, and it may run only once.
 */
package com.ixderel.ycgk.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  private View viewBack;

  private View viewCheckOrder;

  private View viewOk;

  /**
   * Binds against the window's decor view, so it needs setContentView to have run first.
   */
  public PaySucActivity_ViewBinding(PaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySucActivity_ViewBinding(final PaySucActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or not a TextView; the description string goes into that error
    // message.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops a click that arrives before the previous click's posted
    // re-enable has run, so fast double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_order, "method 'onViewClicked'");
    viewCheckOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySucActivity target = this.target;
    // A second unbind fails fast instead of hitting the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;

    // Clearing the listeners stops the views holding the anonymous listeners, which capture the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCheckOrder.setOnClickListener(null);
    viewCheckOrder = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}

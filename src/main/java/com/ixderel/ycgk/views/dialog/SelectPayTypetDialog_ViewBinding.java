/*
 * Finds the views of a SelectPayTypetDialog's layout under a root view, stores them in the
 * dialog's package-visible fields, and sends clicks on six of them to the dialog's onViewClicked;
 * unbind reverses both. The one-argument constructor searches the dialog window's decor view, so
 * the content view must be set before it runs. Each clickable view is also held in its own field
 * so its listener can be removed later, while lay_pay is only stored in the dialog. Every lookup
 * throws if an id is missing or has the wrong view type.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class SelectPayTypetDialog_ViewBinding implements Unbinder {
  private SelectPayTypetDialog target;

  private View view2131297298;

  private View view2131296752;

  private View view2131296351;

  private View view2131296681;

  private View view2131297193;

  private View view2131297210;

  @UiThread
  public SelectPayTypetDialog_ViewBinding(SelectPayTypetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayTypetDialog_ViewBinding(final SelectPayTypetDialog target, View source) {
    this.target = target;

    View view;
    // The view is found once and used twice, cast into the dialog's field and given the listener,
    // so the field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", CheckBox.class);
    view2131297298 = view;
    // The debouncing listener drops a click that arrives before the main thread has moved past the
    // previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alpay, "field 'alpay' and method 'onViewClicked'");
    target.alpay = Utils.castView(view, R.id.alpay, "field 'alpay'", CheckBox.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ali, "field 'layAli' and method 'onViewClicked'");
    target.layAli = Utils.castView(view, R.id.lay_ali, "field 'layAli'", LinearLayout.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_pay gets no click handler, so it is looked up and type-checked in one step and has no
    // listener field here.
    target.layPay = Utils.findRequiredViewAsType(source, R.id.lay_pay, "field 'layPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297210 = view;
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
    // The local copy lets the dialog's fields be cleared after this.target is nulled, which marks
    // the binding as released before any cleanup runs.
    SelectPayTypetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxPay = null;
    target.layWx = null;
    target.alpay = null;
    target.layAli = null;
    target.layPay = null;
    target.tvCancel = null;
    target.tvOk = null;

    // Listeners are removed so the views no longer reach the dialog through the anonymous listener
    // objects.
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}

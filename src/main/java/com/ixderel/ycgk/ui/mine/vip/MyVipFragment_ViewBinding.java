/*
 * Connects MyVipFragment to its view: it fills the list and checkbox fields and sends clicks on
 * the rule and buy views to onViewClicked. unbind removes both listeners and field references and
 * may run only once.
 */
package com.ixderel.ycgk.ui.mine.vip;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class MyVipFragment_ViewBinding implements Unbinder {
  private MyVipFragment target;

  /**
   * The rule view, kept so unbind can detach its listener.
   */
  private View view7f0902ea;

  /**
   * The buy view, kept so unbind can detach its listener.
   */
  private View view7f09009c;

  /**
   * Unlike the activity bindings, there is no one-argument constructor; the fragment must pass its
   * own inflated root view.
   */
  @UiThread
  public MyVipFragment_ViewBinding(final MyVipFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of a different type, fails here instead of producing a null field
    // later.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because the handler picks rule or buy by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Frees the fragment's view references when its view is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyVipFragment target = this.target;
    // A repeated call throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.checkbox = null;

    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}

/*
 * Binds a SetDayTagetDialog's three input fields from a root view and sends clicks on the cancel
 * and OK views to the dialog's onViewClicked. unbind clears the fields and listeners once and
 * throws if called again. The one-argument constructor uses the dialog window's decor view as the
 * root.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class SetDayTagetDialog_ViewBinding implements Unbinder {
  private SetDayTagetDialog target;

  private View view2131297193;

  private View view2131297210;

  @UiThread
  public SetDayTagetDialog_ViewBinding(SetDayTagetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDayTagetDialog_ViewBinding(final SetDayTagetDialog target, View source) {
    this.target = target;

    View view;
    // The input fields have no listener, so each is found and type-checked in one call and needs
    // no view field of its own.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", EditText.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'questionNum'", EditText.class);
    target.scroRate = Utils.findRequiredViewAsType(source, R.id.scro_rate, "field 'scroRate'", EditText.class);
    // Cancel and OK have no field in the dialog, so only the view kept here lets unbind remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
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
    SetDayTagetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.questionNum = null;
    target.scroRate = null;

    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}

/*
 * Butter Knife binding that finds the activity's annotated views under a root view, stores them in
 * its fields and routes the back, get-code and submit clicks to onViewClicked. The constructor
 * keeps each clicked view so that unbind can later remove its listener. unbind nulls every field
 * and throws if it is called a second time.
 */
package com.ixderel.ycgk.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Clicked views kept only so unbind can clear their listeners.
   */
  private View view7f09013f;

  private View view7f09007f;

  private View view7f09035e;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source, so every bound id must exist
    // in the layout.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.pass_code, "field 'passCode'", EditText.class);
    // get_code is both a field and a click target, so it is found once, cast to Button and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    view7f09013f = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f09035e = view;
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
    // Copying target to a local and nulling the field makes a second unbind throw instead of
    // running again.
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.phoneNum = null;
    target.passCode = null;
    target.getCode = null;
    target.password1 = null;
    target.password2 = null;

    // Removing the listeners drops their references back to the activity.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
  }
}

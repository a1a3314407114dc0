/*
 * Looks up SMSLoginActivity's input fields, agreement link and get-code button in its layout and
 * routes taps on six views to onViewClicked. The agreement and get-code views are stored on the
 * activity and also get listeners. Back, password-login, WeChat and submit only get listeners.
 * unbind clears the fields and every listener once and rejects a second call.
 */
package com.ixderel.ycgk.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  /**
   * Six view references are kept so unbind can detach each listener; four of those views exist
   * nowhere else in this binding.
   */
  private View view7f090069;

  private View view7f09013c;

  private View view7f09007e;

  private View view7f0902bb;

  private View view7f0903f6;

  private View view7f090356;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // The decor view is the search root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw, with the field name in the message, when an id is absent or the view type
    // does not match.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.app_deal, "field 'appDeal' and method 'onViewClicked'");
    target.appDeal = Utils.castView(view, R.id.app_deal, "field 'appDeal'", TextView.class);
    view7f090069 = view;
    // Debouncing drops a quick second tap on the same view; the activity switches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    // Cast to TextView to match the field, even though the activity uses it as a button.
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No field is bound for this view, only the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd, "method 'onViewClicked'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'onViewClicked'");
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SMSLoginActivity target = this.target;
    // Once target is null the bindings are gone, so a repeat call throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum = null;
    target.editCode = null;
    target.appDeal = null;
    target.getCode = null;

    // Each listener captures the activity, so clearing it stops a lingering view from keeping the
    // destroyed activity alive.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}

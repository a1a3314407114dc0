/*
 * Binds FragmentSmsLogin's phone and code fields and its getCode button. It sends clicks on
 * getCode, app_deal and submit to onViewClicked through debouncing listeners that drop rapid
 * repeat taps. The getCode view is both a field and a click target, so it is looked up once and
 * then cast. unbind clears all three fields and all three listeners, and throws on a repeat call.
 */
package com.ixderel.ycgk.ui.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentSmsLogin_ViewBinding implements Unbinder {
  private FragmentSmsLogin target;

  private View view7f09013c;

  private View view7f090069;

  private View view7f090356;

  public FragmentSmsLogin_ViewBinding(final FragmentSmsLogin target, View source) {
    this.target = target;

    View view;
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    // castView throws if the view under getCode is not a TextView, and the message names the
    // field.
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_deal, "method 'onViewClicked'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSmsLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind throw at the check above.
    this.target = null;

    target.phoneNum = null;
    target.editCode = null;
    target.getCode = null;

    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}

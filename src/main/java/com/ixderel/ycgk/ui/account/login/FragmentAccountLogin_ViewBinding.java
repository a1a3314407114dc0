/*
 * Binds FragmentAccountLogin's two input fields and routes clicks on clear, submit, go_regist and
 * app_deal to its onViewClicked. Each click goes through a debouncing listener that drops rapid
 * repeat taps. The source view is the fragment's inflated layout, and every lookup is required, so
 * a missing id throws during binding. unbind nulls the fields, detaches the four listeners, and
 * throws if called a second time.
 */
package com.ixderel.ycgk.ui.account.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentAccountLogin_ViewBinding implements Unbinder {
  private FragmentAccountLogin target;

  private View view7f0900c2;

  private View view7f090356;

  private View view7f090145;

  private View view7f090069;

  public FragmentAccountLogin_ViewBinding(final FragmentAccountLogin target, View source) {
    this.target = target;

    View view;
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    // Each clickable view is held in a field only so that unbind can clear its listener.
    view7f0900c2 = view;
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
    view = Utils.findRequiredView(source, R.id.go_regist, "method 'onViewClicked'");
    view7f090145 = view;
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
  }

  @Override
  public void unbind() {
    FragmentAccountLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any later unbind hit the check above.
    this.target = null;

    target.phoneNum = null;
    target.password = null;

    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}

/*
 * ButterKnife binding for AccountLoginActivity. It assigns the two input fields and attaches a
 * click listener to each of seven views. Every listener forwards to onViewClicked, which picks the
 * action from the view id. Each clicked view is also kept in a field so unbind can detach its
 * listener; unbind may run only once.
 */
package com.ixderel.ycgk.ui.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  /**
   * Each of the seven view fields holds one clicked view, so unbind can remove its listener.
   */
  private View view2131296450;

  private View view2131297110;

  private View view2131296581;

  private View view2131296382;

  private View view2131296361;

  private View view2131297059;

  private View view2131297270;

  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Without an explicit source, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail at bind time if the layout lacks any of these ids.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view2131296450 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been released
    // on the next main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so adding a clickable view also needs a case
        // in onViewClicked's switch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_regist, "method 'onViewClicked'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_deal, "method 'onViewClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smscode, "method 'onViewClicked'");
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'onViewClicked'");
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum = null;
    target.password = null;

    // Removing the listeners drops their anonymous classes, which hold the activity, so the views
    // no longer reference it after unbind.
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
  }
}

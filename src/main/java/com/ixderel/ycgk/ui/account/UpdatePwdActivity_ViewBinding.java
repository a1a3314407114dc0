/*
 * Connects UpdatePwdActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and stores the title and text fields on the activity. It
 * routes clicks on back and submit to onViewClicked through debouncing listeners that drop rapid
 * repeat taps. unbind reverses this by nulling the fields and detaching the listeners, and it can
 * succeed only once.
 */
package com.ixderel.ycgk.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View view7f09007e;

  private View view7f090356;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Using the window's decor view as the root means the activity's content must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.passwordold = Utils.findRequiredViewAsType(source, R.id.passwordold, "field 'passwordold'", EditText.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The clickable views are kept only so that unbind can remove their listeners.
    view7f09007e = view;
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
    UpdatePwdActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.passwordold = null;
    target.password1 = null;
    target.password2 = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}

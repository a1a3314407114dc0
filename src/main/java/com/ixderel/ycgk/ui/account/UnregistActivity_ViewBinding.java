/*
 * Butter Knife binding that finds this activity's views under a root view, assigns its fields and
 * routes clicks on back, get-code and submit to onViewClicked. Clicked views are kept so that
 * unbind can remove their listeners, and a second unbind throws.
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

public class UnregistActivity_ViewBinding implements Unbinder {
  private UnregistActivity target;

  private View view7f09013f;

  private View view7f09007f;

  private View view7f09035e;

  @UiThread
  public UnregistActivity_ViewBinding(UnregistActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnregistActivity_ViewBinding(final UnregistActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // Cast to TextView to match the field type; the layout view must be a TextView or a subclass
    // of one.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.pass_code, "field 'passCode'", EditText.class);
    // A single lookup serves both the getCode field and its click listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    view7f09013f = view;
    // Debouncing drops a click that comes right after another, so rapid taps do not send repeated
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Nulling target first makes a repeat unbind throw rather than clear the fields twice.
    UnregistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.phoneNum = null;
    target.passCode = null;
    target.getCode = null;

    // Clearing the listeners drops their references to the activity.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
  }
}

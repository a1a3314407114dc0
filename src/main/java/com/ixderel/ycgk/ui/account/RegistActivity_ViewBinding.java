/*
 * Connects the views of a RegistActivity layout to the activity's fields and routes taps on four
 * views to its onViewClicked. The constructor looks up each required view under a root view and
 * casts it to the field's type. Where a click handler is wanted, it also attaches a debouncing
 * listener. unbind reverses all of this, and each binding instance can be unbound only once.
 */
package com.ixderel.ycgk.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RegistActivity target;

  /**
   * Views that got a click listener are held here so unbind can detach it later; back and submit
   * are not stored on the target at all, so these are the only references to them.
   */
  private View view7f09013d;

  private View view7f090196;

  private View view7f09007e;

  private View view7f090356;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout has no view with that id or the view has
    // another type, so a renamed id shows up at bind time rather than as a later null.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.pass_code, "field 'passCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    view7f09013d = view;
    // Debounced, so a burst of taps on the same view gives one onViewClicked call; the activity
    // tells the source apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    target.checkJudge = Utils.findRequiredViewAsType(source, R.id.check_judge, "field 'checkJudge'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.judge, "field 'judge' and method 'onViewClicked'");
    target.judge = Utils.castView(view, R.id.judge, "field 'judge'", TextView.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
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
    RegistActivity target = this.target;
    // A second unbind on the same instance is rejected here, since the target reference was
    // already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.pageTitle = null;
    target.phoneNum = null;
    target.passCode = null;
    target.getCode = null;
    target.password1 = null;
    target.password2 = null;
    target.checkJudge = null;
    target.judge = null;

    // Removing listeners matters because each anonymous listener captures the target, so a view
    // outliving the activity would otherwise keep it reachable.
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}

/*
 * Binds ReportWrongQuestionActivity's title, its four reason checkboxes and its phoneNum input. It
 * also routes taps on the four boxes, back and submit to the activity's single onViewClicked
 * handler. Each checkbox is looked up once and used for both its field and its click listener,
 * while back and submit get a listener but no field. unbind sets the fields to null, removes every
 * listener and refuses a second call.
 */
package com.ixderel.ycgk.ui.questionbank.reportwrong;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class ReportWrongQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private ReportWrongQuestionActivity target;

  /**
   * These six fields hold the clicked views so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131297300;

  private View view2131297118;

  private View view2131296859;

  private View view2131296354;

  private View view2131296876;

  private View view2131296383;

  @UiThread
  public ReportWrongQuestionActivity_ViewBinding(ReportWrongQuestionActivity target) {
    // Uses the window decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportWrongQuestionActivity_ViewBinding(final ReportWrongQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wrong_text, "field 'wrongText' and method 'onViewClicked'");
    // castView checks that the found view is a CheckBox and throws an error naming the field if it
    // is not.
    target.wrongText = Utils.castView(view, R.id.wrong_text, "field 'wrongText'", CheckBox.class);
    view2131297300 = view;
    // Every listener passes the tapped view on, because the activity's handler chooses its action
    // by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notmatch, "field 'notmatch' and method 'onViewClicked'");
    target.notmatch = Utils.castView(view, R.id.notmatch, "field 'notmatch'", CheckBox.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alyWrong, "field 'alyWrong' and method 'onViewClicked'");
    target.alyWrong = Utils.castView(view, R.id.alyWrong, "field 'alyWrong'", CheckBox.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", CheckBox.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneNum is bound as a field only and gets no click listener.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297118 = view;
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
    ReportWrongQuestionActivity target = this.target;
    // Fails on a second unbind instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.wrongText = null;
    target.notmatch = null;
    target.alyWrong = null;
    target.other = null;
    target.phoneNum = null;

    // Removing each listener drops that anonymous listener's captured reference to the activity.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
  }
}

/*
 * Looks up the views of a FreedomCountActivity inside a source view and stores them in the
 * activity's fields. Clicks on the wrongs, back and rights views all go to the activity's single
 * onViewClicked method through debouncing listeners. unbind reverses this: it clears every field
 * the constructor set and removes the three click listeners. A binding can be unbound only once.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FreedomCountActivity_ViewBinding implements Unbinder {
  private FreedomCountActivity target;

  /**
   * Holds the clicked view so unbind can detach its listener. The two fields below do the same for
   * the back and rights views.
   */
  private View view7f09040a;

  private View view7f09007e;

  private View view7f0902e3;

  public FreedomCountActivity_ViewBinding(FreedomCountActivity target) {
    // Uses the activity window's decor view as the root, so every lookup searches the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FreedomCountActivity_ViewBinding(final FreedomCountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.right_num, "field 'rightNum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    // The wrongs view is both stored in a field and given a click listener, so it is fetched
    // untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.wrongs, "field 'wrongs' and method 'onViewClicked'");
    target.wrongs = Utils.castView(view, R.id.wrongs, "field 'wrongs'", Button.class);
    view7f09040a = view;
    // The debouncing listener stops rapid repeat taps from reaching onViewClicked twice. The
    // handler gets the clicked view so it can tell which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.answerCard = Utils.findRequiredViewAsType(source, R.id.answerCard, "field 'answerCard'", RecyclerView.class);
    target.answerInfo = Utils.findRequiredViewAsType(source, R.id.answerInfo, "field 'answerInfo'", RecyclerView.class);
    // back and rights have no field in the activity; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rights, "method 'onViewClicked'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FreedomCountActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running again on a
    // released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.title = null;
    target.rightNum = null;
    target.totalNum = null;
    target.rightRate = null;
    target.useTime = null;
    target.wrongs = null;
    target.answerCard = null;
    target.answerInfo = null;

    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
  }
}

/*
 * ButterKnife binding for BaseQuestionActivity: the constructor looks up each required view under
 * the given root, assigns the activity's fields and routes nine click targets to onViewClicked
 * through debounced listeners. The clicked views are kept so unbind can detach their listeners;
 * unbind also nulls every bound field and can run only once.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.PaintView;

public class BaseQuestionActivity_ViewBinding implements Unbinder {
  private BaseQuestionActivity target;

  /**
   * Kept only so unbind can remove the click listeners; close, last, clear and next have no field
   * on the activity, so these are the only references held to them.
   */
  private View backClick;
  private View paperClick;
  private View cardClick;
  private View timeClick;
  private View setClick;
  private View closeClick;
  private View lastClick;
  private View clearClick;
  private View nextClick;

  @UiThread
  public BaseQuestionActivity_ViewBinding(BaseQuestionActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseQuestionActivity_ViewBinding(final BaseQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // quoted field in the message, so a layout missing any of these views fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // The debounced listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paper, "field 'paper' and method 'onViewClicked'");
    target.paper = Utils.castView(view, R.id.paper, "field 'paper'", ImageView.class);
    paperClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'onViewClicked'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", ImageView.class);
    cardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onViewClicked'");
    target.set = Utils.castView(view, R.id.set, "field 'set'", ImageView.class);
    setClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paintView = Utils.findRequiredViewAsType(source, R.id.paint_view, "field 'paintView'", PaintView.class);
    target.layPaintControll = Utils.findRequiredViewAsType(source, R.id.lay_paint_controll, "field 'layPaintControll'", LinearLayout.class);
    // These four drawing controls are looked up only to attach the listener; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "method 'onViewClicked'");
    lastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    clearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseQuestionActivity target = this.target;
    // A second unbind throws instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding views after unbinding; any later use of them
    // in the activity finds null.
    target.viewPager = null;
    target.name = null;
    target.back = null;
    target.paper = null;
    target.card = null;
    target.time = null;
    target.set = null;
    target.paintView = null;
    target.layPaintControll = null;

    backClick.setOnClickListener(null);
    backClick = null;
    paperClick.setOnClickListener(null);
    paperClick = null;
    cardClick.setOnClickListener(null);
    cardClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
    setClick.setOnClickListener(null);
    setClick = null;
    closeClick.setOnClickListener(null);
    closeClick = null;
    lastClick.setOnClickListener(null);
    lastClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
  }
}

/*
 * Connects a FragmentMainItem to the views of its inflated layout and routes taps back to it. The
 * constructor looks up each view by id in the given root and stores it in the target's fields. It
 * also installs click listeners on four views, all of which call target.onViewClicked, so that
 * method must tell them apart by view id. unbind reverses this: it clears the fields and listeners
 * so the views stop referencing the fragment, and it must run after the constructor and at most
 * once.
 */
package com.ixderel.ycgk.ui.main.main_flowable;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.PageIndicator;
import com.youth.banner.Banner;

public class FragmentMainItem_ViewBinding implements Unbinder {
  /**
   * The bound object; unbind sets it to null, which is how a second unbind is detected.
   */
  private FragmentMainItem target;

  /**
   * The four views that hold click listeners are kept here so unbind can detach those listeners;
   * courseMoreView has no matching field on the target.
   */
  private View specialMoreView;

  private View mokMoreView;

  private View bankMoreView;

  private View courseMoreView;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * has a different type, so the layout must contain every id used here. The quoted description
   * strings only feed those error messages.
   */
  public FragmentMainItem_ViewBinding(final FragmentMainItem target, View source) {
    this.target = target;

    View view;
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.pageindicatorBanner = Utils.findRequiredViewAsType(source, R.id.pageindicatorBanner, "field 'pageindicatorBanner'", PageIndicator.class);
    view = Utils.findRequiredView(source, R.id.specialMore, "field 'specialMore' and method 'onViewClicked'");
    target.specialMore = Utils.castView(view, R.id.specialMore, "field 'specialMore'", TextView.class);
    specialMoreView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.specialRecycleView = Utils.findRequiredViewAsType(source, R.id.SpecialRecycleView, "field 'specialRecycleView'", RecyclerView.class);
    target.laySpecial = Utils.findRequiredViewAsType(source, R.id.lay_special, "field 'laySpecial'", CardView.class);
    view = Utils.findRequiredView(source, R.id.mokMore, "field 'mokMore' and method 'onViewClicked'");
    target.mokMore = Utils.castView(view, R.id.mokMore, "field 'mokMore'", TextView.class);
    mokMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layMok = Utils.findRequiredViewAsType(source, R.id.lay_mok, "field 'layMok'", CardView.class);
    view = Utils.findRequiredView(source, R.id.bankMore, "field 'bankMore' and method 'onViewClicked'");
    target.bankMore = Utils.castView(view, R.id.bankMore, "field 'bankMore'", TextView.class);
    bankMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionBankRecycle = Utils.findRequiredViewAsType(source, R.id.questionBankRecycle, "field 'questionBankRecycle'", RecyclerView.class);
    target.layQuestionBank = Utils.findRequiredViewAsType(source, R.id.lay_questionBank, "field 'layQuestionBank'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recycleMok = Utils.findRequiredViewAsType(source, R.id.recycleMok, "field 'recycleMok'", RecyclerView.class);
    target.courseRecycleView = Utils.findRequiredViewAsType(source, R.id.courseRecycleView, "field 'courseRecycleView'", RecyclerView.class);
    target.layCourse = Utils.findRequiredViewAsType(source, R.id.lay_course, "field 'layCourse'", CardView.class);
    target.layBanner = Utils.findRequiredViewAsType(source, R.id.lay_banner, "field 'layBanner'", CardView.class);
    target.buttonsPager = Utils.findRequiredViewAsType(source, R.id.buttonsPager, "field 'buttonsPager'", ViewPager.class);
    target.pageindicatorButtons = Utils.findRequiredViewAsType(source, R.id.pageindicatorButtons, "field 'pageindicatorButtons'", PageIndicator.class);
    // courseMore is looked up only to attach the click handler; the target keeps no reference to
    // it.
    view = Utils.findRequiredView(source, R.id.courseMore, "method 'onViewClicked'");
    courseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMainItem target = this.target;
    // Throws on a repeated call because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.pageindicatorBanner = null;
    target.specialMore = null;
    target.specialRecycleView = null;
    target.laySpecial = null;
    target.mokMore = null;
    target.layMok = null;
    target.bankMore = null;
    target.questionBankRecycle = null;
    target.layQuestionBank = null;
    target.scrollView = null;
    target.recycleMok = null;
    target.courseRecycleView = null;
    target.layCourse = null;
    target.layBanner = null;
    target.buttonsPager = null;
    target.pageindicatorButtons = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // holding the fragment.
    specialMoreView.setOnClickListener(null);
    specialMoreView = null;
    mokMoreView.setOnClickListener(null);
    mokMoreView = null;
    bankMoreView.setOnClickListener(null);
    bankMoreView = null;
    courseMoreView.setOnClickListener(null);
    courseMoreView = null;
  }
}

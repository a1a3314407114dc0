package com.ixderel.ycgk.ui.course.mycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.CustomScrollViewPager;

/**
 * Binds the type label, search icon and view pager of FragmentMyCourse from an inflated root view.
 * The type and search views both forward clicks to onViewClicked, and each is kept in its own
 * field so unbind can detach its listener. Unbind nulls the fragment's fields first, then removes
 * and drops the two listeners, and may only run once.
 */
public class FragmentMyCourse_ViewBinding implements Unbinder {
  private FragmentMyCourse target;

  /**
   * Holds the type view so its click listener can be removed on unbind.
   */
  private View view2131297226;

  /**
   * Holds the search view so its click listener can be removed on unbind.
   */
  private View view2131297018;

  @UiThread
  public FragmentMyCourse_ViewBinding(final FragmentMyCourse target, View source) {
    this.target = target;

    View view;
    // The view is fetched and cast in two steps because the same uncast reference is also kept and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view2131297226 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Throws if the layout lacks a CustomScrollViewPager with id viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCourse target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.search = null;
    target.viewPager = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbind.
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
  }
}

/*
 * Wires UserRushActivity's annotated fields and back-button click to views found under a source
 * view, and undoes this in unbind. The constructor fills each field by id and type and fails if a
 * view is missing. unbind clears the fields and the click listener so the view tree no longer
 * references the activity. unbind may run only once.
 */
package com.ixderel.ycgk.ui.papergroups.running.myrush;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class UserRushActivity_ViewBinding implements Unbinder {
  private UserRushActivity target;

  private View view7f09007e;

  @UiThread
  public UserRushActivity_ViewBinding(UserRushActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRushActivity_ViewBinding(final UserRushActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", FrameLayout.class);
    // The text names the bound method in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    // Ignores further clicks until the main looper re-enables it, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.title = null;
    target.layEmpty = null;

    // Removing the listener drops the anonymous class's reference to the target.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}

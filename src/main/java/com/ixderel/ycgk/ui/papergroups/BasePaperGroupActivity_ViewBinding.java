/*
 * Connects BasePaperGroupActivity's title, tab, pager and refresh fields to views under a root. It
 * routes back-button clicks to onViewClicked, and unbind clears all of these.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class BasePaperGroupActivity_ViewBinding implements Unbinder {
  private BasePaperGroupActivity target;

  private View backView;

  public BasePaperGroupActivity_ViewBinding(BasePaperGroupActivity target) {
    // Uses the activity window's decor view as the root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BasePaperGroupActivity_ViewBinding(final BasePaperGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    View view;
    // The back view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so finish is not triggered twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BasePaperGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshlayout = null;

    // Removing the listener drops the view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Attaches TodayActivity's title, tab layout and view pager, and wires the back view to onClick.
 * unbind clears the fields and removes the click listener again.
 */
package com.ixderel.ycgk.ui.main.today_count;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class TodayActivity_ViewBinding implements Unbinder {
  private TodayActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public TodayActivity_ViewBinding(TodayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodayActivity_ViewBinding(final TodayActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    // The back view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener ignores extra clicks that follow too quickly, so onClick runs once
    // for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TodayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops clicks from reaching the activity after unbind, because the
    // listener holds a reference to target.
    backView.setOnClickListener(null);
    backView = null;
  }
}

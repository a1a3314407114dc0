/*
 * Looks up NotedListFragment's tab layout, pager and refresh-layout views inside the fragment's
 * root view and stores them in its fields. unbind clears them again.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class NotedListFragment_ViewBinding implements Unbinder {
  private NotedListFragment target;

  @UiThread
  public NotedListFragment_ViewBinding(NotedListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.refreshlayout = null;
  }
}

/*
 * Connects a CollectionListActivity to its views. The constructor finds each required view by id,
 * casts it to the field's type and stores it, then hooks the back button to onViewClicked through
 * a debouncing click listener. unbind reverses these steps and may run only once.
 */
package com.ixderel.ycgk.ui.mine.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class CollectionListActivity_ViewBinding implements Unbinder {
  private CollectionListActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view7f09007e;

  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    // With no explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionListActivity_ViewBinding(final CollectionListActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionListActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshlayout = null;

    // Removing the listener stops the cleared binding from being called by a later click.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}

/*
 * Binds FragmentMainNewsType's four views from its layout and routes clicks on the label and the
 * search icon to onViewClicked. unbind reverses all of it.
 */
package com.ixderel.ycgk.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.CustomScrollViewPager;

public class FragmentMainNewsType_ViewBinding implements Unbinder {
  private FragmentMainNewsType target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f0903ca;

  private View view7f0902fa;

  public FragmentMainNewsType_ViewBinding(final FragmentMainNewsType target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view7f0903ca = view;
    // Repeated taps in quick succession are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or has another type, so layout changes
    // fail at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomScrollViewPager.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMainNewsType target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.search = null;
    target.viewPager = null;
    target.refreshlayout = null;

    // Detaching the listeners lets the views stop referring to the fragment through their
    // callbacks.
    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}

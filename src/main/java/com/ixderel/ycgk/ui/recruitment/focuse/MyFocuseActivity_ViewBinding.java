/*
 * Connects a MyFocuseActivity to its layout. The constructor finds the title, tab layout and view
 * pager by id, writes them into the activity's fields, and sends clicks on the back view to
 * onViewClicked. unbind undoes all of this and may run once per binding; afterwards the activity's
 * view fields are null.
 */
package com.ixderel.ycgk.ui.recruitment.focuse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class MyFocuseActivity_ViewBinding implements Unbinder {
  private MyFocuseActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View backView;

  public MyFocuseActivity_ViewBinding(MyFocuseActivity target) {
    // No root is given here, so lookups search the window's decor view, and every id must be
    // present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyFocuseActivity_ViewBinding(final MyFocuseActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyFocuseActivity target = this.target;
    // A second unbind fails at this line instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Looks up NotePagerActivity's tab layout and pager views and stores them in its fields. It also
 * routes taps on the back view to onViewClicked. unbind removes the listener and clears the
 * fields.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class NotePagerActivity_ViewBinding implements Unbinder {
  private NotePagerActivity target;

  private View view7f09007e;

  @UiThread
  public NotePagerActivity_ViewBinding(NotePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotePagerActivity_ViewBinding(final NotePagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and names the
    // field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    // The debouncing listener ignores a tap that follows another too quickly, so finish is not
    // called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}

/*
 * Binds LearnProgressActivity's header and tab views in the style ButterKnife generates, searching
 * the window's decor view by default. back is both a field and a click target, and its debouncing
 * listener calls the activity's no-argument onViewClicked. unbind nulls the seven fields, detaches
 * the back listener and may run only once.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;

public class LearnProgressActivity_ViewBinding implements Unbinder {
  private LearnProgressActivity target;

  private View backView;

  public LearnProgressActivity_ViewBinding(LearnProgressActivity target) {
    // The window's decor view must already hold the activity's layout, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public LearnProgressActivity_ViewBinding(final LearnProgressActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View because it serves both the field and the listener, and the
    // description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lRight = Utils.findRequiredViewAsType(source, R.id.l_right, "field 'lRight'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LearnProgressActivity target = this.target;
    // A second unbind throws rather than failing on the already-cleared backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.lRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

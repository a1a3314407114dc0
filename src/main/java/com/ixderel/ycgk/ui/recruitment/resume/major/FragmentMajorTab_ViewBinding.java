/*
 * Binds FragmentMajorTab's tab strip and pager to views found by id in its layout, and fails if
 * either is missing or has another type.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;

public class FragmentMajorTab_ViewBinding implements Unbinder {
  private FragmentMajorTab target;

  public FragmentMajorTab_ViewBinding(FragmentMajorTab target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentMajorTab target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}

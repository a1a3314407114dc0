/*
 * Looks up the fragment's views by id when constructed and stores them in its fields. The type and
 * search views get debouncing click listeners that call onViewClicked. unbind reverses this by
 * nulling the fields and removing both listeners, and may run only once.
 */
package com.ixderel.ycgk.ui.main.main_flowable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.CustomScrollViewPager;

public class FragmentMainBaseType_ViewBinding implements Unbinder {
  private FragmentMainBaseType target;

  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  private View typeClickView;
  private View searchClickView;

  public FragmentMainBaseType_ViewBinding(final FragmentMainBaseType target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks this id, naming both the field and the click method in the
    // error.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeClickView = view;
    // The debouncing listener drops clicks that arrive too quickly one after another, so a double
    // tap does not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomScrollViewPager.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.bgTop = Utils.findRequiredViewAsType(source, R.id.bg_top, "field 'bgTop'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    // The search view needs no field, only its click wiring.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMainBaseType target = this.target;
    // A null target means unbind has already run, so a second call throws rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.viewPager = null;
    target.refreshlayout = null;
    target.header = null;
    target.bgTop = null;
    target.topLayout = null;
    target.imgEmpty = null;

    // Removing the listeners stops the views from holding the fragment through the click
    // callbacks.
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}

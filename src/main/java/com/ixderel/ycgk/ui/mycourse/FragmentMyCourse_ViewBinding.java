/*
 * Ties FragmentMyCourse to its layout. The constructor looks up every bound view under source,
 * casts it to the field's type and stores it on the fragment. It also hooks the previous and next
 * buttons to the fragment's single onViewClicked handler. unbind reverses all of this: it nulls
 * the fields and detaches both click listeners. A second unbind throws instead of silently doing
 * nothing.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class FragmentMyCourse_ViewBinding implements Unbinder {private FragmentMyCourse target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own lastMouth field is
   * nulled first and cannot be used for that.
   */
  private View lastMouthView;

  private View nextMouthView;

  public FragmentMyCourse_ViewBinding(final FragmentMyCourse target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
    // view is also needed for the listener; a missing id or a wrong type throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.last_mouth, "field 'lastMouth' and method 'onViewClicked'");
    target.lastMouth = Utils.castView(view, R.id.last_mouth, "field 'lastMouth'", ImageView.class);
    lastMouthView = view;
    // DebouncingOnClickListener drops extra taps until the pending click has been handled. Both
    // buttons call the same onViewClicked(v), so the fragment must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mouth = Utils.findRequiredViewAsType(source, R.id.mouth, "field 'mouth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_mouth, "field 'nextMouth' and method 'onViewClicked'");
    target.nextMouth = Utils.castView(view, R.id.next_mouth, "field 'nextMouth'", ImageView.class);
    nextMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weekRecycleView = Utils.findRequiredViewAsType(source, R.id.week, "field 'weekRecycleView'", RecyclerView.class);
    target.dayRecycleView = Utils.findRequiredViewAsType(source, R.id.dday, "field 'dayRecycleView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.learnNum = Utils.findRequiredViewAsType(source, R.id.learnNum, "field 'learnNum'", TextView.class);
    target.subNum = Utils.findRequiredViewAsType(source, R.id.subNum, "field 'subNum'", TextView.class);
    target.layInfo = Utils.findRequiredViewAsType(source, R.id.lay_info, "field 'layInfo'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentMyCourse target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly rather than touching
    // views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastMouth = null;
    target.mouth = null;
    target.nextMouth = null;
    target.weekRecycleView = null;
    target.dayRecycleView = null;
    target.title = null;
    target.info = null;
    target.price = null;
    target.learnNum = null;
    target.subNum = null;
    target.layInfo = null;
    target.img = null;
    target.layBottom = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable after unbinding.
    lastMouthView.setOnClickListener(null);
    lastMouthView = null;
    nextMouthView.setOnClickListener(null);
    nextMouthView = null;
  }
}

/*
 * Connects a FragmentMainTabAps to its layout's views and sends taps on seven of them to
 * target.onViewClicked, which tells them apart by view id. The constructor looks up every view by
 * id in source, assigns sixteen fields on the target and keeps its own reference to each clickable
 * view. unbind undoes this: it clears the fields and detaches the seven listeners, and it may run
 * only once.
 */
package com.ixderel.ycgk.ui.main.main_flowable;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.SportProgressView;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class FragmentMainTabAps_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to reject a second call.
   */
  private FragmentMainTabAps target;

  /**
   * References to clickable views, held only so unbind can remove their listeners; setDayTagetView
   * and ruleView have no field on the target.
   */
  private View sportview1View;

  private View sportview2View;

  private View sportview3View;

  private View setPlanView;

  private View myClasseView;

  private View setDayTagetView;

  private View ruleView;

  /**
   * Each lookup throws with the quoted field name when the id is missing from source or the view
   * is of another type, so every id here must exist in the inflated layout.
   */
  public FragmentMainTabAps_ViewBinding(final FragmentMainTabAps target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
    view = Utils.findRequiredView(source, R.id.sportview1, "field 'sportview1' and method 'onViewClicked'");
    target.sportview1 = Utils.castView(view, R.id.sportview1, "field 'sportview1'", SportProgressView.class);
    sportview1View = view;
    // Debounced: after one tap, taps on any debounced view are ignored until the listener's posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qDone = Utils.findRequiredViewAsType(source, R.id.q_done, "field 'qDone'", TextView.class);
    target.qTotal = Utils.findRequiredViewAsType(source, R.id.q_total, "field 'qTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sportview2, "field 'sportview2' and method 'onViewClicked'");
    target.sportview2 = Utils.castView(view, R.id.sportview2, "field 'sportview2'", SportProgressView.class);
    sportview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timedone = Utils.findRequiredViewAsType(source, R.id.timedone, "field 'timedone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sportview3, "field 'sportview3' and method 'onViewClicked'");
    target.sportview3 = Utils.castView(view, R.id.sportview3, "field 'sportview3'", SportProgressView.class);
    sportview3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.rightRate, "field 'rightRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setPlan, "field 'setPlan' and method 'onViewClicked'");
    target.setPlan = Utils.castView(view, R.id.setPlan, "field 'setPlan'", TextView.class);
    setPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.myClasse, "field 'myClasse' and method 'onViewClicked'");
    target.myClasse = Utils.castView(view, R.id.myClasse, "field 'myClasse'", Button.class);
    myClasseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layDealcourse = Utils.findRequiredViewAsType(source, R.id.lay_dealcourse, "field 'layDealcourse'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.joinNum = Utils.findRequiredViewAsType(source, R.id.join_num, "field 'joinNum'", TextView.class);
    // setDayTaget and rule are looked up only to receive clicks; the fragment keeps no reference
    // to them.
    view = Utils.findRequiredView(source, R.id.setDayTaget, "method 'onViewClicked'");
    setDayTagetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMainTabAps target = this.target;
    // Fails fast on a repeated unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.sportview1 = null;
    target.qDone = null;
    target.qTotal = null;
    target.sportview2 = null;
    target.timedone = null;
    target.sportview3 = null;
    target.rightRate = null;
    target.setPlan = null;
    target.cardView = null;
    target.myClasse = null;
    target.layDealcourse = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.joinNum = null;

    // Detaching the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the fragment reachable.
    sportview1View.setOnClickListener(null);
    sportview1View = null;
    sportview2View.setOnClickListener(null);
    sportview2View = null;
    sportview3View.setOnClickListener(null);
    sportview3View = null;
    setPlanView.setOnClickListener(null);
    setPlanView = null;
    myClasseView.setOnClickListener(null);
    myClasseView = null;
    setDayTagetView.setOnClickListener(null);
    setDayTagetView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}

/*
 * Binds MainTabActivity's bottom-menu and pager views by id, wires the five tab layouts to its
 * onViewClicked, and undoes all of it on unbind. The constructor looks up each view in the given
 * root, casts it to the field's type and assigns it straight into the activity's fields. Those
 * fields must therefore stay non-private and keep their types. The five clickable layouts are also
 * kept here, because unbind needs them to remove the listeners after the activity's own references
 * are cleared. unbind may run only once; a second call throws.
 */
package com.ixderel.ycgk.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class MainTabActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainTabActivity target;

  /**
   * Own references to the clickable tab layouts, kept so unbind can clear their listeners after
   * the activity's fields are nulled.
   */
  private View layHomeView;
  private View layCourseView;
  private View layNoticeView;
  private View layNewsView;
  private View layMineView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public MainTabActivity_ViewBinding(MainTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout or,
    // for the typed lookups, if the view has another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SuperViewPager.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The clickable layouts are found and cast in two steps, so the same View can also take the
    // listener and be saved in layHomeView.
    view = Utils.findRequiredView(source, R.id.lay_home, "field 'layHome' and method 'onViewClicked'");
    target.layHome = Utils.castView(view, R.id.lay_home, "field 'layHome'", LinearLayout.class);
    layHomeView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores further clicks on any
    // debounced view until a posted reset runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_course, "field 'layCourse' and method 'onViewClicked'");
    target.layCourse = Utils.castView(view, R.id.lay_course, "field 'layCourse'", LinearLayout.class);
    layCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_notice, "field 'layNotice' and method 'onViewClicked'");
    target.layNotice = Utils.castView(view, R.id.lay_notice, "field 'layNotice'", LinearLayout.class);
    layNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_news, "field 'layNews' and method 'onViewClicked'");
    target.layNews = Utils.castView(view, R.id.lay_news, "field 'layNews'", LinearLayout.class);
    layNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_mine, "field 'layMine' and method 'onViewClicked'");
    target.layMine = Utils.castView(view, R.id.lay_mine, "field 'layMine'", LinearLayout.class);
    layMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", LinearLayout.class);
  }

  /**
   * Clears the target first, so a second call hits the check and throws. It then nulls every bound
   * field and detaches the five click listeners.
   */
  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivHome = null;
    target.tvHome = null;
    target.layHome = null;
    target.ivCourse = null;
    target.tvCourse = null;
    target.layCourse = null;
    target.ivNotice = null;
    target.tvNotice = null;
    target.layNotice = null;
    target.ivNews = null;
    target.tvNews = null;
    target.layNews = null;
    target.ivMine = null;
    target.tvMine = null;
    target.layMine = null;
    target.radio = null;

    // Removing the listeners stops the layouts from reaching the activity through their click
    // callbacks.
    layHomeView.setOnClickListener(null);
    layHomeView = null;
    layCourseView.setOnClickListener(null);
    layCourseView = null;
    layNoticeView.setOnClickListener(null);
    layNoticeView = null;
    layNewsView.setOnClickListener(null);
    layNewsView = null;
    layMineView.setOnClickListener(null);
    layMineView = null;
  }
}

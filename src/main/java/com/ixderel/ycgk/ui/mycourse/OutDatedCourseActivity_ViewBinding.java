/*
 * Wires OutDatedCourseActivity's ButterKnife fields and its back-button handler, and undoes that
 * wiring on unbind. The one-argument constructor binds against the activity's window decor view,
 * while the two-argument one looks up each view by id under the given source. Each required lookup
 * throws if the view is missing or has the wrong type, so the layout must contain all four ids.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class OutDatedCourseActivity_ViewBinding implements Unbinder {
  private OutDatedCourseActivity target;

  /**
   * Holds the back view so that unbind can remove the listener set on it.
   */
  private View view2131296383;

  @UiThread
  public OutDatedCourseActivity_ViewBinding(OutDatedCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutDatedCourseActivity_ViewBinding(final OutDatedCourseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296383 = view;
    // The debouncing listener ignores further clicks until its re-enable has run on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDatedCourseActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.pageTitle = null;

    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}

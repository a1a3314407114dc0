/*
 * Finds the scroll view and timetable list in an inflated root view, assigns them to the fragment,
 * and nulls both on unbind.
 */
package com.ixderel.ycgk.ui.course.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentCourseTimetable_ViewBinding implements Unbinder {
  private FragmentCourseTimetable target;

  @UiThread
  public FragmentCourseTimetable_ViewBinding(FragmentCourseTimetable target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, so the layout must
    // contain both views.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCourseTimetable target = this.target;
    // Because the target is nulled on the first unbind, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.list = null;
  }
}

/*
 * Looks up the teacher RecyclerView in an inflated root view, assigns it to the fragment, and
 * nulls it on unbind.
 */
package com.ixderel.ycgk.ui.course.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentCourseTeacher_ViewBinding implements Unbinder {
  private FragmentCourseTeacher target;

  @UiThread
  public FragmentCourseTeacher_ViewBinding(FragmentCourseTeacher target, View source) {
    this.target = target;

    // Throws if the layout lacks a RecyclerView with id list.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCourseTeacher target = this.target;
    // The target is cleared on the first unbind, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

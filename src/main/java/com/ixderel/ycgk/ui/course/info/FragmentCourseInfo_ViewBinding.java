/*
 * Looks up the description TextView and the NestedScrollView in an inflated root view, assigns
 * them to the fragment's fields, and clears them again on unbind.
 */
package com.ixderel.ycgk.ui.course.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentCourseInfo_ViewBinding implements Unbinder {
  private FragmentCourseInfo target;

  @UiThread
  public FragmentCourseInfo_ViewBinding(FragmentCourseInfo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.textView = Utils.findRequiredViewAsType(source, R.id.info, "field 'textView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCourseInfo target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.scrollView = null;
  }
}

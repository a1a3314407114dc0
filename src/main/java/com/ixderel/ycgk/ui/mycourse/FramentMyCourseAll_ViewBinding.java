/*
 * Ties FramentMyCourseAll to its layout by storing the recycler and refresh views found under
 * source in the fragment's fields; unbind nulls them. A missing id throws with the quoted field
 * description.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FramentMyCourseAll_ViewBinding implements Unbinder {private FramentMyCourseAll target;

  public FramentMyCourseAll_ViewBinding(FramentMyCourseAll target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FramentMyCourseAll target = this.target;
    // Running unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}

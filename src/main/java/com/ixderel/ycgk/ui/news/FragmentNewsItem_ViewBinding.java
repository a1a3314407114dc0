/*
 * Binds FragmentNewsItem's list and refresh layout by id, and clears both when unbind runs.
 */
package com.ixderel.ycgk.ui.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentNewsItem_ViewBinding implements Unbinder {
  private FragmentNewsItem target;

  public FragmentNewsItem_ViewBinding(FragmentNewsItem target, View source) {
    this.target = target;

    target.newsRecycleView = Utils.findRequiredViewAsType(source, R.id.newsRecycleView, "field 'newsRecycleView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentNewsItem target = this.target;
    // unbind may run only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsRecycleView = null;
    target.refreshlayout = null;
  }
}

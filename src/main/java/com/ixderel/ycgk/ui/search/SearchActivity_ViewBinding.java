/*
 * Connects SearchActivity's views and click handlers. The constructor looks up six required views
 * into the activity's fields and gives the back, delete and x views debouncing click listeners
 * that all call onViewClicked. unbind reverses this by nulling those fields and removing the
 * listeners. The three View fields keep the clickable views so that unbind can detach them.
 */
package com.ixderel.ycgk.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  private View view7f09007e;

  private View view7f0900f1;

  private View view7f090413;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of the wrong class, and the string
    // names the field in that error message.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.searchHis = Utils.findRequiredViewAsType(source, R.id.search_his, "field 'searchHis'", RecyclerView.class);
    target.searchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'searchHot'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.laySearchTips = Utils.findRequiredViewAsType(source, R.id.lay_searchTips, "field 'laySearchTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.x, "method 'onViewClicked'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.searchHis = null;
    target.searchHot = null;
    target.recyclerView = null;
    target.refreshlayout = null;
    target.laySearchTips = null;

    // Removing the listeners drops their reference to the activity captured in the anonymous
    // classes.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
  }
}

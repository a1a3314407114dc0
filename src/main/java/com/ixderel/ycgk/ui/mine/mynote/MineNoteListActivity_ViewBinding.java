/*
 * Looks up MineNoteListActivity's title, list and refresh-layout views and stores them in its
 * fields. It also wires the back view to onViewClicked. unbind later releases those references and
 * the click listener.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class MineNoteListActivity_ViewBinding implements Unbinder {
  private MineNoteListActivity target;

  private View view7f09007e;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public MineNoteListActivity_ViewBinding(MineNoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNoteListActivity_ViewBinding(final MineNoteListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineNoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}

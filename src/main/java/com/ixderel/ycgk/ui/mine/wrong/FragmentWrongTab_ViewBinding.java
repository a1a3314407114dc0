/*
 * Connects FragmentWrongTab's layout to its fields and its click handler. The constructor looks up
 * each required view in the given root, casts it to the field's type and assigns it. It also
 * routes clicks on the clear and delete views to onViewClicked through debouncing listeners.
 * unbind reverses all of this and may be called only once.
 */
package com.ixderel.ycgk.ui.mine.wrong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentWrongTab_ViewBinding implements Unbinder {
  private FragmentWrongTab target;

  private View clearClickView;

  private View deleteClickView;

  public FragmentWrongTab_ViewBinding(FragmentWrongTab target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    // The clicked views are kept so that unbind can remove their listeners later.
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentWrongTab target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.clear = null;
    target.delete = null;

    // Removing the listeners stops clicks from reaching a fragment whose views have been released.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}

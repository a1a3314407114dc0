/*
 * Binds the fragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on the close view to onViewClicked. unbind reverses both and throws if called twice.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentNoticeInfoJobs_ViewBinding implements Unbinder {
  private FragmentNoticeInfoJobs target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View closeView;

  public FragmentNoticeInfoJobs_ViewBinding(final FragmentNoticeInfoJobs target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.jobRecycleView = Utils.findRequiredViewAsType(source, R.id.jobRecycleView, "field 'jobRecycleView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentNoticeInfoJobs target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.close = null;
    target.info = null;
    target.jobRecycleView = null;
    target.refreshlayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

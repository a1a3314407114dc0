/*
 * Binds JobDetailActivity's views from the layout and routes clicks on the back and collection
 * views to onViewClicked; unbind clears the fields and listeners again.
 */
package com.ixderel.ycgk.ui.recruitment.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class JobDetailActivity_ViewBinding implements Unbinder {
  private JobDetailActivity target;

  /**
   * Kept only so unbind can detach the view's click listener.
   */
  private View collectionView;

  private View backView;

  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
    collectionView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one already handled,
    // which limits repeated follow requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.jobName = null;
    target.info = null;
    target.collection = null;

    collectionView.setOnClickListener(null);
    collectionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects PriceDialog to its views. It assigns the dialog's recycler view and routes clicks on
 * the close, submit and rule views to onViewClicked, keeping each view so that unbind can detach
 * it. If a required view is missing, construction throws an exception.
 */
package com.ixderel.ycgk.views.dialog.pricedialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class PriceDialog_ViewBinding implements Unbinder {
  private PriceDialog target;

  private View view7f0903ac;

  private View view7f090356;

  private View view7f0902ea;

  public PriceDialog_ViewBinding(PriceDialog target) {
    // When no source view is given, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PriceDialog_ViewBinding(final PriceDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view7f0903ac = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before passing one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PriceDialog target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listeners means these views no longer hold a reference to the dialog.
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
  }
}

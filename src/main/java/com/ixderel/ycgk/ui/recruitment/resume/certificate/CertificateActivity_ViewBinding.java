/*
 * Connects CertificateActivity to its layout: each view is looked up by id, stored in the
 * activity's fields, and the four clickable views get debouncing listeners that all forward to
 * onViewClicked. It keeps its own references to those four views so unbind can later detach the
 * listeners and clear both the activity's fields and its own. unbind may run only once; a second
 * call throws.
 */
package com.ixderel.ycgk.ui.recruitment.resume.certificate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  private View typeView;
  private View nameView;
  private View backView;
  private View addView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // The type view is both a bound field and a click target, so it is found once and reused for
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // back and add are click targets only, with no activity field, so only the local reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    // A null target means unbind already ran; failing loudly stops a second pass from touching
    // views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.type = null;
    target.name = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Detaching listeners stops later taps from calling into the activity after its fields have
    // been set to null.
    typeView.setOnClickListener(null);
    typeView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}

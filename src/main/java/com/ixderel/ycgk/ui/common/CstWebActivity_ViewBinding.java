/*
 * Connects the activity's webview and page title fields to views in its layout and routes clicks
 * on the back view to onViewClicked; unbind undoes all three.
 */
package com.ixderel.ycgk.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class CstWebActivity_ViewBinding implements Unbinder {
  private CstWebActivity target;

  private View view2131296382;

  public CstWebActivity_ViewBinding(CstWebActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CstWebActivity_ViewBinding(final CstWebActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296382 = view;
    // A debouncing listener drops a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CstWebActivity target = this.target;
    // A second call to unbind fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pageTitle = null;

    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}

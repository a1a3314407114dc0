/*
 * Connects NewsInfoFullWebActivity to its layout. The constructor finds the title, web view, share
 * icon and file button in the given root and stores them on the activity. It also gives the share
 * icon and the back view debounced listeners that call onViewClicked. unbind clears those fields
 * and listeners, and throws if it runs twice.
 */
package com.ixderel.ycgk.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.BottomWebView;

public class NewsInfoFullWebActivity_ViewBinding implements Unbinder {
  private NewsInfoFullWebActivity target;

  private View ivRightView;

  /**
   * The activity has no field for back, so this reference is unbind's only handle for removing the
   * back view's listener.
   */
  private View backView;

  @UiThread
  public NewsInfoFullWebActivity_ViewBinding(NewsInfoFullWebActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsInfoFullWebActivity_ViewBinding(final NewsInfoFullWebActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", BottomWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filebutton = Utils.findRequiredViewAsType(source, R.id.filebutton, "field 'filebutton'", TextView.class);
    // Only the listener is needed for back; the view is not stored on the activity.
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
  @CallSuper
  public void unbind() {
    NewsInfoFullWebActivity target = this.target;
    // A second call fails at once, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.content = null;
    target.ivRight = null;
    target.filebutton = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

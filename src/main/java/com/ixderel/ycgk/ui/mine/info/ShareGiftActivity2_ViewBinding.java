/*
 * Binds the share-gift screen's title, image, content and invite-count views to the activity's
 * fields and sends clicks on back and share to onViewClicked(View). The one-argument constructor
 * searches the window's decor view, so the content view must already be set. Every lookup is
 * required and fails on a missing id or a wrong type. unbind nulls the four fields, removes both
 * listeners and throws if called again.
 */
package com.ixderel.ycgk.ui.mine.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class ShareGiftActivity2_ViewBinding implements Unbinder {
  private ShareGiftActivity2 target;

  /**
   * Kept, like viewShare, only so that unbind can clear the listener this view holds.
   */
  private View view7f09007e;

  private View viewShare;

  @UiThread
  public ShareGiftActivity2_ViewBinding(ShareGiftActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGiftActivity2_ViewBinding(final ShareGiftActivity2 target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.inviteNum = Utils.findRequiredViewAsType(source, R.id.invite_num, "field 'inviteNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareGiftActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.image = null;
    target.content = null;
    target.inviteNum = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}

/*
 * Wires the advert dialog's image and close views to its fields and routes clicks on both to its
 * onClick method. unbind undoes this and may run only once.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.ResizableImageView;

public class AdvertisementDialog_ViewBinding implements Unbinder {
  private AdvertisementDialog target;

  private View imgView;
  private View closeView;

  @UiThread
  public AdvertisementDialog_ViewBinding(AdvertisementDialog target) {
    // Uses the dialog window's decor view as the root for looking up the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementDialog_ViewBinding(final AdvertisementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout change fails here at bind
    // time rather than later at the first click.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ResizableImageView.class);
    imgView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // cannot start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementDialog target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.close = null;

    // Removing the listeners stops the views from keeping the dialog alive through the anonymous
    // listener classes.
    imgView.setOnClickListener(null);
    imgView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

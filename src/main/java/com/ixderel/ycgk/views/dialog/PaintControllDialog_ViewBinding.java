/*
 * Connects four views of a PaintControllDialog's layout, found by the ids close, last, clear and
 * next, to the dialog's single onViewClicked handler, and removes that connection in unbind. The
 * one-argument constructor looks the views up under the dialog window's decor view, so the
 * dialog's content must already be set when it runs. The two-argument constructor accepts any root
 * view. Each view is kept in its own field only so that unbind can remove its listener afterwards.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class PaintControllDialog_ViewBinding implements Unbinder {
  private PaintControllDialog target;

  private View view2131296454;

  private View view2131296668;

  private View view2131296450;

  private View view2131296842;

  @UiThread
  public PaintControllDialog_ViewBinding(PaintControllDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintControllDialog_ViewBinding(final PaintControllDialog target, View source) {
    this.target = target;

    View view;
    // Throws instead of returning null when the id is not under source; the text names the handler
    // in that error message.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "method 'onViewClicked'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view2131296842 = view;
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
    // Unbinding works once: the first call nulls target, so a second call fails here rather than
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}

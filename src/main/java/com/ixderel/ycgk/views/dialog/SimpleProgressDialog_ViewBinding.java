/*
 * Binds the single text view of a SimpleProgressDialog from a root view, by default the dialog
 * window's decor view, and clears it in unbind. A missing id, or a view that is not a TextView,
 * throws. A second unbind throws because target is already null.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class SimpleProgressDialog_ViewBinding implements Unbinder {
  private SimpleProgressDialog target;

  @UiThread
  public SimpleProgressDialog_ViewBinding(SimpleProgressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleProgressDialog_ViewBinding(SimpleProgressDialog target, View source) {
    this.target = target;

    target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.textView_progress, "field 'textViewProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProgress = null;
  }
}

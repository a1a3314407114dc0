/*
 * Looks up the update dialog's text, progress bar, download button and close icon, assigns them to
 * its fields, and routes clicks on the button and icon to its onViewClicked method. unbind clears
 * the fields and listeners and may run only once.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class NewVersionDialog_ViewBinding implements Unbinder {
  private NewVersionDialog target;

  private View downloadView;
  private View coloseView;

  @UiThread
  public NewVersionDialog_ViewBinding(NewVersionDialog target) {
    // Uses the dialog window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVersionDialog_ViewBinding(final NewVersionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so layout
    // mismatches surface when the dialog is built.
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'downloadProgress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", Button.class);
    downloadView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a double tap on
    // download cannot start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.colose, "field 'colose' and method 'onViewClicked'");
    target.colose = Utils.castView(view, R.id.colose, "field 'colose'", ImageView.class);
    coloseView = view;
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
    NewVersionDialog target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.downloadProgress = null;
    target.progressText = null;
    target.download = null;
    target.colose = null;

    // Detaching the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    downloadView.setOnClickListener(null);
    downloadView = null;
    coloseView.setOnClickListener(null);
    coloseView = null;
  }
}

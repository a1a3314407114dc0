/*
 * Butter Knife binding for FragmentSpace. It finds the three text views and the start view in the
 * inflated layout and routes debounced start clicks to onViewClicked. unbind clears all of them
 * and can run only once.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentSpace_ViewBinding implements Unbinder {
  private FragmentSpace target;

  private View startView;

  public FragmentSpace_ViewBinding(final FragmentSpace target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has the wrong type, naming the quoted field in the
    // message.
    target.nowPos = Utils.findRequiredViewAsType(source, R.id.nowPos, "field 'nowPos'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start, "method 'onViewClicked'");
    startView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls goNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSpace target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowPos = null;
    target.total = null;
    target.name = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}

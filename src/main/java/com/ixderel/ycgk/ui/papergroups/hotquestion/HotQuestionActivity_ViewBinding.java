/*
 * Wires HotQuestionActivity's views and back button. The constructor looks up the title, list and
 * refresh layout by id, assigns them to the activity's fields, and puts a debouncing click
 * listener on the back view that calls onViewClicked. unbind reverses this once, clearing the
 * fields and the listener.
 */
package com.ixderel.ycgk.ui.papergroups.hotquestion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class HotQuestionActivity_ViewBinding implements Unbinder {
  private HotQuestionActivity target;

  private View backView;

  public HotQuestionActivity_ViewBinding(HotQuestionActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HotQuestionActivity_ViewBinding(final HotQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing or wrongly typed view fails here, and the quoted field
    // name appears in the error.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotQuestionActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // backView is kept in a field only so its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}

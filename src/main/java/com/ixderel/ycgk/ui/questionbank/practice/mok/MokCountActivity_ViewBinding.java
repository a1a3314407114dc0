/*
 * Connects MokCountActivity's annotated fields and its onViewClicked handler to views under the
 * given root. Each lookup is required, so a layout missing any of these ids fails while this
 * object is being built. unbind clears the fields and detaches the three click listeners, and may
 * run only once.
 */
package com.ixderel.ycgk.ui.questionbank.practice.mok;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class MokCountActivity_ViewBinding implements Unbinder {
  private MokCountActivity target;

  private View view7f09007e;

  private View view7f09040a;

  private View view7f0902e3;

  public MokCountActivity_ViewBinding(MokCountActivity target) {
    // Uses the window's decor view as the root, so it can find the views only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MokCountActivity_ViewBinding(final MokCountActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.right_num, "field 'rightNum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    target.answerCard = Utils.findRequiredViewAsType(source, R.id.answerCard, "field 'answerCard'", RecyclerView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.totalScore = Utils.findRequiredViewAsType(source, R.id.totalScore, "field 'totalScore'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The found view is kept in a field only so that unbind can remove its listener.
    view7f09007e = view;
    // The debouncing listener drops repeat clicks that come in too quickly. All three buttons
    // route to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongs, "method 'onViewClicked'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rights, "method 'onViewClicked'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MokCountActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightNum = null;
    target.totalNum = null;
    target.rightRate = null;
    target.useTime = null;
    target.answerCard = null;
    target.score = null;
    target.totalScore = null;
    target.scrollView = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
  }
}

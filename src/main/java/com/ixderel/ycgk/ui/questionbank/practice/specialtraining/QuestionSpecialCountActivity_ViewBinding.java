/*
 * Connects QuestionSpecialCountActivity's @BindView fields and its onViewClicked handler to the
 * inflated layout, and clears them again. The two-argument constructor looks up each view by id,
 * casts it to the declared type, and attaches a debouncing click listener to back, wrongs, rights
 * and continue_do. All four listeners route to onViewClicked. unbind nulls the fields, removes
 * those listeners, and may be called only once.
 */
package com.ixderel.ycgk.ui.questionbank.practice.specialtraining;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class QuestionSpecialCountActivity_ViewBinding implements Unbinder {
  private QuestionSpecialCountActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener.
   */
  private View view7f09040a;

  private View view7f09007e;

  private View view7f0902e3;

  private View view7f0900d4;

  public QuestionSpecialCountActivity_ViewBinding(QuestionSpecialCountActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSpecialCountActivity_ViewBinding(final QuestionSpecialCountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.right_num, "field 'rightNum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    // wrongs is both a bound field and a click source, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.wrongs, "field 'wrongs' and method 'onViewClicked'");
    target.wrongs = Utils.castView(view, R.id.wrongs, "field 'wrongs'", Button.class);
    view7f09040a = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.answerCard = Utils.findRequiredViewAsType(source, R.id.answerCard, "field 'answerCard'", RecyclerView.class);
    target.answerInfo = Utils.findRequiredViewAsType(source, R.id.answerInfo, "field 'answerInfo'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09007e = view;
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
    view = Utils.findRequiredView(source, R.id.continue_do, "method 'onViewClicked'");
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionSpecialCountActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightNum = null;
    target.totalNum = null;
    target.rightRate = null;
    target.useTime = null;
    target.wrongs = null;
    target.answerCard = null;
    target.answerInfo = null;
    target.scrollView = null;

    // Removing the listeners drops the anonymous classes' references to the old activity.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}

/*
 * Connects QuestionSetCountActivity to its layout. It finds each view the activity's fields expect
 * and assigns it, and routes clicks on the back, wrongs and rights views to onViewClicked. unbind
 * reverses all of this.
 */
package com.ixderel.ycgk.ui.questionbank.practice.paperset;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class QuestionSetCountActivity_ViewBinding implements Unbinder {
  private QuestionSetCountActivity target;

  /**
   * The click views are kept so unbind can detach their listeners later.
   */
  private View backView;

  private View wrongsView;

  private View rightsView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public QuestionSetCountActivity_ViewBinding(QuestionSetCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSetCountActivity_ViewBinding(final QuestionSetCountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the layout lacks the id or the view has
    // another type.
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
    backView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not start two
    // screens or two exit dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongs, "method 'onViewClicked'");
    wrongsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rights, "method 'onViewClicked'");
    rightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionSetCountActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.title = null;
    target.rightNum = null;
    target.totalNum = null;
    target.rightRate = null;
    target.useTime = null;
    target.answerCard = null;
    target.score = null;
    target.totalScore = null;
    target.scrollView = null;

    // Removing the listeners stops the views from holding the activity through their click
    // handlers.
    backView.setOnClickListener(null);
    backView = null;
    wrongsView.setOnClickListener(null);
    wrongsView = null;
    rightsView.setOnClickListener(null);
    rightsView = null;
  }
}

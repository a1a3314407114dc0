/*
 * Binds the views of DealClassProgressActivity in the style ButterKnife generates. The constructor
 * finds each required view by id under the source view, casts it to the field's type and stores it
 * on the activity. Five clickable views get a debouncing listener that passes the clicked view to
 * target.onViewClicked(View), so the activity tells them apart by id. References to those five
 * views are kept only so unbind can detach their listeners. unbind clears every field and listener
 * and may run once; a second call throws.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.SportProgressView;

public class DealClassProgressActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, where setting it to null marks the binding as
   * cleared.
   */
  private DealClassProgressActivity target;

  /**
   * Kept so unbind can remove the listener. The same holds for the other four view fields below.
   */
  private View ruleView;

  private View backView;

  private View lastMouthView;

  private View nextMouthView;

  private View nextWeekView;

  public DealClassProgressActivity_ViewBinding(DealClassProgressActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DealClassProgressActivity_ViewBinding(final DealClassProgressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and its
    // message uses the quoted description to name the field.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'questionNum'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SportProgressView.class);
    // rule is both a field and a click target, so it is looked up once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleView = view;
    // ButterKnife's debouncing listener ignores extra clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mouth = Utils.findRequiredViewAsType(source, R.id.mouth, "field 'mouth'", TextView.class);
    target.weekRecycleView = Utils.findRequiredViewAsType(source, R.id.week, "field 'weekRecycleView'", RecyclerView.class);
    target.dayRecycleView = Utils.findRequiredViewAsType(source, R.id.dday, "field 'dayRecycleView'", RecyclerView.class);
    target.statue = Utils.findRequiredViewAsType(source, R.id.statue, "field 'statue'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.weekMinute = Utils.findRequiredViewAsType(source, R.id.week_minute, "field 'weekMinute'", TextView.class);
    target.weekMinutePro = Utils.findRequiredViewAsType(source, R.id.week_minute_pro, "field 'weekMinutePro'", ProgressBar.class);
    target.weekQuestionNum = Utils.findRequiredViewAsType(source, R.id.week_question_num, "field 'weekQuestionNum'", TextView.class);
    target.weekQuestionNumPro = Utils.findRequiredViewAsType(source, R.id.week_question_num_pro, "field 'weekQuestionNumPro'", ProgressBar.class);
    target.weekRecordRate = Utils.findRequiredViewAsType(source, R.id.week_record_rate, "field 'weekRecordRate'", TextView.class);
    target.weekRecordRatePro = Utils.findRequiredViewAsType(source, R.id.week_record_rate_pro, "field 'weekRecordRatePro'", ProgressBar.class);
    // back, last_mouth, next_mouth and next_week have no field on the activity, so only the local
    // view reference is stored for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_mouth, "method 'onViewClicked'");
    lastMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_mouth, "method 'onViewClicked'");
    nextMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_week, "method 'onViewClicked'");
    nextWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealClassProgressActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail loudly rather than null the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree from the activity, so any later use of these
    // fields in the activity sees null.
    target.pageTitle = null;
    target.days = null;
    target.minute = null;
    target.questionNum = null;
    target.progress = null;
    target.rule = null;
    target.mouth = null;
    target.weekRecycleView = null;
    target.dayRecycleView = null;
    target.statue = null;
    target.time = null;
    target.weekMinute = null;
    target.weekMinutePro = null;
    target.weekQuestionNum = null;
    target.weekQuestionNumPro = null;
    target.weekRecordRate = null;
    target.weekRecordRatePro = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the activity.
    ruleView.setOnClickListener(null);
    ruleView = null;
    backView.setOnClickListener(null);
    backView = null;
    lastMouthView.setOnClickListener(null);
    lastMouthView = null;
    nextMouthView.setOnClickListener(null);
    nextMouthView = null;
    nextWeekView.setOnClickListener(null);
    nextWeekView = null;
  }
}

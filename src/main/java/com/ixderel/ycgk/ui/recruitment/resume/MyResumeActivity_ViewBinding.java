/*
 * Binds MyResumeActivity's views by id and routes clicks on fifteen of them to the single
 * onViewClicked handler; unbind undoes the work. The constructor finds each view and stores it in
 * the activity field. For clickable views it also keeps a private reference and installs a
 * debouncing listener. page_title and currentAcc are bound but get no listener, and back has a
 * listener but no field. unbind must run at most once and only after the constructor.
 */
package com.ixderel.ycgk.ui.recruitment.resume;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  /**
   * One reference per clickable view, fifteen in all, so unbind can clear listeners even after the
   * activity fields are nulled.
   */
  private View tvRightView;
  private View birthdayView;
  private View sexView;
  private View householdView;
  private View politicalView;
  private View educationView;
  private View natureView;
  private View majorView;
  private View graduationTimeView;
  private View degreeView;
  private View certificateView;
  private View workExperienceView;
  private View jobNameView;
  private View serviceExperienceView;
  private View backView;

  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings are made one after another, so a missing required id throws part way through and
   * leaves the earlier fields already set.
   */
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and
    // attaches no listener.
    target.page_title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'page_title'", TextView.class);
    // Clickable views are first looked up as a plain View and then cast to TextView, so the same
    // view both fills the field and carries the listener; the error message names both the field
    // and the method for a missing id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every listener forwards the tapped view to onViewClicked, so that method must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // currentAcc sits between tvRight and birthday yet gets no listener; it is display-only.
    target.currentAcc = Utils.findRequiredViewAsType(source, R.id.currentAcc, "field 'currentAcc'", TextView.class);
    // From here through serviceExperience, each block repeats the same find, cast, store and
    // listen steps for one resume field.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.household, "field 'household' and method 'onViewClicked'");
    target.household = Utils.castView(view, R.id.household, "field 'household'", TextView.class);
    householdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.political, "field 'political' and method 'onViewClicked'");
    target.political = Utils.castView(view, R.id.political, "field 'political'", TextView.class);
    politicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education, "field 'education' and method 'onViewClicked'");
    target.education = Utils.castView(view, R.id.education, "field 'education'", TextView.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nature, "field 'nature' and method 'onViewClicked'");
    target.nature = Utils.castView(view, R.id.nature, "field 'nature'", TextView.class);
    natureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major, "field 'major' and method 'onViewClicked'");
    target.major = Utils.castView(view, R.id.major, "field 'major'", TextView.class);
    majorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduationTime, "field 'graduationTime' and method 'onViewClicked'");
    target.graduationTime = Utils.castView(view, R.id.graduationTime, "field 'graduationTime'", TextView.class);
    graduationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.degree, "field 'degree' and method 'onViewClicked'");
    target.degree = Utils.castView(view, R.id.degree, "field 'degree'", TextView.class);
    degreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate, "field 'certificate' and method 'onViewClicked'");
    target.certificate = Utils.castView(view, R.id.certificate, "field 'certificate'", TextView.class);
    certificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workExperience, "field 'workExperience' and method 'onViewClicked'");
    target.workExperience = Utils.castView(view, R.id.workExperience, "field 'workExperience'", TextView.class);
    workExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The jobName id is looked up only within this activity's window, since the search starts from
    // source.
    view = Utils.findRequiredView(source, R.id.jobName, "field 'jobName' and method 'onViewClicked'");
    target.jobName = Utils.castView(view, R.id.jobName, "field 'jobName'", TextView.class);
    jobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceExperience, "field 'serviceExperience' and method 'onViewClicked'");
    target.serviceExperience = Utils.castView(view, R.id.serviceExperience, "field 'serviceExperience'", TextView.class);
    serviceExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field, so only the listener reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Back is debounced too, so taps in quick succession after a handled one are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity fields can still be
    // nulled after this.target is gone.
    MyResumeActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen activity fields releases the views, so the activity must not touch them
    // after unbind.
    target.page_title = null;
    target.tvRight = null;
    target.currentAcc = null;
    target.birthday = null;
    target.sex = null;
    target.household = null;
    target.political = null;
    target.education = null;
    target.nature = null;
    target.major = null;
    target.graduationTime = null;
    target.degree = null;
    target.certificate = null;
    target.workExperience = null;
    target.jobName = null;
    target.serviceExperience = null;

    // Listeners are removed through the kept references rather than the activity fields, which are
    // already null by this point.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    // Each view's listener is set to null before its reference is dropped, so no view keeps a link
    // back to the activity.
    sexView.setOnClickListener(null);
    sexView = null;
    householdView.setOnClickListener(null);
    householdView = null;
    politicalView.setOnClickListener(null);
    politicalView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    natureView.setOnClickListener(null);
    natureView = null;
    majorView.setOnClickListener(null);
    majorView = null;
    graduationTimeView.setOnClickListener(null);
    graduationTimeView = null;
    degreeView.setOnClickListener(null);
    degreeView = null;
    certificateView.setOnClickListener(null);
    certificateView = null;
    workExperienceView.setOnClickListener(null);
    workExperienceView = null;
    jobNameView.setOnClickListener(null);
    jobNameView = null;
    serviceExperienceView.setOnClickListener(null);
    serviceExperienceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

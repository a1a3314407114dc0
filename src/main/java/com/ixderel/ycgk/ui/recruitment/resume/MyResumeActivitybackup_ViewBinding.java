/*
 * Wires the views of MyResumeActivitybackup's layout into that activity's fields and routes taps
 * on fifteen of them to its single onViewClicked(View) method. unbind undoes all of this. The
 * constructor looks up each view by id under a root view and casts it to TextView wherever a field
 * receives it. It also keeps its own reference to every clickable view so unbind can detach the
 * listeners later. Binding must happen after the activity's content is in place, and unbind may
 * run only once; a second call throws.
 */
package com.ixderel.ycgk.ui.recruitment.resume;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class MyResumeActivitybackup_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyResumeActivitybackup target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still clear
   * their listeners after nulling those fields. backView has no matching activity field at all.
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

  /**
   * Uses the window's decor view as the search root, so it finds the views only after the
   * activity's content view has been set. Called earlier, the first required lookup throws.
   */
  public MyResumeActivitybackup_ViewBinding(MyResumeActivitybackup target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: in ButterKnife, findRequiredView throws IllegalStateException,
   * quoting the description string, when the id is absent under source. castView throws when the
   * view is not a TextView. Each listener is a DebouncingOnClickListener, which ignores taps that
   * arrive before the one just handled has finished its frame. This holds across all such
   * listeners, so a quick double tap reaches onViewClicked once.
   */
  public MyResumeActivitybackup_ViewBinding(final MyResumeActivitybackup target, View source) {
    this.target = target;

    View view;
    // pageTitle and currentAcc are display-only. Each gets a field but no listener, so neither has
    // a held view.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // One View instance serves as the field, the held reference and the listener's source. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Each listener forwards the tapped view itself, so onViewClicked has to tell the fifteen
    // sources apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentAcc = Utils.findRequiredViewAsType(source, R.id.currentAcc, "field 'currentAcc'", TextView.class);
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
    // The back view is bound only for its click: no field is assigned and the description names
    // only the method. It is still kept in backView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the activity and its views no longer reference
   * each other through this binding.
   */
  @Override
  public void unbind() {
    MyResumeActivitybackup target = this.target;
    // Clearing target before any other work makes a second call see null and throw here, rather
    // than fail on the already-nulled held views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.pageTitle = null;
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

    // Removing each listener drops the anonymous listener, which holds the activity, from its
    // view. The held reference is then cleared so the binding keeps no view either.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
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

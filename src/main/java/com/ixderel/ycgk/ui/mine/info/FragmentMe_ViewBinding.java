/*
 * Binds FragmentMe's statistics text views, nickname, avatar, class button and message count to
 * its fields. It also attaches a debounced click listener to each menu entry, and every listener
 * calls the fragment's onViewClicked(View). Only the two-argument constructor is present, so the
 * caller supplies the inflated fragment layout as source. Every view is required, so a missing id
 * or a wrong view type fails during binding. unbind nulls the fields, detaches every listener and
 * refuses to run twice.
 */
package com.ixderel.ycgk.ui.mine.info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentMe_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind nulls it and uses that null to detect a repeated
   * call.
   */
  private FragmentMe target;
  /**
   * These listener views are held only so that unbind can detach their listeners. head and
   * myClasse are also stored on the fragment, while the rest are reachable only through these
   * fields.
   */
  private View viewLayMok;
  private View viewNoted;
  private View viewLayCoupon;
  private View viewMyOrder;
  private View viewWrong;
  private View viewCollection;
  private View viewLayMyCourse;
  private View viewHead;
  private View viewLayInvite;
  private View viewSetPlan;
  private View viewTestRun;
  private View viewMyClasse;
  private View viewMySet;
  private View viewCheckProgressInfo;
  private View viewVipcenter;
  private View viewLayAddress;
  private View viewLayMyVip;
  /**
   * Holds the view looked up by a bare numeric id instead of an R.id constant; that number must
   * match an id in the inflated layout for the required lookup to succeed.
   */
  private View view7f0901c5;

  @UiThread
  public FragmentMe_ViewBinding(final FragmentMe target, View source) {
    this.target = target;

    View view;
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'timeCount'", TextView.class);
    target.qDone = Utils.findRequiredViewAsType(source, R.id.q_done, "field 'qDone'", TextView.class);
    target.qTotal = Utils.findRequiredViewAsType(source, R.id.q_total, "field 'qTotal'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
    target.joinNum = Utils.findRequiredViewAsType(source, R.id.join_num, "field 'joinNum'", TextView.class);
    target.layJion = Utils.findRequiredViewAsType(source, R.id.lay_jion, "field 'layJion'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The avatar view is both a bound field and a click target: it is found once and cast to
    // ImageView for the field, and the uncast reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onViewClicked'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
    viewHead = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as head, with the view cast to Button.
    view = Utils.findRequiredView(source, R.id.myClasse, "field 'myClasse' and method 'onViewClicked'");
    target.myClasse = Utils.castView(view, R.id.myClasse, "field 'myClasse'", Button.class);
    viewMyClasse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is bound between the listener setups; the order does not matter because each
    // lookup is independent of the others.
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // From here on, each entry gets only a listener and no field. All of them forward the clicked
    // view to the same handler, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.layMok, "method 'onViewClicked'");
    viewLayMok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noted, "method 'onViewClicked'");
    viewNoted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layCoupon, "method 'onViewClicked'");
    viewLayCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrder, "method 'onViewClicked'");
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong, "method 'onViewClicked'");
    viewWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "method 'onViewClicked'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layMyCourse, "method 'onViewClicked'");
    viewLayMyCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layInvite, "method 'onViewClicked'");
    viewLayInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setPlan, "method 'onViewClicked'");
    viewSetPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_run, "method 'onViewClicked'");
    viewTestRun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set, "method 'onViewClicked'");
    viewMySet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkProgressInfo, "method 'onViewClicked'");
    viewCheckProgressInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipcenter, "method 'onViewClicked'");
    viewVipcenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAddress, "method 'onViewClicked'");
    viewLayAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my_vip, "method 'onViewClicked'");
    viewLayMyVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A bare integer id; the lookup still throws if no view with this id exists under source.
    view = Utils.findRequiredView(source, 2131296709, "method 'onViewClicked'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMe target = this.target;
    // A second call throws IllegalStateException; target is read into a local so the instance
    // field can be cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten fields assigned in the constructor are nulled, after which the fragment no
    // longer holds these views.
    target.timeCount = null;
    target.qDone = null;
    target.qTotal = null;
    target.rightRate = null;
    target.joinNum = null;
    target.layJion = null;
    target.tvNickname = null;
    target.head = null;
    target.myClasse = null;
    target.tvMessageCount = null;

    // Each of the eighteen listener views is detached and dropped. The anonymous listeners
    // captured target, so leaving them attached would keep the fragment reachable from its old
    // views.
    viewLayMok.setOnClickListener(null);
    viewLayMok = null;
    viewNoted.setOnClickListener(null);
    viewNoted = null;
    viewLayCoupon.setOnClickListener(null);
    viewLayCoupon = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewWrong.setOnClickListener(null);
    viewWrong = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewLayMyCourse.setOnClickListener(null);
    viewLayMyCourse = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewLayInvite.setOnClickListener(null);
    viewLayInvite = null;
    viewSetPlan.setOnClickListener(null);
    viewSetPlan = null;
    viewTestRun.setOnClickListener(null);
    viewTestRun = null;
    viewMyClasse.setOnClickListener(null);
    viewMyClasse = null;
    viewMySet.setOnClickListener(null);
    viewMySet = null;
    viewCheckProgressInfo.setOnClickListener(null);
    viewCheckProgressInfo = null;
    viewVipcenter.setOnClickListener(null);
    viewVipcenter = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewLayMyVip.setOnClickListener(null);
    viewLayMyVip = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
  }
}

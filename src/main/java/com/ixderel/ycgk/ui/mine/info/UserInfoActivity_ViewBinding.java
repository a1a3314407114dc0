/*
 * Binds the views of a user-info screen to fields of the activity and sends clicks on eight views
 * to its single onViewClicked handler. The constructor looks up each view by resource id under a
 * root view and casts it where the activity has a field for it. It keeps every clickable view in a
 * private field so that unbind can detach the listener later. unbind clears the activity's fields
 * and these listeners and can succeed only once; a second call throws.
 */
package com.ixderel.ycgk.ui.mine.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so its nullness records whether the bindings are still live.
   */
  private UserInfoActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; the field names
   * follow the view ids.
   */
  private View view7f09007e;

  private View view7f0901bb;

  private View view7f0901c9;

  private View view7f09019e;

  private View view7f0901e2;

  private View view7f0903bc;

  private View view7f0901ea;

  private View view7f0901df;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description ends up in ButterKnife's error message if the id is missing or the
    // view has the wrong type, so binding fails at once rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f09007e = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same method, which has to tell them apart by the id
        // of the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lRight = Utils.findRequiredViewAsType(source, R.id.l_right, "field 'lRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_head, "field 'layHead' and method 'onViewClicked'");
    target.layHead = Utils.castView(view, R.id.lay_head, "field 'layHead'", LinearLayout.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_nickname, "field 'layNickname' and method 'onViewClicked'");
    target.layNickname = Utils.castView(view, R.id.lay_nickname, "field 'layNickname'", LinearLayout.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAddress, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.layAddress, "field 'layAddress'", LinearLayout.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setting, "field 'laySetting' and method 'onViewClicked'");
    target.laySetting = Utils.castView(view, R.id.lay_setting, "field 'laySetting'", LinearLayout.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_lonin, "field 'tvOutLonin' and method 'onViewClicked'");
    target.tvOutLonin = Utils.castView(view, R.id.tv_out_lonin, "field 'tvOutLonin'", TextView.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a click handler but no activity field, so the private field below is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.lay_updatepwd, "method 'onViewClicked'");
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_resetpwd, "method 'onViewClicked'");
    view7f0901df = view;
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
    UserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.back = null;
    target.ivRight = null;
    target.tvRight = null;
    target.lRight = null;
    target.layHead = null;
    target.layNickname = null;
    target.layAddress = null;
    target.laySetting = null;
    target.tvOutLonin = null;

    // The anonymous listeners capture the activity, so they are removed here; otherwise the views
    // would keep the activity reachable.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}

/*
 * Connects EditAddressActivitybackup to its layout with ButterKnife. The constructor looks up each
 * bound view by id, fills the activity's fields, and points clicks on the address, default
 * checkbox, back and submit views at onViewClicked. unbind clears those fields and listeners, and
 * a second call fails.
 */
package com.ixderel.ycgk.ui.shop.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

/**
 * target is non-null only while the bindings are live; unbind sets it to null to mark them
 * released.
 */
public class EditAddressActivitybackup_ViewBinding implements Unbinder {
  private EditAddressActivitybackup target;

  /**
   * These click views are kept so unbind can detach their listeners; back and submit exist only
   * here, not as activity fields.
   */
  private View addressClick;
  private View isdefaultClick;
  private View backClick;
  private View submitClick;

  /**
   * This searches the window's decor view, so the ids are found anywhere in the activity layout.
   */
  public EditAddressActivitybackup_ViewBinding(EditAddressActivitybackup target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivitybackup_ViewBinding(final EditAddressActivitybackup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the given description, when the
    // id is absent or the view has the wrong type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.pnoneNum = Utils.findRequiredViewAsType(source, R.id.pnoneNum, "field 'pnoneNum'", EditText.class);
    // The address view is looked up once and then cast, because it is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressClick = view;
    // DebouncingOnClickListener swallows clicks that come before the previous one is reset, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.isdefault, "field 'isdefault' and method 'onViewClicked'");
    target.isdefault = Utils.castView(view, R.id.isdefault, "field 'isdefault'", CheckBox.class);
    isdefaultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and submit must exist in the layout, but only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This drops every view reference in the activity and removes each listener, so the views stop
   * pointing back at the activity.
   */
  @Override
  public void unbind() {
    EditAddressActivitybackup target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.name = null;
    target.pnoneNum = null;
    target.address = null;
    target.addressDetail = null;
    target.isdefault = null;

    addressClick.setOnClickListener(null);
    addressClick = null;
    isdefaultClick.setOnClickListener(null);
    isdefaultClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}

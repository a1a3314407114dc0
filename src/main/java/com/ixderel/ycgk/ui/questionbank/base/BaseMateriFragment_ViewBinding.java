/*
 * Connects BaseMateriFragment's five view fields to views in its layout and clears them again on
 * unbind.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class BaseMateriFragment_ViewBinding implements Unbinder {
  private BaseMateriFragment target;

  public BaseMateriFragment_ViewBinding(BaseMateriFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has the wrong type, and the
    // string names the field in that error.
    target.marial = Utils.findRequiredViewAsType(source, R.id.marial, "field 'marial'", TextView.class);
    target.drag = Utils.findRequiredViewAsType(source, R.id.drag, "field 'drag'", ImageButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.layBt = Utils.findRequiredViewAsType(source, R.id.lay_bt, "field 'layBt'", LinearLayout.class);
    target.layGroup = Utils.findRequiredViewAsType(source, R.id.lay_group, "field 'layGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseMateriFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marial = null;
    target.drag = null;
    target.viewPager = null;
    target.layBt = null;
    target.layGroup = null;
  }
}

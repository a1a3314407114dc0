/*
 * Extends the base paper-group binding with the activity's ivRight image view. The parent
 * constructor binds the shared views first, and then ivRight is looked up under the same source.
 * unbind clears ivRight before handing off to the parent, and it throws if it is called twice.
 */
package com.ixderel.ycgk.ui.papergroups.groupcommon;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupActivity_ViewBinding;

public class PaperGroupCommonActivity_ViewBinding extends BasePaperGroupActivity_ViewBinding {
  /**
   * Kept separately from the parent's reference so that this class can detect a repeated unbind by
   * itself.
   */
  private PaperGroupCommonActivity target;

  @UiThread
  public PaperGroupCommonActivity_ViewBinding(PaperGroupCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperGroupCommonActivity_ViewBinding(PaperGroupCommonActivity target, View source) {
    super(target, source);
    this.target = target;

    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaperGroupCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;

    super.unbind();
  }
}

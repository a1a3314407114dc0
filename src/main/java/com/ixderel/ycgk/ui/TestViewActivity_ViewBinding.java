/*
 * ButterKnife binding for TestViewActivity. The constructor finds the two views under the source
 * view and stores them in the activity's fields. unbind clears them and may run only once.
 */
package com.ixderel.ycgk.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.SportProgressView;

public class TestViewActivity_ViewBinding implements Unbinder {
  private TestViewActivity target;

  public TestViewActivity_ViewBinding(TestViewActivity target) {
    // Without an explicit source, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TestViewActivity_ViewBinding(TestViewActivity target, View source) {
    this.target = target;

    target.sportview = Utils.findRequiredViewAsType(source, R.id.sportview, "field 'sportview'", SportProgressView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestViewActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportview = null;
    target.img = null;
  }
}

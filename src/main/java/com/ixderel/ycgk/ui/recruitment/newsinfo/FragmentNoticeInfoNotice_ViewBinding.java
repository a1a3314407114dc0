/*
 * Binds the notice fragment's title, content and empty views by id and clears them on unbind; it
 * registers no listeners.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class FragmentNoticeInfoNotice_ViewBinding implements Unbinder {
  private FragmentNoticeInfoNotice target;

  public FragmentNoticeInfoNotice_ViewBinding(FragmentNoticeInfoNotice target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks that id or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentNoticeInfoNotice target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.empty = null;
  }
}

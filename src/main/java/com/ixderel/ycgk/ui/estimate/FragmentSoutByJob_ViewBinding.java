/*
 * Binds and releases the thirteen views of a FragmentSoutByJob. The constructor finds each view by
 * id under the given root and writes it into the fragment's matching field, and unbind sets every
 * one of those fields back to null. The ids used here must match the fragment's BindView
 * annotations and must exist in its layout.
 */
package com.ixderel.ycgk.ui.estimate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentSoutByJob_ViewBinding implements Unbinder {
  private FragmentSoutByJob target;

  public FragmentSoutByJob_ViewBinding(FragmentSoutByJob target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw an exception naming the
    // field, so a layout mismatch surfaces when the fragment binds.
    target.postName = Utils.findRequiredViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", TextView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.personNum, "field 'personNum'", TextView.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
    target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.myScore = Utils.findRequiredViewAsType(source, R.id.myScore, "field 'myScore'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.jonNum = Utils.findRequiredViewAsType(source, R.id.jonNum, "field 'jonNum'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.signNum = Utils.findRequiredViewAsType(source, R.id.signNum, "field 'signNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentSoutByJob target = this.target;
    // A second unbind throws instead of doing nothing, because the target was dropped on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so that this binding no longer holds the fragment after
    // unbind.
    this.target = null;

    target.postName = null;
    target.unitName = null;
    target.personNum = null;
    target.education = null;
    target.skill = null;
    target.myHead = null;
    target.name = null;
    target.myScore = null;
    target.sort = null;
    target.jonNum = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.signNum = null;
  }
}

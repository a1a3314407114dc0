/*
 * Connects NewsInfoWebActivity's fields to the views in its layout and sends clicks on the back
 * and share buttons to onViewClicked. The constructor looks up each view by id in the source view,
 * which is the window's decor view when only the activity is given. If a view is missing or has
 * the wrong type, the lookup fails with the quoted field name. unbind undoes all of this and may
 * be called only once.
 */
package com.ixderel.ycgk.ui.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.ResizableImageView;

public class NewsInfoWebActivity_ViewBinding implements Unbinder {
  private NewsInfoWebActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on these views.
   */
  private View ivRightView;

  private View backView;

  public NewsInfoWebActivity_ViewBinding(NewsInfoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsInfoWebActivity_ViewBinding(final NewsInfoWebActivity target, View source) {
    this.target = target;

    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ResizableImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scorllView = Utils.findRequiredViewAsType(source, R.id.scorllView, "field 'scorllView'", NestedScrollView.class);
    // The back button has no field in the activity, only a click handler, so it is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsInfoWebActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.img = null;
    target.time = null;
    target.tag = null;
    target.content = null;
    target.title = null;
    target.filename = null;
    target.ivRight = null;
    target.scorllView = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

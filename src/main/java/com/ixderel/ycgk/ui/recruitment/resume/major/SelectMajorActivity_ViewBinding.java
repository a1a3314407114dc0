/*
 * Connects SelectMajorActivity's fields to views found under a root view and sends clicks on the
 * back, edu, search and backlist views to the activity's single onViewClicked handler. Each
 * required lookup throws when its id is missing or of another type, so the layout must be in place
 * before the constructor runs. unbind undoes the work once: it nulls the activity's fields,
 * detaches the four listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class SelectMajorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks it to refuse a second call.
   */
  private SelectMajorActivity target;

  /**
   * The clickable views are kept here because unbind clears the activity's fields first and still
   * needs these views to remove their listeners.
   */
  private View backView;
  private View eduView;
  private View searchView;
  private View backlistView;

  /**
   * Searches the whole window from its decor view, so every id below must already be inside the
   * activity's content.
   */
  public SelectMajorActivity_ViewBinding(SelectMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMajorActivity_ViewBinding(final SelectMajorActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method and appears in the exception if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // All four listeners call the same captured target method, so onViewClicked has to tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu, "field 'edu' and method 'onViewClicked'");
    target.edu = Utils.castView(view, R.id.edu, "field 'edu'", TextView.class);
    eduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backlist, "field 'backlist' and method 'onViewClicked'");
    target.backlist = Utils.castView(view, R.id.backlist, "field 'backlist'", TextView.class);
    backlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'framLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectMajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.edu = null;
    target.major = null;
    target.search = null;
    target.backlist = null;
    target.framLayout = null;

    // Removing each listener drops the view's hold on the activity that the listener captured.
    backView.setOnClickListener(null);
    backView = null;
    eduView.setOnClickListener(null);
    eduView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backlistView.setOnClickListener(null);
    backlistView = null;
  }
}

/*
 * Connects EditNoteActivity's annotated fields to views from its layout and routes clicks on the
 * back and submit views to onViewClicked. The one-argument constructor searches the activity's
 * window decor view. unbind reverses all of this and may run only once.
 */
package com.ixderel.ycgk.ui.questionbank.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class EditNoteActivity_ViewBinding implements Unbinder {
  private EditNoteActivity target;

  private View backView;

  private View tvRightView;

  /**
   * Uses the whole window as the search root, so the activity's layout must already be set before
   * this runs.
   */
  public EditNoteActivity_ViewBinding(EditNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNoteActivity_ViewBinding(final EditNoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // back fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // The debouncing listener filters clicks that follow too quickly, so a fast double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noteEdit = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'noteEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    EditNoteActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.tvRight = null;
    target.noteEdit = null;

    // Clearing the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

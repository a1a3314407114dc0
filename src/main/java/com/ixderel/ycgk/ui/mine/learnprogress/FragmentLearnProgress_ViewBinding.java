/*
 * Binds FragmentLearnProgress's views in the style ButterKnife generates. The constructor finds
 * nine required views under the given root and stores them on the fragment. It also attaches a
 * debouncing click listener to four row layouts, each passing the clicked view to
 * onViewClicked(View). unbind nulls the fields and detaches the listeners, and may run only once.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.SportProgressView;

public class FragmentLearnProgress_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private FragmentLearnProgress target;

  /**
   * Holds a row layout that has no field on the fragment, kept only so unbind can detach its
   * listener. The same holds for the three fields below.
   */
  private View wrongNumView;

  private View noteNumView;

  private View collectionNumView;

  private View questionsetNumView;

  /**
   * There is no window-based constructor here, so the caller must pass the fragment's inflated
   * root, and every id must exist under it.
   */
  public FragmentLearnProgress_ViewBinding(FragmentLearnProgress target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SportProgressView.class);
    target.qDone = Utils.findRequiredViewAsType(source, R.id.q_done, "field 'qDone'", TextView.class);
    target.qTotal = Utils.findRequiredViewAsType(source, R.id.q_total, "field 'qTotal'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
    target.wrongNum = Utils.findRequiredViewAsType(source, R.id.wrong_num, "field 'wrongNum'", TextView.class);
    target.noteNum = Utils.findRequiredViewAsType(source, R.id.note_num, "field 'noteNum'", TextView.class);
    target.collectionNum = Utils.findRequiredViewAsType(source, R.id.collection_num, "field 'collectionNum'", TextView.class);
    target.questionsetNum = Utils.findRequiredViewAsType(source, R.id.questionset_num, "field 'questionsetNum'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    // The lookup throws if lay_wrong_num is missing, and its message uses the description to name
    // the handler that needed it.
    view = Utils.findRequiredView(source, R.id.lay_wrong_num, "method 'onViewClicked'");
    wrongNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_note_num, "method 'onViewClicked'");
    noteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_collection_num, "method 'onViewClicked'");
    collectionNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_questionset_num, "method 'onViewClicked'");
    questionsetNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLearnProgress target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields are null, so setLessonProcess cannot run safely
    // until views are bound again.
    target.progress = null;
    target.qDone = null;
    target.qTotal = null;
    target.rightRate = null;
    target.wrongNum = null;
    target.noteNum = null;
    target.collectionNum = null;
    target.questionsetNum = null;
    target.progressText = null;

    // Removing the listeners drops their captured reference to the fragment.
    wrongNumView.setOnClickListener(null);
    wrongNumView = null;
    noteNumView.setOnClickListener(null);
    noteNumView = null;
    collectionNumView.setOnClickListener(null);
    collectionNumView = null;
    questionsetNumView.setOnClickListener(null);
    questionsetNumView = null;
  }
}

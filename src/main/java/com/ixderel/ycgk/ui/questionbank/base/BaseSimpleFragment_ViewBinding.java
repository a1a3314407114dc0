/*
 * Binds the views of a BaseSimpleFragment by id into its fields, and routes clicks on controll,
 * more_note, collection_lay and write to onViewClicked. ButterKnife's findRequiredView throws if
 * an id is missing from the inflated layout. unbind clears every field and listener and can run
 * only once.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class BaseSimpleFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private BaseSimpleFragment target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View controllView;
  private View moreNoteView;
  private View collectionLayView;
  private View writeView;

  public BaseSimpleFragment_ViewBinding(BaseSimpleFragment target, View source) {
    this.target = target;

    View view;
    target.qType = Utils.findRequiredViewAsType(source, R.id.q_type, "field 'qType'", TextView.class);
    target.qTitle = Utils.findRequiredViewAsType(source, R.id.q_title, "field 'qTitle'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.aly = Utils.findRequiredViewAsType(source, R.id.aly, "field 'aly'", TextView.class);
    target.now = Utils.findRequiredViewAsType(source, R.id.now, "field 'now'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.collectionImg = Utils.findRequiredViewAsType(source, R.id.collection_img, "field 'collectionImg'", ImageView.class);
    // The same view is first found as a plain View, then cast, so it can both fill the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.controll, "field 'controll' and method 'onViewClicked'");
    target.controll = Utils.castView(view, R.id.controll, "field 'controll'", Button.class);
    controllView = view;
    // DebouncingOnClickListener drops taps that come in quick succession before passing the click
    // on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layAlys = Utils.findRequiredViewAsType(source, R.id.lay_alys, "field 'layAlys'", LinearLayout.class);
    target.rightAns = Utils.findRequiredViewAsType(source, R.id.right_ans, "field 'rightAns'", TextView.class);
    target.mineAns = Utils.findRequiredViewAsType(source, R.id.mine_ans, "field 'mineAns'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_note, "field 'moreNote' and method 'onViewClicked'");
    target.moreNote = Utils.castView(view, R.id.more_note, "field 'moreNote'", TextView.class);
    moreNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", RecyclerView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.collection_lay, "field 'collectionLay' and method 'onViewClicked'");
    target.collectionLay = Utils.castView(view, R.id.collection_lay, "field 'collectionLay'", LinearLayout.class);
    collectionLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alyTip = Utils.findRequiredViewAsType(source, R.id.aly_tip, "field 'alyTip'", TextView.class);
    target.noteTip = Utils.findRequiredViewAsType(source, R.id.note_tip, "field 'noteTip'", TextView.class);
    // The write view has no field; it is only looked up to attach the click listener.
    view = Utils.findRequiredView(source, R.id.write, "method 'onViewClicked'");
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSimpleFragment target = this.target;
    // A second unbind call throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qType = null;
    target.qTitle = null;
    target.options = null;
    target.aly = null;
    target.now = null;
    target.total = null;
    target.collectionImg = null;
    target.controll = null;
    target.layAlys = null;
    target.rightAns = null;
    target.mineAns = null;
    target.useTime = null;
    target.moreNote = null;
    target.images = null;
    target.notes = null;
    target.collectionLay = null;
    target.alyTip = null;
    target.noteTip = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbind.
    controllView.setOnClickListener(null);
    controllView = null;
    moreNoteView.setOnClickListener(null);
    moreNoteView = null;
    collectionLayView.setOnClickListener(null);
    collectionLayView = null;
    writeView.setOnClickListener(null);
    writeView = null;
  }
}

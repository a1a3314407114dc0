/*
 * Wires SearchQuestionActivity's search box, result list, refresh layout, search-tip and history
 * views, and four check boxes into its fields. Taps on seven views, including back, x, delete and
 * each check box, go to a single onViewClicked(View), which tells them apart by id. Each clickable
 * view is also kept in its own field, so unbind can detach every listener after clearing the
 * activity's fields. A second unbind throws.
 */
package com.ixderel.ycgk.ui.questionbank.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class SearchQuestionActivity_ViewBinding implements Unbinder {
  private SearchQuestionActivity target;
  /**
   * The seven clickable views are held only so unbind can remove their listeners. Only the four
   * check boxes are also activity fields.
   */
  private View viewBack;
  private View viewX;
  private View viewCkAll;
  private View viewDelete;
  private View viewCkAly;
  private View viewCkOption;
  private View viewCkTitle;

  @UiThread
  public SearchQuestionActivity_ViewBinding(SearchQuestionActivity target) {
    // Searches the window's decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQuestionActivity_ViewBinding(final SearchQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup fails with the quoted description if its id is missing from the layout
    // or the view is of another type.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.laySearchTips = Utils.findRequiredViewAsType(source, R.id.lay_searchTips, "field 'laySearchTips'", LinearLayout.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
    target.searchInfoLayout = Utils.findRequiredViewAsType(source, R.id.search_info_layout, "field 'searchInfoLayout'", LinearLayout.class);
    target.searchHis = Utils.findRequiredViewAsType(source, R.id.search_his, "field 'searchHis'", RecyclerView.class);
    // back and x are click sources only, with no matching activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // All seven listeners are debounced, so rapid repeat taps are dropped before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.x, "method 'onViewClicked'");
    viewX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A check box is looked up once, cast to CheckBox for the field and then given the listener.
    // Android flips its checked state before the listener runs, so onViewClicked sees the new
    // state.
    view = Utils.findRequiredView(source, R.id.ck_all, "field 'ckAll' and method 'onViewClicked'");
    target.ckAll = Utils.castView(view, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    viewCkAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // delete has a listener but no field.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as ck_all: field, cast, then listener.
    view = Utils.findRequiredView(source, R.id.ck_aly, "field 'ckAly' and method 'onViewClicked'");
    target.ckAly = Utils.castView(view, R.id.ck_aly, "field 'ckAly'", CheckBox.class);
    viewCkAly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-and-listener pattern, for the option check box.
    view = Utils.findRequiredView(source, R.id.ck_option, "field 'ckOption' and method 'onViewClicked'");
    target.ckOption = Utils.castView(view, R.id.ck_option, "field 'ckOption'", CheckBox.class);
    viewCkOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-and-listener pattern, for the title check box.
    view = Utils.findRequiredView(source, R.id.ck_title, "field 'ckTitle' and method 'onViewClicked'");
    target.ckTitle = Utils.castView(view, R.id.ck_title, "field 'ckTitle'", CheckBox.class);
    viewCkTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchQuestionActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.recyclerView = null;
    target.refreshlayout = null;
    target.laySearchTips = null;
    target.totalNum = null;
    target.searchTitle = null;
    target.searchInfoLayout = null;
    target.searchHis = null;
    // The four check-box fields are cleared in a different order from how they were bound. The
    // result is the same either way.
    target.ckAll = null;
    target.ckOption = null;
    target.ckTitle = null;
    target.ckAly = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewX.setOnClickListener(null);
    viewX = null;
    viewCkAll.setOnClickListener(null);
    viewCkAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCkAly.setOnClickListener(null);
    viewCkAly = null;
    viewCkOption.setOnClickListener(null);
    viewCkOption = null;
    viewCkTitle.setOnClickListener(null);
    viewCkTitle = null;
  }
}

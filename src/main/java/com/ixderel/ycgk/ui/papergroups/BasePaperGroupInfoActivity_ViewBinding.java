/*
 * Binds the views of a paper-group detail screen to fields of BasePaperGroupInfoActivity through
 * Butter Knife and routes their clicks to the activity's onViewClicked handlers. The constructor
 * looks up each required view by id under a root view and stores it in the activity. For clickable
 * views it also keeps a private reference and attaches a debouncing listener. unbind must be
 * called once when the screen is torn down: it nulls the activity's view fields and detaches every
 * listener, so the views no longer hold the activity through the anonymous handlers.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

/**
 * Unbinder paired with one activity instance; it is the only object that holds the clickable views
 * needed to clear the bindings again.
 */
public class BasePaperGroupInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind, so a null value marks the
   * bindings as already released.
   */
  private BasePaperGroupInfoActivity target;

  /**
   * Each Click field keeps the view that received a listener. Several of them (back, service,
   * share, delete and the layout rows) are not stored in the activity, and unbind still needs them
   * to remove the listener.
   */
  private View buyClick;
  private View collectionClick;
  private View backClick;
  private View serviceClick;
  private View shareClick;
  private View layIntroductClick;
  private View layCommentClick;
  private View layIntroduct2Click;
  private View deleteClick;
  private View layComment2Click;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's inflated layout when this runs.
   */
  public BasePaperGroupInfoActivity_ViewBinding(BasePaperGroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, naming the field from its description
   * string, when the id is missing under source, and castView throws when the view has another
   * type. A layout change that drops or retypes a view therefore fails here rather than later as a
   * null field.
   */
  public BasePaperGroupInfoActivity_ViewBinding(final BasePaperGroupInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceOrg = Utils.findRequiredViewAsType(source, R.id.price_org, "field 'priceOrg'", TextView.class);
    target.introduct = Utils.findRequiredViewAsType(source, R.id.introduct, "field 'introduct'", TextView.class);
    target.recomendRecycleView = Utils.findRequiredViewAsType(source, R.id.recomend_recycleView, "field 'recomendRecycleView'", RecyclerView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.priceOrg2 = Utils.findRequiredViewAsType(source, R.id.price_org2, "field 'priceOrg2'", TextView.class);
    // The buy button is both a field and a click source, so one lookup serves the cast into
    // target.buy and the listener registration.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", Button.class);
    buyClick = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before its posted
    // re-enable runs on the main thread, so a fast double tap on buy reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.goIntroductLine = Utils.findRequiredView(source, R.id.go_introduct_line, "field 'goIntroductLine'");
    target.goCourseTableLine = Utils.findRequiredView(source, R.id.go_course_table_line, "field 'goCourseTableLine'");
    target.goIntroductLine1 = Utils.findRequiredView(source, R.id.go_introduct_line1, "field 'goIntroductLine1'");
    target.goCourseTableLine1 = Utils.findRequiredView(source, R.id.go_course_table_line1, "field 'goCourseTableLine1'");
    target.layTagTitleShow = Utils.findRequiredViewAsType(source, R.id.lay_tag_title_show, "field 'layTagTitleShow'", LinearLayout.class);
    target.layTagTitle = Utils.findRequiredViewAsType(source, R.id.lay_tag_title, "field 'layTagTitle'", LinearLayout.class);
    target.setNum = Utils.findRequiredViewAsType(source, R.id.setNum, "field 'setNum'", TextView.class);
    target.questionTotal = Utils.findRequiredViewAsType(source, R.id.questionTotal, "field 'questionTotal'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.layBuy = Utils.findRequiredViewAsType(source, R.id.lay_buy, "field 'layBuy'", LinearLayout.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    target.free2 = Utils.findRequiredViewAsType(source, R.id.free2, "field 'free2'", TextView.class);
    target.vipPrice2 = Utils.findRequiredViewAsType(source, R.id.vip_price2, "field 'vipPrice2'", TextView.class);
    target.layPrice2 = Utils.findRequiredViewAsType(source, R.id.lay_price2, "field 'layPrice2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
    collectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layPriceOrg = Utils.findRequiredViewAsType(source, R.id.lay_price_org, "field 'layPriceOrg'", FrameLayout.class);
    target.layPriceOrg2 = Utils.findRequiredViewAsType(source, R.id.lay_price_org2, "field 'layPriceOrg2'", FrameLayout.class);
    target.layPriceVip2 = Utils.findRequiredViewAsType(source, R.id.lay_price_vip2, "field 'layPriceVip2'", LinearLayout.class);
    // The back view is only a click source, not a field. Its handler calls the no-argument
    // onViewClicked, while every other handler here passes the clicked view so the activity can
    // branch on its id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_introduct, "method 'onViewClicked'");
    layIntroductClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_comment, "method 'onViewClicked'");
    layCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_introduct2, "method 'onViewClicked'");
    layIntroduct2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_comment2, "method 'onViewClicked'");
    layComment2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    BasePaperGroupInfoActivity target = this.target;
    // A second call finds target already null and throws instead of touching the fields or
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest of the teardown is what makes the guard above catch a
    // repeated unbind.
    this.target = null;

    // Nulling the fields releases the view hierarchy from the activity; any activity code that
    // touches these fields afterwards sees null.
    target.pageTitle = null;
    target.img = null;
    target.name = null;
    target.price = null;
    target.priceOrg = null;
    target.introduct = null;
    target.recomendRecycleView = null;
    target.price2 = null;
    target.priceOrg2 = null;
    target.buy = null;
    target.scrollView = null;
    target.goIntroductLine = null;
    target.goCourseTableLine = null;
    target.goIntroductLine1 = null;
    target.goCourseTableLine1 = null;
    target.layTagTitleShow = null;
    target.layTagTitle = null;
    target.setNum = null;
    target.questionTotal = null;
    target.searchEdit = null;
    target.layBuy = null;
    target.free = null;
    target.layPrice = null;
    target.free2 = null;
    target.vipPrice2 = null;
    target.layPrice2 = null;
    target.collection = null;
    target.layPriceOrg = null;
    target.layPriceOrg2 = null;
    target.layPriceVip2 = null;

    // Removing each listener breaks the link from view to handler, since every anonymous handler
    // captures target. Each field is nulled only after its listener is cleared.
    buyClick.setOnClickListener(null);
    buyClick = null;
    collectionClick.setOnClickListener(null);
    collectionClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    serviceClick.setOnClickListener(null);
    serviceClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    layIntroductClick.setOnClickListener(null);
    layIntroductClick = null;
    layCommentClick.setOnClickListener(null);
    layCommentClick = null;
    layIntroduct2Click.setOnClickListener(null);
    layIntroduct2Click = null;
    deleteClick.setOnClickListener(null);
    deleteClick = null;
    layComment2Click.setOnClickListener(null);
    layComment2Click = null;
  }
}

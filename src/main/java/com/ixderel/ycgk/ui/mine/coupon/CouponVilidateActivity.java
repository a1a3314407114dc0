/*
 * Shows the user's valid coupons in a pull-to-refresh list, with entries leading to
 * CouponInvilidateActivity, CouponUsedActivity and the coupon rules. initView builds the list, its
 * footer and the click handlers. initData creates and attaches the coupon and rule presenters and
 * requests the first page. The refresh listener and the lay_coupon handler call mPresenter and
 * rulePresenter, which only initData assigns. getCouponList and setRule receive the results: the
 * first toggles the CouponInvilidateActivity row and replaces the adapter data, and the second
 * shows the rule text in a dialog.
 */
package com.ixderel.ycgk.ui.mine.coupon;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Coupon;
import com.ixderel.ycgk.entity.Rule;
import com.ixderel.ycgk.ui.common.RuleContract;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.dialog.common.BigHintDialog;
import com.ixderel.ycgk.views.dialog.common.HintDialog;

import java.util.List;

public class CouponVilidateActivity extends BaseMvpActivity<CouponContract.Presenter> implements CouponContract.View,
    RuleContract.View {

  @BindView(R.id.buy)
  TextView buy;
  @BindView(R.id.lay_invilidatecoupon)
  LinearLayout layInvilidatecoupon;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_coupon;
  }

  @BindView(R.id.page_title)
  TextView pageTitle;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.lay_coupon)
  LinearLayout layCoupon;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  /**
   * Created in initView with a null list and the constant 2, then filled by getCouponList.
   */
  CouponAdapter couponAdapter;
  /**
   * Assigned in initData; it must be set before lay_coupon is tapped.
   */
  RuleContract.Presenter rulePresenter;

  @Override
  protected void initView() {
    pageTitle.setText("优惠券");

    // Shown until a result arrives; getCouponList hides it once at least one coupon exists.
    layInvilidatecoupon.setVisibility(View.VISIBLE);

    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));
    couponAdapter = new CouponAdapter(null, 2);
    recyclerView.setAdapter(couponAdapter);
    this.registEmptyView(couponAdapter);
    // Only taps on the tv_explain child react, opening a dialog with that coupon's usage notes.
    couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      Coupon coupon = (Coupon) adapter.getItem(position);
      if (view.getId() == R.id.tv_explain) {
        new HintDialog(mContext, "使用说明", coupon.getUseExplain(), 3).show();
      }
    });

    // Load-more is off, so each pull refetches the same first page with the arguments initData
    // uses.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(refreshlayout -> {
      mPresenter.getCoupons(1, 1);
      // The spinner stops at once rather than when the data comes back.
      refreshlayout.finishRefresh();
    });

    // Inflated with no parent and added as the adapter footer, so it sits after the last coupon
    // and opens the same screen as the lay_invilidatecoupon row.
    View footView = LayoutInflater.from(mContext).inflate(R.layout.lay_vilidatecoupon, null);
    footView.setOnClickListener(view -> {
      startActivity(new Intent(mContext, CouponInvilidateActivity.class));
    });
    couponAdapter.addFooterView(footView);

    // Makes the buy entry visible; tapping it opens CouponUsedActivity.
    buy.setVisibility(View.VISIBLE);
  }

  @Override
  public void initData() {
    super.initData();
    mPresenter = new CouponContract.Presenter();
    mPresenter.attachView(this);
    mPresenter.getCoupons(1, 1);
    rulePresenter = new RuleContract.Presenter();
    rulePresenter.attachView(this);
  }

  /**
   * One handler for every bound control, dispatched by view id; ids without a case do nothing.
   */
  @OnClick({R.id.back, R.id.tv_right, R.id.lay_invilidatecoupon, R.id.lay_coupon, R.id.buy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.buy:
        startActivity(new Intent(mContext, CouponUsedActivity.class));
        break;
      case R.id.tv_right:
        break;
      case R.id.lay_coupon:
        rulePresenter.getRule(5);//优惠券规则
        break;
      case R.id.lay_invilidatecoupon:
        startActivity(new Intent(mContext, CouponInvilidateActivity.class));
        break;
    }
  }

  /**
   * Launches this screen from any Context, with no extras.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, CouponVilidateActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void getCouponList(List<Coupon> couponList) {
    // Null and empty lists are treated alike. For example, an empty list shows the row, and so
    // does null; a list of three coupons hides it. In every case the list is passed unchanged to
    // resetData.
    if (couponList != null && couponList.size() > 0) {
      layInvilidatecoupon.setVisibility(View.GONE);
    } else {
      layInvilidatecoupon.setVisibility(View.VISIBLE);
    }
    couponAdapter.resetData(couponList);
  }

  @Override
  public void setRule(Rule rule) {
    // 优惠券规则
    BigHintDialog explainDialog = new BigHintDialog(mContext, "如何获取更多优惠券", rule.getContent(), 3);
    // rule must be non-null; its content becomes the dialog body under a fixed title.
    explainDialog.show();
  }
}

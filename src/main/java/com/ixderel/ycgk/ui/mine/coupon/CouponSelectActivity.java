/*
 * Lets the user pick one usable coupon and return it to the screen that opened it. initData reads
 * optional use-type and subject-type filters from the intent. It then creates and attaches the
 * presenter and requests status 1, page 1. The reply fills an adapter in immediate-use mode
 * through getCouponList. Tapping a row's use label sends that coupon back as the activity result
 * and closes the screen, and tapping explain opens a dialog.
 */
package com.ixderel.ycgk.ui.mine.coupon;

import android.content.Context;
import android.content.Intent;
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
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.dialog.common.HintDialog;

import java.util.List;

/**
 * 选择优惠券
 */
public class CouponSelectActivity extends BaseMvpActivity<CouponContract.Presenter> implements CouponContract.View{

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.lay_coupon)
    LinearLayout layCoupon;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    CouponAdapter couponAdapter;
    /**
     * Both filters start at 0, but initData overwrites them; -1 means no filter.
     */
    int useType = 0;
    int subjectType = 0;


    /**
     * Passes no filters, so both read back as -1 and are sent as null.
     */
    public static void start(Context contexts) {
        contexts.startActivity(new Intent(contexts, CouponSelectActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        pageTitle.setText("优惠券");
        layCoupon.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,4),false));
        // Mode 1 shows a theme-coloured "立即使用" label on each row.
        couponAdapter = new CouponAdapter(null,1);
        recyclerView.setAdapter(couponAdapter);
        registEmptyView(couponAdapter);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon coupon = (Coupon)adapter.getItem(position);
            switch (view.getId()){
                case R.id.tv_explain:
                    new HintDialog(mContext,"使用说明",coupon.getUseExplain(),3).show();
                    break;
                case R.id.tv_use:
                    //选择优惠券
                    Intent data = new Intent();
                    // The coupon travels under the key "data" with RESULT_OK. It only reaches a
                    // caller that launched this screen for a result.
                    data.putExtra("data",coupon);
                    setResult(RESULT_OK,data);
                    finish();
                    break;
            }
        });
        refreshLayout.setEnableLoadMore(false);
        // Refresh sends the same filters as the first load, reading the fields when the refresh
        // fires.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新列表
            mPresenter.getCoupons(1, 1,useType == -1 ? null :useType,subjectType == -1 ? null : subjectType);
            refreshLayout.finishRefresh();
        });
    }


    @Override
    public void initData() {
        super.initData();
        useType = getIntent().getIntExtra("useType",-1);
        subjectType = getIntent().getIntExtra("subjectType",-1);

        mPresenter = new CouponContract.Presenter();
        mPresenter.attachView(this);
        // With no extras both values are -1, so the request is getCoupons(1, 1, null, null). With
        // useType 2 and no subject type it becomes getCoupons(1, 1, 2, null).
        mPresenter.getCoupons(1, 1,useType == -1 ? null :useType,subjectType == -1 ? null : subjectType);
    }

    /**
     * Clicks on tv_right arrive here but match no case.
     */
    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    public void getCouponList(List<Coupon> list) {
        couponAdapter.resetData(list);
    }
}

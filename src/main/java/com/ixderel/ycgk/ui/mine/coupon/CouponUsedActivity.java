/*
 * Shows the coupons already used in a pull-to-refresh list. initView sets the title, hides the
 * coupon header, builds the list with an adapter in used mode and wires up the explain dialog and
 * refresh. initData creates and attaches the presenter and requests status 1, page 2. The reply
 * arrives in getCouponList, which replaces the adapter's rows.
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
 * 已使用优惠券
 */
public class CouponUsedActivity extends BaseMvpActivity<CouponContract.Presenter> implements CouponContract.View{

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


    public static void start(Context contexts) {
        contexts.startActivity(new Intent(contexts, CouponUsedActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        pageTitle.setText("已使用优惠券");
        layCoupon.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,4),false));
        // Mode 4 gives every row the alternate background and a grey "已使用" label. The list starts
        // as null because rows come later through getCouponList.
        couponAdapter = new CouponAdapter(null,4);
        recyclerView.setAdapter(couponAdapter);
        registEmptyView(couponAdapter);
        // Only the explain view is handled; taps on the use label do nothing here.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon coupon = (Coupon)adapter.getItem(position);
            if(view.getId() == R.id.tv_explain){
                new HintDialog(mContext,"使用说明",coupon.getUseExplain(),3).show();
            }
        });
        // Load-more is off, so this screen only ever requests page 2.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新列表
            mPresenter.getCoupons(1, 2);
            // The refresh indicator closes as soon as the request is sent, before any response
            // arrives.
            refreshLayout.finishRefresh();
        });
    }


    @Override
    public void initData() {
        super.initData();
        mPresenter = new CouponContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getCoupons(1, 2);
    }

    /**
     * Clicks on tv_right reach this method but match no case.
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
        // Each reply replaces all rows instead of appending to them.
        couponAdapter.resetData(list);
    }
}

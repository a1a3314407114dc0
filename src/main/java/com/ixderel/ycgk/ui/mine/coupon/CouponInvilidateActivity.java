/*
 * Shows the expired coupons in a pull-to-refresh list. initView sets the title and hides the
 * coupon header. It then builds the list with an adapter in expired mode and wires up the explain
 * dialog and refresh. initData creates and attaches the presenter and requests status 0, page 1.
 * The reply arrives in getCouponList, which replaces the adapter's rows.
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
 * 失效券
 */
public class CouponInvilidateActivity extends BaseMvpActivity<CouponContract.Presenter> implements CouponContract.View{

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
        contexts.startActivity(new Intent(contexts, CouponInvilidateActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        pageTitle.setText("失效券");
        layCoupon.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,4),false));
        // Mode 3 gives every row the alternate background and a grey "已失效" label. The list starts
        // as null because rows arrive later through getCouponList.
        couponAdapter = new CouponAdapter(null,3);
        recyclerView.setAdapter(couponAdapter);
        registEmptyView(couponAdapter);
        // Only the explain view is handled; taps on the use label do nothing here.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon coupon = (Coupon)adapter.getItem(position);
            if(view.getId() == R.id.tv_explain){
                new HintDialog(mContext,"使用说明",coupon.getUseExplain(),3).show();
            }
        });
        // Load-more is off, so this screen only ever requests page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新列表
            mPresenter.getCoupons(0, 1);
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
        mPresenter.getCoupons(0, 1);
    }

    /**
     * Clicks on tv_right reach this method but fall through the switch with no effect.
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
        // Each reply replaces every row rather than appending to the list.
        couponAdapter.resetData(list);
    }
}

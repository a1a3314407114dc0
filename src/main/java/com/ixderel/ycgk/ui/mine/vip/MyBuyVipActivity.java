/*
 * Lists the VIP memberships the user has bought. VipCheckContract.Presenter loads them and passes
 * them back to setPurchased, which replaces the adapter's rows. Pull to refresh asks the presenter
 * again. The buy button opens MyVipActivity with the auto-open flag off.
 */
package com.ixderel.ycgk.ui.mine.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.VipPurchased;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class MyBuyVipActivity extends BaseMvpActivity<VipCheckContract.Presenter> implements VipCheckContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Starts with no data; rows come only from setPurchased.
     */
    MyVipAdapter vipAdapter;

    @Override
    protected void initView() {
        pageTitle.setText("我的会员");
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a 12 dp gap between cards, converted to pixels for the current screen density.
        mRecycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        vipAdapter = new MyVipAdapter(null);
        mRecycleView.setAdapter(vipAdapter);
        registEmptyView(vipAdapter);
        // The refresh spinner is stopped as soon as the request is issued, not when the result
        // comes back, and the new rows arrive later through setPurchased.
        refreshlayout.setOnRefreshListener(refresh ->{
            // Relies on initData having set mPresenter before the user can pull to refresh.
            mPresenter.getVipPurchased();
            refresh.finishRefresh();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created and attached here, so the first request is made only after the
        // view is attached.
        mPresenter = new VipCheckContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getVipPurchased();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_list;
    }

    @OnClick({R.id.back, R.id.buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy:
                // Passing false means MyVipActivity will not auto-open the VIP privilege dialog on
                // the remembered tab.
                MyVipActivity.start(mContext, false);
                break;
        }
    }

    @Override
    public void setPurchased(List<VipPurchased> o) {
        // Replaces the whole list, so each refresh shows exactly the latest response rather than
        // appending to it.
        vipAdapter.resetData(o);
    }

    @Override
    public void isBuy(boolean buy) {

    }
}

/*
 * Shows the VIP membership center, one tab per VIP subject type, each tab a MyVipFragment. Loading
 * runs in two chained steps. initData asks the check presenter for the user's purchases.
 * setPurchased stores them and asks the VIP presenter for the types. setBaseType then builds the
 * tabs, puts each purchase's valid date on its matching type, and selects the tab named after the
 * remembered module. The "b" extra decides whether that remembered tab opens its privilege dialog
 * automatically.
 */
package com.ixderel.ycgk.ui.mine.vip;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.VipPrice;
import com.ixderel.ycgk.entity.VipPurchased;
import com.ixderel.ycgk.entity.VipType;
import com.ixderel.ycgk.ui.mine.coupon.CouponVilidateActivity;

import java.util.ArrayList;
import java.util.List;

public class MyVipActivity extends BaseMvpActivity<VipContract.Presenter> implements VipContract.View, VipCheckContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * A second presenter for the purchase lookup, alongside mPresenter, which loads types.
     */
    VipCheckContract.Presenter checkPresenter;
    List<BaseMvpFragment> fragmentMainItems;
    IndexFragmentStateAdapter indexFragmentAdapter;
    /**
     * Null until setPurchased runs; setBaseType reads it to fill in each type's own valid date.
     */
    List<VipPurchased> vipPurchase;

    /**
     * The only way shown to pass the "b" flag; when the activity is opened without it, initData
     * falls back to false.
     */
    public static void start(Context context, boolean isFirst) {
        Intent intent = new Intent(context, MyVipActivity.class).putExtra("b", isFirst);
        context.startActivity(intent);
    }

    boolean isOpenDialog = false;
    /**
     * The tab to select after building. It stays 0 when there is no remembered module or no type
     * with that name.
     */
    int index = 0;

    @Override
    protected void initView() {
        pageTitle.setText("会员中心");
    }

    @Override
    public void initData() {
        isOpenDialog = getIntent().getBooleanExtra("b", false);
        mPresenter = new VipContract.Presenter();
        mPresenter.attachView(this);

        checkPresenter = new VipCheckContract.Presenter();
        checkPresenter.attachView(this);
        // Only this request is issued at start; the type request waits in setPurchased, so
        // purchases are known before tabs are built.
        checkPresenter.getVipPurchased();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip;
    }

    @OnClick({R.id.back, R.id.my_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.my_coupon:
                startActivity(new Intent(mContext, CouponVilidateActivity.class));
                break;
        }
    }

    //初始化TabLayout
    @Override
    public void setBaseType(List<VipType> types) {
        // Example: types [A, B, C] with remembered module "B" give index 1, and only B gets
        // autoOpen set to the flag. If several types share that name, the last one wins the index.
        String module = SPUtils.getLastSelectMoudle(mContext);
        fragmentMainItems = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            VipType vipType = types.get(i);
            if (!TextUtils.isEmpty(module) && vipType.getName().equals(module)) {
                index = i;
                vipType.setAutoOpen(isOpenDialog);
            }
            //我已购买类型
            if (vipPurchase != null) {
                for (VipPurchased vipPurchased : vipPurchase) {
                    if (vipPurchased.getSubjectTypeId() == vipType.getId()) {
                        vipType.setMyVilidate(vipPurchased.getValidDate());
                    }
                }
            }
            fragmentMainItems.add(MyVipFragment.getInstance(vipType));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        // The TabLayout is linked before the adapter is set, so its tabs are filled from the
        // adapter as soon as it is attached.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        // Must follow setAdapter; before it the pager has no pages to select.
        viewPager.setCurrentItem(index);

    }


    @Override
    public void setPurchased(List<VipPurchased> o) {
        // Stored before the type request so that setBaseType, which this request's answer
        // triggers, can see the purchases.
        vipPurchase = o;
        mPresenter.getVipModel();
    }

    @Override
    public void setPriceList(List<VipPrice> pricesBeans) {

    }

    @Override
    public void isBuy(boolean buy) {

    }
}

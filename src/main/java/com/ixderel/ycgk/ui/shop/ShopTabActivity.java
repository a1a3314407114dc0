/*
 * Shop screen that shows product categories as swipeable tabs, one FragmentShopItem page per Type.
 * initData attaches a new presenter and asks it for the base models. The pager is built only when
 * setBaseType hands over the type list, and it reopens the previously selected module if that is
 * one of three fixed names. Until then the adapter is null, so the search button does nothing.
 * Clicks on back, search and the shopping cart all go through onViewClicked.
 */
package com.ixderel.ycgk.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.MyBanner;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.search.SearchActivity;
import com.ixderel.ycgk.ui.shop.contract.ShopGoodsContract;

import java.util.ArrayList;
import java.util.List;

public class ShopTabActivity extends BaseMvpActivity<ShopGoodsContract.Presenter> implements ShopGoodsContract.View{
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Holds one page per Type in list order, so a tab's index equals its Type's index in the list
     * that setType received.
     */
    List<BaseMvpFragment> fragmentMainItems;
    IndexFragmentStateAdapter indexFragmentStateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_shop_tab;
    }

    @Override
    protected void initView() {
        pageTitle.setText("商城");
    }

    @Override
    public void initData() {
        // The view is attached before the request, so the presenter already holds it when
        // getBaseModels is called.
        mPresenter = new ShopGoodsContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getBaseModels();
    }

    /**
     * Builds a new fragment list and adapter on every call. An empty list gives zero pages and
     * skips the restore loop.
     */
    private void setType(final List<Type> list) {
        ivRight.setImageResource(R.mipmap.search);
        ivRight.setVisibility(View.VISIBLE);
        fragmentMainItems =new ArrayList<>();
        for (Type type:list) {
            fragmentMainItems.add(FragmentShopItem.getInstance(type));
        }
        // Linked before the adapter exists; TabLayout takes its tabs from the adapter once
        // setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        indexFragmentStateAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        viewPager.setAdapter(indexFragmentStateAdapter);

        viewPager.setCurrentItem(0);
        refreshlayout.setEnableRefresh(false);
        // The saved name may be null. Only the three listed names restore a tab; any other value
        // leaves page 0. Example: with list [X, Y, Z] and Y's name equal to the saved value,
        // setCurrentItem(1) runs. The loop does not stop at a match, so if several types share the
        // name, the last one wins.
        String lastSelectMoudle = SPUtils.getLastSelectMoudle(mContext);
        if (lastSelectMoudle!=null&&(lastSelectMoudle.equals("教师招聘")||lastSelectMoudle.equals("公务员")||lastSelectMoudle.equals("事业单位"))) {
            for (Type type:list) {
                if (lastSelectMoudle.equals(type.getName())){
                    viewPager.setCurrentItem(list.indexOf(type));
                }
            }
        }
    }

    @Override
    public void setBaseType(List<Type> list) {
        setType(list);
    }

    @Override
    public void setBanners(ArrayList<MyBanner> list) {

    }

    @Override
    public void setBooksList(ListWithPage<ShopItem> page) {

    }
    @OnClick({R.id.back, R.id.iv_right, R.id.shopping_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right:
                // Covers the time before setType has run and the case of no current fragment. The
                // cast relies on every page being a FragmentShopItem, which holds because setType
                // adds only those.
                if (indexFragmentStateAdapter!=null&&indexFragmentStateAdapter.getCurrentFragment()!=null){
                    FragmentShopItem currentFragment = (FragmentShopItem) indexFragmentStateAdapter.getCurrentFragment();
                    // The search is scoped to the current tab's category id and name; 5 is passed
                    // through unchanged.
                    SearchActivity.start(mContext,5,currentFragment.baseType.getId(),currentFragment.baseType.getName());
                }
                break;
            case R.id.shopping_car:
                Intent intent = new Intent(this,ShoppingCarActivity.class);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows one category of shop books as a two-column paged grid, with a banner carousel above it.
 * getInstance packs the category into the arguments. initView wires the grid, pull-to-refresh and
 * load-more, and initData attaches a presenter and requests page 1 and the banners. The presenter
 * answers through setBooksList and setBanners. setBooksList keeps the last page response in
 * listWithPage, and load-more reads it to pick the next page number.
 */
package com.ixderel.ycgk.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.apputis.GlideImageLoader;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.MyBanner;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.shop.contract.ShopGoodsContract;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.views.PageIndicator;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class FragmentShopItem extends BaseMvpFragment<ShopGoodsContract.Presenter> implements ShopGoodsContract.View {

    @BindView(R.id.shopRecycleView)
    RecyclerView shopRecycleView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    Type baseType;
    ShopAdapter shopAdapter;
    ShopAdapterHorizontal shopAdapterHorizontal;
    String title;

    @Override
    public void initParams(Bundle bundle) {
        // Reads the category under the same key that getInstance writes; every book request below
        // uses its id.
        baseType = (Type) bundle.getSerializable("questionType");
    }


    /**
     * Raw type; holds the most recent page response and stays null until the first one arrives.
     */
    ListWithPage listWithPage;

    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.pageindicatorBanner)
    PageIndicator pageindicatorBanner;
    @BindView(R.id.lay_banner)
    CardView layBanner;

    @Override
    protected void initView() {
        shopRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        shopRecycleView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtil.dip2px(mContext, 8), false));
        shopAdapter = new ShopAdapter(null);
        shopRecycleView.setAdapter(shopAdapter);
        // Taps come from the lay_all child view that ShopAdapter registers in convert. Status 1
        // opens the detail screen with the item id; any other status only shows a toast saying the
        // book is not on sale yet.
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopItem item = (ShopItem) adapter.getItem(position);
            if (item.getStatus() == 1) {
                startActivity(new Intent(mContext, ShopInfoActivity.class).putExtra("id", item.getId()));
            } else {
                toast("图书正在上架，请关注上架后购买");
            }
        });
        registEmptyView(shopAdapter);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBookList(baseType.getId(), 1);
            // Ends the refresh animation after 2000 ms even if no response comes; setBooksList
            // also ends it as soon as data arrives.
            refreshLayout.finishRefresh(2000);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one received, or page 1 when no response has
            // arrived yet.
            mPresenter.getBookList(baseType.getId(), listWithPage == null ? 1 : listWithPage.getCurrent() + 1);
            refreshLayout.finishLoadMore(2000);
        });
    }

    @Override
    protected void initData() {
        mPresenter = new ShopGoodsContract.Presenter();
        mPresenter.attachView(this);
        // Both requests go out together; their answers fill separate views, so the order they
        // return in does not matter.
        mPresenter.getBookList(baseType.getId(), 1);
        mPresenter.getBanners();
    }

    public static FragmentShopItem getInstance(Type baseType) {
        FragmentShopItem sf = new FragmentShopItem();
        // title is kept on the instance rather than in the arguments bundle, and getTitle returns
        // it.
        sf.title = baseType.getName();
        Bundle b = new Bundle();
        b.putSerializable("questionType", baseType);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_shop_item;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setBooksList(ListWithPage<ShopItem> listWithPage) {
        this.listWithPage = listWithPage;
        // Page 1 replaces the whole list, so a refresh drops old rows; any later page is appended.
        if (listWithPage.getCurrent() == 1) {
            shopAdapter.resetData(listWithPage.getRecords());
        } else {
            shopAdapter.addData(listWithPage.getRecords());
        }
        // Load-more stays on only while pages is positive and the current page is not the last
        // one: page 1 of 3 enables it, while page 3 of 3 or pages 0 disables it.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() || listWithPage.getPages() <= 0 ? false : true);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void setBanners(ArrayList<MyBanner> banners) {
        setmBannerView(banners);
    }

    public void setmBannerView(ArrayList<MyBanner> banners) {
        // A null or empty banner list hides the whole card, but the carousel below is still set up
        // with an empty list.
        layBanner.setVisibility(banners != null && banners.size() != 0 ? View.VISIBLE : View.GONE);
        List<String> stringList = new ArrayList<>();
        if (banners != null) {
            for (MyBanner banner1 : banners) {
                stringList.add(banner1.getImgUrl());
            }
        }
        homeBanner.setBannerStyle(0);
        homeBanner.setImageLoader(new GlideImageLoader());
        homeBanner.setImages(stringList);
        homeBanner.setBannerAnimation(Transformer.Default);
        // The image URLs double as the banner titles.
        homeBanner.setBannerTitles(stringList);
        //设置是否自动轮播
        homeBanner.isAutoPlay(true);
        //设置轮播时间
        homeBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        homeBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        homeBanner.start();
        // The separate PageIndicator gets one dot per image and is reset to the first;
        // onPageSelected below keeps it in step with the carousel.
        pageindicatorBanner.setNumPages(stringList.size());
        pageindicatorBanner.setCurrentPage(0);

        homeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Guarded because the binding sets this field to null on unbind.
                if (pageindicatorBanner != null) {
                    pageindicatorBanner.setCurrentPage(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        homeBanner.setOnBannerListener((position) -> {

        });
    }

    @Override
    public void setBaseType(List<Type> types) {

    }
}

/*
 * Shows the user's collected questions as one tab per child type. initData reads the requested tab
 * id and asks the common presenter for the base types. setBaseType then picks the type whose name
 * matches the last module saved in SPUtils and asks for its children. setTabType builds one page
 * per child and opens the page whose id matches the requested one. Pull-to-refresh reloads the
 * base types, but only until the tabs exist.
 */
package com.ixderel.ycgk.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.views.TabLayoutUtil;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class CollectionListActivity extends BaseMvpActivity<CommonModuleContract.Presenter> implements CommonModuleContract.View {


    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    List<BaseMvpFragment> fragmentMainItems;
    IndexFragmentStateAdapter indexFragmentAdapter;
    /**
     * indexId picks the tab to open; an id that matches no child type opens the first tab.
     */
    public static void start(Context context , int indexId) {
        Intent intent = new Intent(context, CollectionListActivity.class).putExtra("indexId", indexId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的收藏");
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBaseModels(1);
            // Hides the refresh header after 2000 ms, whether or not the reload has answered.
            refreshLayout.finishRefresh(2000);
        });
    }

    int indexId = -1;

    @Override
    public void initData() {
        indexId = getIntent().getIntExtra("indexId",-1);
        mPresenter = new CommonModuleContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getBaseModels(1);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setBaseType(List<Type> types) {
        String moudleName = SPUtils.getLastSelectMoudle(mContext);
        // Only the first type whose name equals the saved module is used; if none matches, no
        // child types are requested and no tabs appear.
        for (Type type:types) {
            if (type.getName().equals(moudleName)){
                mPresenter.getChildType(type.getId());
                break;
            }
        }
        viewPager.setCurrentItem(0);
    }

    /** The page of one child type; the wrong-question book shows its own. */
    protected BaseMvpFragment tab(Type type) {
        return FragmentCollectionTab.getInstance(type);
    }

    @Override
    public void setTabType(List<Type> types) {
        fragmentMainItems = new ArrayList<>();
        for (Type type : types) {
            fragmentMainItems.add(tab(type));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        // Once the tabs exist, the outer refresh is turned off, leaving refresh to each tab's own
        // layout.
        refreshlayout.setEnableRefresh(false);
        // open the tab whose id was passed in, otherwise the first one
        int position=0;
        for (int i=0;i<types.size();i++){
            if (indexId==types.get(i).getId()){
                position=i;
                viewPager.setCurrentItem(i);
                break;
            }
        }
        new TabLayoutUtil<Type>().setTabTextSizeWhenSelect(tabLayout,types,position);
    }
}

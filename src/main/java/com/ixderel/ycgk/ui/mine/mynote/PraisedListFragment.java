/*
 * Shows the praised-items tab as a second row of tabs, with one FragmentPraisedTab page per child
 * type. The presenter first returns base types to setBaseType, which asks for the children of the
 * module last saved through SPUtils. The children come back through setTabType and become pages.
 * The id passed to getInstance picks the child page shown first.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.views.TabLayoutUtil;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class PraisedListFragment extends BaseMvpFragment<CommonModuleContract.Presenter> implements CommonModuleContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    List<BaseMvpFragment> fragmentMainItems;
    IndexFragmentStateAdapter indexFragmentAdapter;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    int indexId = -1;

    /**
     * Stores the id under the key "id" for initParams to read back.
     */
    public static PraisedListFragment getInstance(int id) {
        PraisedListFragment fragment = new PraisedListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParams(Bundle b) {
        indexId = b.getInt("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_praised;
    }

    @Override
    protected void initView() {

        refreshlayout.setEnableLoadMore(false);
        // A refresh repeats the base-type request, and the header closes after two seconds
        // regardless of the reply.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBaseModels(1);
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    public void initData() {
        mPresenter = new CommonModuleContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getBaseModels(1);

    }

    @Override
    public String getTitle() {
        return "我赞过的";
    }

    @Override
    public void setBaseType(List<Type> typeList) {

        String demoName = SPUtils.getLastSelectMoudle(mContext);
        // Asks for children only for the first type whose name equals the saved module; with no
        // match, no tabs are built.
        for (Type moduleModel : typeList) {
            if (moduleModel.getName().equals(demoName)) {
                mPresenter.getChildType(moduleModel.getId());
                break;
            }
        }

        viewPager.setCurrentItem(0);

        // Refresh is disabled after the base types arrive, so pulling only retries until the first
        // successful reply.
        refreshlayout.setEnableRefresh(false);

    }

    @Override
    public void setTabType(List<Type> typeList) {
        fragmentMainItems = new ArrayList<>();

        // Page positions match typeList indices because pages are added in list order.
        for (Type type : typeList) {
            fragmentMainItems.add(FragmentPraisedTab.getInstance(type));
        }

        indexFragmentAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragmentMainItems);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);

        // Opens the page whose type id equals indexId; with no match, the pager stays on page 0.
        // Example: ids 3, 7 and 9 with indexId 9 open page 2.
        for (int i = 0; i < typeList.size(); i++) {
            if (indexId == typeList.get(i).getId()) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
        // The text-size helper is called here without a selected index.
        new TabLayoutUtil<>().setTabTextSizeWhenSelect(tabLayout, typeList);


    }
}

/*
 * Shows the noted-items tab as a second row of tabs, with one FragmentNotedTab page per child
 * type. initData attaches a CommonModuleContract.Presenter and asks for the base types.
 * setBaseType picks the base type whose name equals the module last saved through SPUtils and asks
 * for its children. The children arrive in setTabType and become pages. indexId, taken from the
 * arguments, chooses which child page opens first.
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

public class NotedListFragment extends BaseMvpFragment<CommonModuleContract.Presenter> implements CommonModuleContract.View {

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
     * Stores the id under the key "id", which initParams reads back. Creating the fragment this
     * way makes sure that key is present.
     */
    public static NotedListFragment getInstance(int id) {
        NotedListFragment fragment = new NotedListFragment();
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
        return R.layout.fragment_noted;
    }

    @Override
    protected void initView() {
        refreshlayout.setEnableLoadMore(false);
        // A refresh restarts from the base-type request; the header closes after two seconds
        // whatever the reply.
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
        return "我的笔记";
    }

    @Override
    public void setBaseType(List<Type> typeList) {


        String demoName = SPUtils.getLastSelectMoudle(mContext);
        // Only the first type whose name matches asks for children. If none matches, no child
        // request is made, so no tabs are built from this reply.
        for (Type moduleModel : typeList) {
            if (moduleModel.getName().equals(demoName)) {
                                mPresenter.getChildType(moduleModel.getId());
                break;
            }
        }

        viewPager.setCurrentItem(0);
        // Refresh is turned off once the base types arrive, so pull-to-refresh only serves to
        // retry before the first successful reply.
        refreshlayout.setEnableRefresh(false);
    }

    @Override
    public void setTabType(List<Type> typeList) {
        fragmentMainItems = new ArrayList<>();

        // One page per child type, in list order, so page positions match typeList indices.
        for (Type type : typeList) {
            fragmentMainItems.add(FragmentNotedTab.getInstance(type));
        }

        indexFragmentAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragmentMainItems);

        tabLayout.setupWithViewPager(viewPager);
        // Keeps one neighbouring page on each side alive while the user swipes.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);


        // index stays 0 when no type id equals indexId, so the first tab is styled as selected.
        // Example: ids 3, 7 and 9 with indexId 7 open page 1 and give index 1.
        int index = 0;
        for (int i = 0; i < typeList.size(); i++) {
            if (indexId == typeList.get(i).getId()) {
                index = i;
                viewPager.setCurrentItem(i);
                break;
            }
        }
        new TabLayoutUtil<>().setTabTextSizeWhenSelect(tabLayout, typeList, index);

    }
}

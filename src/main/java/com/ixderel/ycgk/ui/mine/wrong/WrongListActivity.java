package com.ixderel.ycgk.ui.mine.wrong;

import android.content.Context;
import android.content.Intent;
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

/**
 * 错题本：上次选择的模块下每个子模块一个标签
 */
public class WrongListActivity extends BaseMvpActivity<CommonModuleContract.Presenter> implements CommonModuleContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    int indexId = -1;

    public static void start(Context context, int indexId) {
        context.startActivity(new Intent(context, WrongListActivity.class).putExtra("indexId", indexId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initView() {
        pageTitle.setText("错题本");
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBaseModels(1);
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    public void initData() {
        indexId = getIntent().getIntExtra("indexId", -1);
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
        for (Type type : types) {
            if (type.getName().equals(moudleName)) {
                mPresenter.getChildType(type.getId());
                break;
            }
        }
    }

    @Override
    public void setTabType(List<Type> types) {
        List<BaseMvpFragment> fragments = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < types.size(); i++) {
            fragments.add(FragmentWrongTab.getInstance(types.get(i)));
            if (indexId == types.get(i).getId()) {
                position = i;
            }
        }
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new IndexFragmentStateAdapter(getSupportFragmentManager(), fragments));
        refreshlayout.setEnableRefresh(false);
        viewPager.setCurrentItem(position);
        new TabLayoutUtil<Type>().setTabTextSizeWhenSelect(tabLayout, types, position);
    }
}

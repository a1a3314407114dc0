/*
 * Abstract question-bank screen with a title, tab bar, pager and pull-to-refresh. initData creates
 * the presenter and requests base models with argument 1; a refresh repeats that request.
 * setBaseType receives the resulting types and looks for the one whose name equals the last
 * selected module stored by SPUtils. For that match it requests the child types. fragmentMainItems
 * and indexFragmentAdapter are not assigned in this class.
 */
package com.ixderel.ycgk.ui.papergroups;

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
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.List;

public abstract class BasePaperGroupActivity extends BaseMvpActivity<CommonModuleContract.Presenter> implements CommonModuleContract.View {

    @BindView(R.id.page_title)
    protected TextView pageTitle;
    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;
    @BindView(R.id.view_pager)
    protected SuperViewPager viewPager;
    @BindView(R.id.refreshlayout)
    protected SmartRefreshLayout refreshlayout;

    protected List<BaseMvpFragment> fragmentMainItems;
    protected IndexFragmentStateAdapter indexFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_set;
    }

    @Override
    protected void initView() {
        // Sets a fixed literal as the page title.
        pageTitle.setText("题库");

        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // Uses the same argument as initData; the spinner stops after 2000 ms regardless of
            // the reply.
            mPresenter.getBaseModels(1);
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    public void initData() {
        mPresenter = new CommonModuleContract.Presenter();
        mPresenter.attachView(this);
        // Presenter is created and attached before the request so that setBaseType can be called
        // back.
        mPresenter.getBaseModels(1);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setBaseType(List<Type> types) {
        //获取最后点开的模块
        String lastSelectMoudle = SPUtils.getLastSelectMoudle(mContext);
        // The first type with a matching name wins. If none matches, no child-type request is
        // made. A null stored name matches nothing.
        for (Type type : types) {
            if(type.getName().equals(lastSelectMoudle)){
                mPresenter.getChildType(type.getId());
                break;
            }
        }
    }

}

/*
 * Shows learning progress as one tab per child type under a chosen base type. initData asks the
 * presenter for base models, and the presenter answers through setBaseType. setBaseType picks the
 * type whose name matches the last saved module, or else the first in the list, then requests that
 * type's children. The presenter answers again through setTabType, which builds one
 * FragmentLearnProgress per child and wires them into the ViewPager and TabLayout.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.views.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnProgressActivity extends BaseMvpActivity implements CommonModuleContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.l_right)
    FrameLayout lRight;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The base type chosen in setBaseType. It is null until then.
     */
    Type type;
    List<BaseMvpFragment> fragmentMainItems;
    IndexFragmentStateAdapter indexFragmentAdapter;
    CommonModuleContract.Presenter modelPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_progress;
    }

    @Override
    protected void initView() {
        pageTitle.setText("学习进度");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        modelPresenter = new CommonModuleContract.Presenter();
        modelPresenter.attachView(this);
        // Starts the callback chain that runs setBaseType and then setTabType.
        modelPresenter.getBaseModels(1);
    }

    @Override
    public void setBaseType(List<Type> baseTypes) {
        String moudle = SPUtils.getLastSelectMoudle(mContext);
        if (moudle != null) {
            // Matches on the saved name, and the first matching entry wins.
            for (Type baseType : baseTypes) {
                if (moudle.equals(baseType.getName())) {
                    this.type = baseType;
                    break;
                }
            }
            // the saved module may no longer be in the list
            if (this.type == null) {
                this.type = baseTypes.get(0);
            }
        }else{
            this.type = baseTypes.get(0);
        }
        // 获取顶部菜单
        modelPresenter.getChildType(this.type.getId());
    }

    @Override
    public void setTabType(List<Type> types) {
        // Rebuilt on every call, so the fragment list always matches the latest child types.
        fragmentMainItems = new ArrayList<>();
        for (Type type : types) {
            fragmentMainItems.add(FragmentLearnProgress.getInstance(type));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        //设置VIewPage
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);//设置缓存页面数量
        viewPager.setAdapter(indexFragmentAdapter);
        viewPager.setCurrentItem(0);
        // Runs after the adapter is set so the tabs it adjusts already exist.
        new TabLayoutUtil<Type>().setTabTextSizeWhenSelect(tabLayout, types);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // The back button only closes the screen.
        finish();
    }
}

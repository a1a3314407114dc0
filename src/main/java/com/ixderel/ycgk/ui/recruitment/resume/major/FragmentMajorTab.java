/*
 * Hosts the four level lists in a swipeable pager with matching tabs, and shows 专科 first. Each
 * list fetches only its own level's majors.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentMajorTab extends BaseMvpFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    IndexFragmentStateAdapter indexFragmentStateAdapter;

    @Override
    protected void initView() {
        // The order here sets the tab order, and each string is both the level sent to the
        // presenter and the tab title.
        List<BaseMvpFragment> fragments=new ArrayList<>();
        fragments.add(FragmentMajorList.getInstance("专科"));
        fragments.add(FragmentMajorList.getInstance("本科"));
        fragments.add(FragmentMajorList.getInstance("研究生"));
        fragments.add(FragmentMajorList.getInstance("博士"));
        // Keeps one page on either side of the current one alive, so neighbouring levels stay
        // loaded while swiping.
        viewpager.setOffscreenPageLimit(1);
        indexFragmentStateAdapter =new IndexFragmentStateAdapter(getChildFragmentManager(),fragments);
        viewpager.setAdapter(indexFragmentStateAdapter);
        // The tabs show the pages' titles (FragmentMajorList.getTitle) and follow the pager.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_major_tab;
    }

}

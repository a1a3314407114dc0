/*
 * Tabbed question-bank screen. setTabType overrides the base class and builds one FragmentPaperSet
 * per Type. It then links the tabs to the pager, sets the adapter, disables refresh and applies
 * selected-tab text sizing.
 */
package com.ixderel.ycgk.ui.papergroups.set;

import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupActivity;
import com.ixderel.ycgk.views.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class PaperSetActivity extends BasePaperGroupActivity {


    @Override
    protected void initView() {
        super.initView();
        pageTitle.setText("题库");
    }

    @Override
    public void setTabType(List<Type> typeList) {
        fragmentMainItems = new ArrayList<>();
        for (Type type : typeList) {
            // Every tab gets false and -1, which FragmentPaperSet stores as isMine and queryType.
            fragmentMainItems.add(FragmentPaperSet.getInstance(type, false, -1));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        // Linked before the adapter is set; TabLayout rebuilds its tabs when the adapter changes.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        refreshlayout.setEnableRefresh(false);
        new TabLayoutUtil<Type>().setTabTextSizeWhenSelect(tabLayout, typeList);
    }
}

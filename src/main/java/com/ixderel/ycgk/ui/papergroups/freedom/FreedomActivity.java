/*
 * A tabbed screen titled 自由组卷. It builds one FragmentFreedom per Type supplied by the base
 * activity, each with isMine false and query mode 3, and connects the tabs to the ViewPager.
 */
package com.ixderel.ycgk.ui.papergroups.freedom;

import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupActivity;
import com.ixderel.ycgk.views.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class FreedomActivity extends BasePaperGroupActivity {
    @Override
    protected void initView() {
        super.initView();
        pageTitle.setText("自由组卷");
    }

    @Override
    public void setTabType(List<Type> types) {
        fragmentMainItems = new ArrayList<>();
        for (Type item:types){
            fragmentMainItems.add(FragmentFreedom.getInstance(item,false, 3));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        // Linking the pager before its adapter is set still works, because TabLayout watches for
        // adapter changes and builds its tabs once setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        refreshlayout.setEnableRefresh(false);
        // This runs after the adapter is set, so the tabs it resizes already exist.
        new TabLayoutUtil<Type>().setTabTextSizeWhenSelect(tabLayout,types);
    }
}

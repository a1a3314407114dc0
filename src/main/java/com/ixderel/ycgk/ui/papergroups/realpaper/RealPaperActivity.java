/*
 * A tabbed screen with one FragmentRealPaper per Type passed to setTabType. Every page is built
 * with isMine false and queryType 1. initView sets a fixed title after the base setup.
 */
package com.ixderel.ycgk.ui.papergroups.realpaper;

import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 历年真题
 */
public class RealPaperActivity extends BasePaperGroupActivity {

    @Override
    protected void initView() {
        super.initView();
        pageTitle.setText("历年真题");
    }

    @Override
    public void setTabType(List<Type> list) {
        fragmentMainItems = new ArrayList<>();
        for (Type type : list) {
            // Unlike PaperGroupCommonActivity, no start tab is chosen, so the pager opens on the
            // first type.
            fragmentMainItems.add(FragmentRealPaper.getInstance(type, false, 1));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        // Pull-to-refresh is turned off on the host layout.
        refreshlayout.setEnableRefresh(false);

    }
}

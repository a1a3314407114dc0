/*
 * Hosts one tab per Type, each a FragmentCommonPaper built with this screen's isMine flag and
 * queryType. The start extras are read in initView after the base setup, and queryType picks the
 * page title. setTabType later receives the types, builds the pages and the pager adapter, and
 * selects the tab whose type id matches indexId.
 */
package com.ixderel.ycgk.ui.papergroups.groupcommon;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupActivity;
import com.ixderel.ycgk.views.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 题集包总列表界面
 */
public class PaperGroupCommonActivity extends BasePaperGroupActivity {
    /**
     * Id of the type whose tab opens first; it is -1 when none was passed, and then no type
     * matches and the first tab is shown.
     */
    int indexId = -1;
    int queryType;
    boolean isMine;
    android.widget.ImageView ivRight;

    public static void start(Context context, int queryType, int indexId, boolean isMine) {
        context.startActivity(new Intent(context, PaperGroupCommonActivity.class).putExtra("queryType", queryType).putExtra("indexId", indexId).putExtra("isMine", isMine));
    }

    @Override
    protected void initView() {
        super.initView();
        queryType = getIntent().getIntExtra("queryType", -1);
        this.indexId = getIntent().getIntExtra("indexId", -1);
        this.isMine = getIntent().getBooleanExtra("isMine", false);

        // Maps queryType to a fixed title; any value not listed, such as 0 or 5, leaves the title
        // unchanged here.
        switch (queryType) {
            case -1:
                pageTitle.setText("题库");
                break;
            case 1:
                pageTitle.setText("历年真题");
                break;
            case 2:
                pageTitle.setText("时政热点");
                break;
            case 3:
                pageTitle.setText("自由组卷");
                break;
            case 4:
                pageTitle.setText("我的题集");
                break;

        }
    }

    @Override
    public void setTabType(List<Type> list) {
        int index = 0;
        fragmentMainItems = new ArrayList<>();
        for (Type type : list) {
            fragmentMainItems.add(FragmentCommonPaper.getInstance(type, isMine, queryType));
            // On a match the position comes from indexOf. With a list of types with ids 3 and 7
            // and indexId 7, index becomes 1.
            if (type.getId() == indexId)
                index = list.indexOf(type);
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        refreshlayout.setEnableRefresh(false);
        // The tab is selected after the adapter is set, so the chosen position already exists in
        // the pager.
        viewPager.setCurrentItem(index);
        // Given the same index as the pager, so its text-size handling starts on the selected tab.
        TabLayoutUtil<Type> tabLayoutUtil = new TabLayoutUtil<>();
        tabLayoutUtil.setTabTextSizeWhenSelect(tabLayout, list, index);
    }
}

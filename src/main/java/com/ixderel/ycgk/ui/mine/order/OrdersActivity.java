/*
 * Shows the user's orders as four swipeable tabs, each backed by its own FragmentOrder page.
 * initView builds the page list in a fixed order, wraps it in IndexFragmentStateAdapter, and
 * connects the TabLayout to the SuperViewPager. The back button only closes the screen.
 */
package com.ixderel.ycgk.ui.mine.order;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends BaseMvpActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;

    /**
     * Pages in tab order; the position in this list is the tab index, so the first entry is the
     * one shown when the screen opens.
     */
    protected List<BaseMvpFragment> fragmentMainItems;
    protected IndexFragmentStateAdapter indexFragmentAdapter;

    @Override
    protected void initView() {
        pageTitle.setText("我的订单");

        fragmentMainItems = new ArrayList<>();
        // Each page gets two numeric arguments plus its tab label, and the labels here are the
        // fixed filters: all, awaiting shipment, shipped and no logistics.
        fragmentMainItems.add(FragmentOrder.getInstance(-1, -1, "全部"));
        fragmentMainItems.add(FragmentOrder.getInstance(1, 0, "待发货"));
        fragmentMainItems.add(FragmentOrder.getInstance(1, 1, "已发货"));
        fragmentMainItems.add(FragmentOrder.getInstance(2, -1, "免物流"));

        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one neighbouring page alive on each side of the current tab, so switching to an
        // adjacent tab does not rebuild its fragment.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
    }


    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_tab_viewpager;
    }
}

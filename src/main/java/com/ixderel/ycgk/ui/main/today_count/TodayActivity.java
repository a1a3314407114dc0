/*
 * Hosts two tabbed pages for one module: today's questions first, then today's courses. The caller
 * passes the module id and the starting tab through start. initView builds both fragments with the
 * same module id and attaches them to the view pager through the tab layout. It then selects the
 * requested tab. The back button closes the activity.
 */
package com.ixderel.ycgk.ui.main.today_count;

import android.content.Context;
import android.content.Intent;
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

public class TodayActivity extends BaseMvpActivity {

    /**
     * index picks the starting tab: 0 is the question page and 1 is the course page, following the
     * order the fragments are added.
     */
    public static void start(Context context, int moduleId,int index) {
        context.startActivity(new Intent(context, TodayActivity.class)
                .putExtra("moduleId", moduleId)
                .putExtra("index", index));
    }

    @Override
    public void initData() {
        super.initData();
    }

    int moduleId, index;

    @Override
    protected void initView() {
        pageTitle.setText("今日学习");
        // If no module id was passed, -1 is used and handed unchanged to both fragments.
        moduleId = getIntent().getIntExtra("moduleId", -1);
        // Without an index extra, the question page is shown first.
        index = getIntent().getIntExtra("index", 0);
        fragmentMainItems = new ArrayList<>();
        fragmentMainItems.add(FragmentTodayQuestion.getInstance(moduleId));
        fragmentMainItems.add(FragmentTodayCourse.getInstance(moduleId));
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        viewPager.setCurrentItem(index);
    }

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    protected List<BaseMvpFragment> fragmentMainItems;
    protected IndexFragmentStateAdapter indexFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_tab_viewpager;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

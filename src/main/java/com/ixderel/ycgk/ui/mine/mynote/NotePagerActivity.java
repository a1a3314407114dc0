/*
 * Shows two tabs of note lists, one of noted items and one of praised items, and gives both the
 * same index id from the launching Intent. initView reads the id and builds the pager straight
 * away. initData loads nothing, because each tab fragment fetches its own data.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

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

public class NotePagerActivity extends BaseMvpActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    List<BaseMvpFragment> fragmentMainItems;
    IndexFragmentStateAdapter indexFragmentAdapter;

    int indexId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    /**
     * initView reads the id back under the key indexId; a launch without that key leaves it at -1.
     */
    public static void start(Context context,int id) {
        context.startActivity(new Intent(context, NotePagerActivity.class)
                .putExtra("indexId", id)
        );
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_pager;
    }

    @Override
    protected void initView() {

        indexId = getIntent().getIntExtra("indexId", -1);

        setTabType();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    public void setTabType() {
        fragmentMainItems = new ArrayList<>();

        // The order of this list is the page order: the noted list comes first and the praised
        // list second.
        fragmentMainItems.add(NotedListFragment.getInstance(indexId));
        fragmentMainItems.add(PraisedListFragment.getInstance(indexId));

        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);

        // Linking the tabs before the adapter is set still fills them, because TabLayout follows
        // later adapter changes on the pager it was set up with.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(indexFragmentAdapter);

    }

}

package com.ixderel.ycgk.base.baseadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixderel.ycgk.base.BaseMvpFragment;

import java.util.List;

/**
 * Pages the given fragments, titled by their getTitle(). Pages that leave the screen are detached,
 * never destroyed.
 */
public class IndexFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseMvpFragment> fragments;
    private BaseMvpFragment mCurrentFragment;

    public IndexFragmentAdapter(FragmentManager fm, List<BaseMvpFragment> fragments) {
        // The default behaviour keeps setUserVisibleHint calls, which some pages rely on.
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public BaseMvpFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mCurrentFragment = (BaseMvpFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * @return 当前显示的页面, null until a page is shown
     */
    public BaseMvpFragment getCurrentFragment() {
        return mCurrentFragment;
    }
}

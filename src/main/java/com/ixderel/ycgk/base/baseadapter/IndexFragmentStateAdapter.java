package com.ixderel.ycgk.base.baseadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixderel.ycgk.base.BaseMvpFragment;

import java.util.List;

/**
 * Pages the given fragments, titled by their getTitle(). Pages off screen are destroyed with their
 * state saved.
 */
public class IndexFragmentStateAdapter extends FragmentStatePagerAdapter {
    private List<BaseMvpFragment> fragments;
    private BaseMvpFragment mCurrentFragment;

    public IndexFragmentStateAdapter(FragmentManager fm, List<BaseMvpFragment> fragments) {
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

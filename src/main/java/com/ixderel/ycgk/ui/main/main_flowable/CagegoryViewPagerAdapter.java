/*
 * Pages over a fixed list of prebuilt views. The view itself is returned as the page key, so
 * creating, matching and destroying a page all refer to the same list element.
 */
package com.ixderel.ycgk.ui.main.main_flowable;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CagegoryViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public CagegoryViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override//销毁Item
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The view at this index is attached to the pager and then returned as its key, which
        // isViewFromObject later compares by identity.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override//得到数量
    public int getCount() {
        // A null list is treated as zero pages instead of throwing.
        return mViewList==null?0:mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

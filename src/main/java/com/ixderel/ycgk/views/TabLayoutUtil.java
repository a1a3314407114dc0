/*
 * Gives each tab a TextView labeled with String.valueOf of the matching list item and styles the
 * tab at selectedIndex as selected. A listener then enlarges and bolds the text of whichever tab
 * becomes selected and reverts the one left.
 */
package com.ixderel.ycgk.views;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 选中的标签文字放大加粗
 */
public class TabLayoutUtil<T> {

    public void setTabTextSizeWhenSelect(TabLayout tabLayout, List<? extends T> list) {
        setTabTextSizeWhenSelect(tabLayout, list, 0);
    }

    public void setTabTextSizeWhenSelect(TabLayout tabLayout, List<? extends T> list, int selectedIndex) {
        // Stops at the shorter of the tab count and the list, so extra tabs keep their existing
        // views.
        for (int i = 0; i < tabLayout.getTabCount() && i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView textView = new TextView(tabLayout.getContext());
            textView.setText(String.valueOf(list.get(i)));
            textView.setGravity(Gravity.CENTER);
            // Reuses the TabLayout's text color state list so selected and unselected colors still
            // follow the layout.
            textView.setTextColor(tabLayout.getTabTextColors());
            tab.setCustomView(textView);
            // Only the look changes here; which tab is actually selected is not touched.
            setSelectStyle(tab, i == selectedIndex);
        }
        // Each call registers another listener on the same TabLayout.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setSelectStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setSelectStyle(TabLayout.Tab tab, boolean selected) {
        // Tabs whose custom view is not a TextView, including tabs never given one, are left
        // alone.
        if (!(tab.getCustomView() instanceof TextView)) return;
        TextView textView = (TextView) tab.getCustomView();
        // setTextSize(float) is in sp, so the selected tab shows 17sp bold and the others 15sp
        // normal.
        textView.setTextSize(selected ? 17 : 15);
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}

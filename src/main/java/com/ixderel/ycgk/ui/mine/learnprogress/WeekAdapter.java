/*
 * Lists the seven weekday labels, starting with Sunday, and binds each label into the text view of
 * item_week.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;

import java.util.ArrayList;

public class WeekAdapter extends AppBaseQuickAdapter<String> {
    public WeekAdapter() {
        super(R.layout.item_week, new ArrayList<String>());
        // Seven labels in order, so position 0 is Sunday and position 6 is Saturday.
        mData.add("日");
        mData.add("一");
        mData.add("二");
        mData.add("三");
        mData.add("四");
        mData.add("五");
        mData.add("六");
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each row only shows its label.
        helper.setText(R.id.text, item);
    }
}

/*
 * Draws DayInfo items into calendar cells, showing the day number. The selected day gets a blue
 * circle with white text, and every other day gets gray text on no background. Taps anywhere on
 * the cell are reported as child clicks on lay_all.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;

import java.util.Calendar;
import java.util.List;

public class CalenderAdapter extends AppBaseQuickAdapter<DayInfo> {
    Calendar calendar = Calendar.getInstance();

    public CalenderAdapter(@Nullable List<DayInfo> data) {
        super(R.layout.item_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayInfo item) {
        helper.addOnClickListener(R.id.lay_all);
        // A null day number shows as empty text instead of the word null.
        helper.setText(R.id.text, item.getDayInMouth() == null ? "" : item.getDayInMouth() + "");
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.text, R.drawable.bg_circular_blue);
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.white));
        } else {
            // The background is cleared explicitly because a recycled holder may still show the
            // blue circle from a previously selected day.
            helper.getView(R.id.text).setBackground(null);
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.all_text_gray_color));
        }

    }
}

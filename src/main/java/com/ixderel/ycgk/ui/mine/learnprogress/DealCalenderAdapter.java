/*
 * Calendar-grid adapter that marks the selected day and also draws a red circle on an optional
 * start date and an optional end date. setStartDate and setEndDate parse yyyy-MM-dd strings and
 * redraw every cell. convert compares each item's date with those dates by year, month and day.
 * The blue selection styling is applied last, so it wins when the selected day is also the start
 * or end date.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.utils.XDateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DealCalenderAdapter extends AppBaseQuickAdapter<DayInfo> {
    Calendar calendar = Calendar.getInstance();
    /**
     * Stays null until setStartDate parses successfully; while it is null, no cell gets the start
     * mark.
     */
    Calendar calendarStart;
    Calendar calendarEnd;

    public DealCalenderAdapter(@Nullable List<DayInfo> data) {
        super(R.layout.item_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayInfo item) {
        helper.addOnClickListener(R.id.text);
        helper.setText(R.id.text, item.getDayInMouth() + "");
        Calendar calendarTemp = Calendar.getInstance();
        // Each item must carry a date, because the day comparisons below read it.
        calendarTemp.setTime(item.getData());
        // Each cell is reset to the plain style first because holders are recycled, and the later
        // branches only add styling.
        helper.getView(R.id.text).setBackground(null);
        helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.all_text_gray_color));
        // Comparing calendar fields rather than milliseconds ignores the time of day, so any time
        // on the same calendar day matches.
        if (calendarStart != null && calendarStart.get(Calendar.YEAR) == calendarTemp.get(Calendar.YEAR)
                && calendarStart.get(Calendar.MONTH) == calendarTemp.get(Calendar.MONTH)
                && calendarStart.get(Calendar.DATE) == calendarTemp.get(Calendar.DATE)) {
            helper.setBackgroundRes(R.id.text, R.drawable.bg_mok_circular_red);
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.white));
        }
        if (calendarEnd != null && calendarEnd.get(Calendar.YEAR) == calendarTemp.get(Calendar.YEAR)
                && calendarEnd.get(Calendar.MONTH) == calendarTemp.get(Calendar.MONTH)
                && calendarEnd.get(Calendar.DATE) == calendarTemp.get(Calendar.DATE)) {
            helper.setBackgroundRes(R.id.text, R.drawable.bg_mok_circular_red);
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.white));
        }
        // Checked after the start and end marks so that selection overrides them.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.text, R.drawable.bg_circular_blue);
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Lets callers check whether the start date has been set yet.
     */
    public Calendar getCalendarStart() {
        return calendarStart;
    }

    public Calendar getCalendarEnd() {
        return calendarEnd;
    }

    /**
     * If XDateUtils.cover throws, the exception is printed and the previous start date and display
     * are kept.
     */
    public void setStartDate(String startDate) {
        try {
            Date date = XDateUtils.cover(startDate, "yyyy-MM-dd");
            calendarStart = Calendar.getInstance();
            calendarStart.setTime(date);
            // The whole list is redrawn because the marked cell could be anywhere in it.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like setStartDate, but for the end mark.
     */
    public void setEndDate(String endDate) {
        try {
            Date date = XDateUtils.cover(endDate, "yyyy-MM-dd");
            calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(date);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

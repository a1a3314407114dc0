// Stand-in for AndroidPicker (cn.addapp.pickers) DatePicker: year/month/day columns kept within the range, the confirmed date goes to the listener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear = 2010, startMonth = 1, startDay = 1, endYear = 2020, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean onlyCenterLabel;
    private OnYearMonthDayPickListener onDatePickListener;
    private Column years, months, days;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setCanLinkage(boolean canLinkage) {
        // The month and day columns here always follow the chosen year and month.
    }

    public void setOnlyCenterLabel(boolean onlyCenterLabel) {
        this.onlyCenterLabel = onlyCenterLabel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        if (year == 0) {
            year = startYear;
            month = startMonth;
            day = startDay;
        }
        years = new Column(1, () -> {
            year = startYear + years.selected;
            fillMonths();
        });
        months = new Column(1, () -> {
            month = firstMonth() + months.selected;
            fillDays();
        });
        days = new Column(1, () -> day = firstDay() + days.selected);
        years.setLabel("年", onlyCenterLabel);
        months.setLabel("月", onlyCenterLabel);
        days.setLabel("日", onlyCenterLabel);
        years.setItems(numbers(startYear, endYear, "%d"), year - startYear);
        fillMonths();
        return row(years, months, days);
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private void fillMonths() {
        int last = year == endYear ? endMonth : 12;
        month = Math.max(firstMonth(), Math.min(month, last));
        months.setItems(numbers(firstMonth(), last, "%02d"), month - firstMonth());
        fillDays();
    }

    private void fillDays() {
        int last = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) last = Math.min(last, endDay);
        day = Math.max(firstDay(), Math.min(day, last));
        days.setItems(numbers(firstDay(), last, "%02d"), day - firstDay());
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.format(Locale.US, format, i));
        return list;
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(String.valueOf(year),
                    String.format(Locale.US, "%02d", month), String.format(Locale.US, "%02d", day));
        }
    }
}

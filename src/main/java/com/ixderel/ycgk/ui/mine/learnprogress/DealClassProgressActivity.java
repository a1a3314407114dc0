/*
 * Shows a progress screen for a class: totals, daily targets with progress bars, a done or
 * not-done badge, and a calendar that shows either one week or a whole month. Tapping a day asks
 * the presenter for that day's figures, and setLessonProcess fills the views when they arrive. The
 * isAskingNetwork flag blocks further day taps while a request is pending. getDayInfos builds the
 * calendar from the calendar field (the month shown) and from selectYear, selectmonth and
 * selectdayOmonth (the selected day). The rule button fetches rule 3, and setRule shows it in a
 * dialog.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.DealLessonInfo;
import com.ixderel.ycgk.entity.Rule;
import com.ixderel.ycgk.ui.common.RuleContract;
import com.ixderel.ycgk.ui.mine.learnprogress.contract.DealClassProgressContract;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.XDateUtils;
import com.ixderel.ycgk.views.SportProgressView;
import com.ixderel.ycgk.views.dialog.common.BigHintDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DealClassProgressActivity extends BaseMvpActivity<DealClassProgressContract.Presenter>
        implements DealClassProgressContract.View, RuleContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.question_num)
    TextView questionNum;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.mouth)
    TextView mouth;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.week_minute_pro)
    ProgressBar weekMinutePro;
    @BindView(R.id.week_minute)
    TextView weekMinute;
    @BindView(R.id.week_question_num_pro)
    ProgressBar weekQuestionNumPro;
    @BindView(R.id.week_question_num)
    TextView weekQuestionNum;
    @BindView(R.id.week_record_rate_pro)
    ProgressBar weekRecordRatePro;
    @BindView(R.id.week_record_rate)
    TextView weekRecordRate;
    @BindView(R.id.statue)
    TextView statue;
    @BindView(R.id.week)
    RecyclerView weekRecycleView;

    /**
     * Holds the month being shown; the month buttons move it, and it starts at the current time.
     */
    Calendar calendar = Calendar.getInstance();
    @BindView(R.id.dday)
    RecyclerView dayRecycleView;
    DealCalenderAdapter calenderAdapter;
    @BindView(R.id.progress)
    SportProgressView progress;
    /**
     * Holds the selected day, with a zero-based month. While all three values are zero,
     * getDayInfos treats that as no selection and fills in today.
     */
    int selectYear;
    int selectmonth;
    int selectdayOmonth;

    RuleContract.Presenter rulePresenter;
    /**
     * Set by getInfo and cleared by setLessonProcess; while it is true, taps on calendar days are
     * ignored.
     */
    boolean isAskingNetwork = false;

    @Override
    protected void initView() {
        pageTitle.setText("协议班学习进度");
        // Seven columns, one per day of the week, for the header row and the day grid alike.
        weekRecycleView.setLayoutManager(new GridLayoutManager(mContext, 7));
        WeekAdapter weekAdapter = new WeekAdapter();
        weekRecycleView.setAdapter(weekAdapter);
        dayRecycleView.setLayoutManager(new GridLayoutManager(mContext, 7));
        dayRecycleView.addItemDecoration(new GridSpacingItemDecoration(7, SizeUtil.dip2px(mContext, 8), false));
        // Placeholder adapter; initData replaces it with calenderAdapter.
        WeekAdapter dayAdapter = new WeekAdapter();
        dayRecycleView.setAdapter(dayAdapter);
        // Created empty; setDayAdapter fills it.
        calenderAdapter = new DealCalenderAdapter(null);
        calenderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignoring taps while a request is pending keeps the highlighted day in step with the
            // figures shown.
            if (isAskingNetwork) {
                return;
            }
            DayInfo selectInfo = calenderAdapter.getItem(position);
            // Every item is cleared before one is marked, so at most one cell in the list is
            // selected.
            for (DayInfo data : calenderAdapter.getData()) {
                data.setSelect(false);
            }
            selectInfo.setSelect(true);
            calenderAdapter.notifyDataSetChanged();
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTime(selectInfo.getData());
            // The request uses a zero-padded yyyy-MM-dd date, while the label below is unpadded
            // and adds 1 to the zero-based month, so month index 2 shows as 3.
            getInfo(XDateUtils.format(calendarTemp.getTimeInMillis(), "yyyy-MM-dd"));
            time.setText(calendarTemp.get(Calendar.YEAR) + "-" + (calendarTemp.get(Calendar.MONTH) + 1) + "-" + calendarTemp.get(Calendar.DATE));
            // The selection is stored so that it is marked again whenever the grid is rebuilt for
            // another month or mode.
            selectYear = calendarTemp.get(Calendar.YEAR);
            selectmonth = calendarTemp.get(Calendar.MONTH);
            selectdayOmonth = selectInfo.getDayInMouth();
        });
        time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE));
        progress.setProgress(0);
    }

    @Override
    public void initData() {
        mPresenter = new DealClassProgressContract.Presenter();
        // Both presenters must be attached before getInfo runs, because getInfo calls mPresenter
        // directly.
        mPresenter.attachView(this);
        rulePresenter = new RuleContract.Presenter();
        rulePresenter.attachView(this);
        dayRecycleView.setAdapter(calenderAdapter);
        mouth.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        // Starts in week mode for the current month.
        setDayAdapter(false, true);
        String format = XDateUtils.format(calendar.getTimeInMillis(), "yyyy-MM-dd");
        getInfo(format);
    }

    private void getInfo(String day) {
        isAskingNetwork = true;
        mPresenter.getProgressInfo(day);
    }

    /**
     * The month buttons move the shown month by one and rebuild it in the current mode, next_week
     * switches between week and month mode, and rule requests rule 3.
     */
    @OnClick({R.id.back, R.id.next_mouth, R.id.last_mouth, R.id.next_week, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.last_mouth:
                // Calendar.add carries the year over, so going back from January shows December of
                // the previous year.
                calendar.add(Calendar.MONTH, -1);
                setDayAdapter(false, false);
                break;
            case R.id.next_mouth:
                calendar.add(Calendar.MONTH, 1);
                setDayAdapter(false, false);
                break;
            case R.id.next_week:
                setDayAdapter(true, false);
                break;
            case R.id.rule:
                rulePresenter.getRule(3);
                break;
        }
    }

    /**
     * The current mode is read from the adapter's item count, where more than 7 items means month
     * mode. With isNextWeek true, 35 items (month mode) switch to a 7-day week and 7 items switch
     * to month mode. With isNextWeek false, the mode is kept. isNowMouth always selects week mode.
     */
    private void setDayAdapter(boolean isNextWeek, boolean isNowMouth) {
        mouth.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        if (isNowMouth) {
            calenderAdapter.resetData(getDayInfos(1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
        } else {
            if (isNextWeek) {
                if (calenderAdapter.getItemCount() > 7) {
                    calenderAdapter.resetData(getDayInfos(1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
                } else {
                    calenderAdapter.resetData(getDayInfos(2, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
                }
            } else {
                if (calenderAdapter.getItemCount() > 7) {
                    calenderAdapter.resetData(getDayInfos(2, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
                } else {
                    calenderAdapter.resetData(getDayInfos(1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
                }
            }
        }
    }

    /**
     * Mode 1 returns the 7 days of the week that contains the 1st of the given month, starting on
     * Sunday. Any other value returns whole weeks covering the month. Each list marks the day that
     * matches the stored selection.
     */
    private List<DayInfo> getDayInfos(int waday, int year, int month) {
        Calendar nowCalder = Calendar.getInstance(Constant.timeZone);
        int year_now = nowCalder.get(Calendar.YEAR);
        int month_now = nowCalder.get(Calendar.MONTH);
        int day_now = nowCalder.get(Calendar.DATE);
        // With no selection yet, today in Constant.timeZone becomes the selected day.
        if (selectYear == 0 && selectdayOmonth == 0 && selectmonth == 0) {
            selectYear = year_now;
            selectmonth = month_now;
            selectdayOmonth = day_now;
        }

        Calendar curCalder = Calendar.getInstance(Constant.timeZone);
        // The day is fixed to 1 so the chosen month cannot roll over when today's day number is
        // beyond that month's length, for example 31 in a 30-day month.
        curCalder.set(Calendar.DAY_OF_MONTH, 1);
        curCalder.set(Calendar.YEAR, year);
        curCalder.set(Calendar.MONTH, month);

        List<DayInfo> list = new ArrayList<>();
        if (waday == 1) {
            //当月1号是星期几，退回到该周的第一天
            int dayInMouthFirst = curCalder.get(Calendar.DAY_OF_WEEK);
            curCalder.add(Calendar.DATE, -dayInMouthFirst + 1);
            for (int i = 0; i < 7; i++) {
                DayInfo dayInfo = new DayInfo();
                dayInfo.setData(curCalder.getTime());
                dayInfo.setDayInMouth(curCalder.get(Calendar.DATE));
                list.add(dayInfo);

                if (selectYear == curCalder.get(Calendar.YEAR)
                        && selectmonth == curCalder.get(Calendar.MONTH)
                        && selectdayOmonth == curCalder.get(Calendar.DATE)) {
                    dayInfo.setSelect(true);
                }
                // Adding one to DAY_OF_WEEK moves forward one day and runs into the next month
                // when needed.
                curCalder.add(Calendar.DAY_OF_WEEK, 1);
            }
        } else {
            //本月天数，再加上头尾补齐整周的天数
            int actualMaximum = curCalder.getActualMaximum(Calendar.DAY_OF_MONTH);
            //移到本月最后一天
            curCalder.set(Calendar.DATE, actualMaximum);
            //本月结束到该周结束还有几天
            int nextWeekDay = 7 - curCalder.get(Calendar.DAY_OF_WEEK);
            //到这周开始的天数
            curCalder.set(Calendar.DAY_OF_MONTH, 1);
            int beBereWeek = curCalder.get(Calendar.DAY_OF_WEEK) - 1;
            curCalder.add(Calendar.DATE, -beBereWeek);
            // For example, a 30-day month that starts on a Wednesday has 3 leading days and ends
            // on Thursday (5), which leaves 2 trailing days, so there are 3 + 30 + 2 = 35 cells,
            // or five full rows.
            for (int i = 0; i < actualMaximum + nextWeekDay + beBereWeek; i++) {
                DayInfo dayInfo = new DayInfo();
                dayInfo.setData(curCalder.getTime());
                dayInfo.setDayInMouth(curCalder.get(Calendar.DATE));
                list.add(dayInfo);

                // The full date is compared, so the selection can also be marked on a padding day
                // from the previous or next month.
                if (selectYear == curCalder.get(Calendar.YEAR)
                        && selectmonth == curCalder.get(Calendar.MONTH)
                        && selectdayOmonth == curCalder.get(Calendar.DATE)) {
                    dayInfo.setSelect(true);
                }
                curCalder.add(Calendar.DATE, 1);
            }
        }
        return list;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_class_progress;
    }

    @Override
    public void setLessonProcess(DealLessonInfo deallessoninfo) {
        // The flag is cleared before the null check, so an empty response still unlocks day taps.
        isAskingNetwork = false;
        if (deallessoninfo == null)
            return;
        days.setText(String.valueOf(deallessoninfo.getSumDays()));
        minute.setText(String.valueOf(deallessoninfo.getSumMinutes()));
        questionNum.setText(String.valueOf(deallessoninfo.getSumQuestions()));
        weekMinute.setText(String.valueOf(deallessoninfo.getTargetOfDayDTO().getMinuteNum()));
        weekQuestionNum.setText(String.valueOf(deallessoninfo.getTargetOfDayDTO().getQuestionNum()));
        weekRecordRate.setText(deallessoninfo.getTargetOfDayDTO().getAccuracy() + "%");
        progress.setProgress(deallessoninfo.getDonePercent());
        weekMinutePro.setProgress(deallessoninfo.getTargetOfDayDTO().getMinutePercent());
        weekQuestionNumPro.setProgress(deallessoninfo.getTargetOfDayDTO().getQuestionPercent());
        weekRecordRatePro.setProgress(deallessoninfo.getTargetOfDayDTO().getAccuracyPercent());
        // An isDone value of 1 means finished; any other value shows the not-finished badge and
        // text.
        statue.setBackgroundResource(deallessoninfo.getTargetOfDayDTO().getIsDone() == 1 ? R.mipmap.deal_finished : R.mipmap.deal_not_finish);
        statue.setText(deallessoninfo.getTargetOfDayDTO().getIsDone() == 1 ? "已完成" : "未完成");
        // The start and end dates are set only while unset, so the first response that parses
        // successfully fixes them; a failed parse leaves them null, and the next response tries
        // again.
        if (calenderAdapter.getCalendarStart() == null) {
            calenderAdapter.setStartDate(deallessoninfo.getJoinDate());
        }
        if (calenderAdapter.getCalendarEnd() == null) {
            calenderAdapter.setEndDate(deallessoninfo.getEndDate());
        }
    }

    @Override
    public void setRule(Rule rule) {
        // The last argument matches the rule type 3 requested in onViewClicked.
        BigHintDialog dialog = new BigHintDialog(mContext, "协议班规则", rule.getContent(), 3);
        dialog.show();
    }
}

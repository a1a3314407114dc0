/*
 * Shows the "my course" page: a one-week calendar strip with previous/next arrows, plus a tab
 * pager of three course lists. The field `calendar` is the shared week cursor. `initData` moves it
 * back to the first day of the current week. The arrows then move it a week at a time, and each
 * move rebuilds the seven day cells through `getDayInfos` and refreshes the year-month label.
 * Tapping a day moves the single selection to that cell.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.ui.mine.learnprogress.CalenderAdapter;
import com.ixderel.ycgk.ui.mine.learnprogress.DayInfo;
import com.ixderel.ycgk.ui.mine.learnprogress.WeekAdapter;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentMyCourse extends BaseMvpFragment {
    @BindView(R.id.mouth)
    TextView mouth;
    @BindView(R.id.last_mouth)
    ImageView lastMouth;
    @BindView(R.id.next_mouth)
    ImageView nextMouth;
    @BindView(R.id.week)
    RecyclerView weekRecycleView;
    @BindView(R.id.dday)
    RecyclerView dayRecycleView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.learnNum)
    TextView learnNum;
    @BindView(R.id.subNum)
    TextView subNum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lay_info)
    LinearLayout layInfo;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    /**
     * Always points at the first day of the week on display, once `initData` has run. Both arrow
     * handlers step it from that position.
     */
    Calendar calendar = Calendar.getInstance();
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    public IndexFragmentStateAdapter indexFragmentStateAdapter;
    boolean isAskingNetwork = false;
    List<BaseMvpFragment> fragmentMainItems = new ArrayList<>();
    CalenderAdapter calenderAdapter;

    @Override
    protected void initView() {

        // Seven columns, so each grid row holds one week.
        weekRecycleView.setLayoutManager(new GridLayoutManager(mContext, 7));
        weekRecycleView.setAdapter(new WeekAdapter());

        dayRecycleView.setLayoutManager(new GridLayoutManager(mContext, 7));
        dayRecycleView.addItemDecoration(new GridSpacingItemDecoration(7, SizeUtil.dip2px(mContext, 8), false));
        dayRecycleView.setAdapter(new WeekAdapter());

        calenderAdapter = new CalenderAdapter(null);
        calenderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // While `isAskingNetwork` is true, day taps are ignored.
            if (isAskingNetwork) return;
            DayInfo dayInfo = calenderAdapter.getItem(position);

            // Every day is cleared before the tapped one is set, so exactly one cell stays
            // selected.
            List<DayInfo> dayInfoList = calenderAdapter.getData();
            for (DayInfo temp : dayInfoList) {
                temp.setSelect(false);
            }
            dayInfo.setSelect(true);
            calenderAdapter.notifyDataSetChanged();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dayInfo.getData());
        });
        dayRecycleView.setAdapter(calenderAdapter);

        // The list order sets the page and tab order: all, purchased, then free.
        fragmentMainItems.add(FramentMyCourseAll.getInstance());
        fragmentMainItems.add(FragmentMyCoursePauches.getInstance());
        fragmentMainItems.add(FragmentMyCourseFree.getInstance());

        indexFragmentStateAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragmentMainItems);
        viewPager.setAdapter(indexFragmentStateAdapter);

        // This runs after the adapter is set, so tabs are built from the pager's existing pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
        // `Calendar.MONTH` counts from zero, hence the +1. A month value of 0 shows as "-1".
        mouth.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        // `DAY_OF_WEEK` runs from Sunday = 1 to Saturday = 7. Example: Wednesday is 4, so the date
        // moves back 3 days to Sunday. Weeks therefore start on Sunday.
        int position = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DATE, -position + 1);
        calenderAdapter.resetData(getDayInfos(calendar.getTime()));
    }

    /**
     * Builds seven consecutive days from `now` on, in `Constant.timeZone`. A day is preselected
     * only when it is today's date in that zone.
     */
    private List<DayInfo> getDayInfos(Date now) {
        Calendar calendar2 = Calendar.getInstance(Constant.timeZone);
        int year = calendar2.get(Calendar.YEAR);
        int month = calendar2.get(Calendar.MONTH);
        int day = calendar2.get(Calendar.DAY_OF_MONTH);

        Calendar calendar = Calendar.getInstance(Constant.timeZone);
        calendar.setTime(now);
        List<DayInfo> dayInfos = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            DayInfo dayInfo = new DayInfo();
            dayInfo.setData(calendar.getTime());
            dayInfo.setDayInMouth(calendar.get(Calendar.DAY_OF_MONTH));
            dayInfos.add(dayInfo);
            // This only matches when the week shown contains today, so other weeks start with
            // nothing selected.
            if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) && day == calendar.get(Calendar.DAY_OF_MONTH)) {
                dayInfo.setSelect(true);
            }
            // Adding one `DATE` at a time rolls across month and year ends, so a week can span two
            // months.
            calendar.add(Calendar.DATE, 1);
        }
        return dayInfos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @OnClick({R.id.last_mouth, R.id.next_mouth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last_mouth:
                // Moving by `WEEK_OF_MONTH` shifts the cursor by exactly seven days. The label
                // shows the month of the week's first day, even when most of the week falls in the
                // next month.
                calendar.add(Calendar.WEEK_OF_MONTH, -1);
                calenderAdapter.resetData(getDayInfos(calendar.getTime()));

                mouth.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
                break;
            case R.id.next_mouth:
                calendar.add(Calendar.WEEK_OF_MONTH, 1);
                calenderAdapter.resetData(getDayInfos(calendar.getTime()));

                mouth.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
                break;
        }
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public String getTitle() {
        return "我的课程";
    }

    /**
     * Each call returns a new fragment with no shared state.
     */
    public static FragmentMyCourse getInstance() {
        return new FragmentMyCourse();
    }
}

/*
 * Renders each estimate row. It picks the action button's text, background and enabled state from
 * the sign-up flag, the status and the start time. Unsigned rows offer sign-up. Signed rows with
 * status 0 allow starting only after the start time has passed. Other signed rows offer the
 * ranking.
 */
package com.ixderel.ycgk.ui.estimate;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Estimate;
import com.ixderel.ycgk.utils.XDateUtils;

import java.util.Date;
import java.util.List;

public class EstimateAdapter extends AppBaseQuickAdapter<Estimate> {
    public EstimateAdapter(List<Estimate> data) {
        super(R.layout.item_estimate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Estimate item) {
        // Registers the button as a child click target, so the list's child-click listener
        // receives its taps.
        helper.addOnClickListener(R.id.start);
        helper.setText(R.id.name, item.getTitle());
        helper.setText(R.id.begin_time, "估分时间: " + item.getStartTime() + "~" + item.getEndTime());
        // A signed row shows its unit and post in colour; an unsigned row shows the number of
        // people signed up.
        helper.setText(R.id.regist_num, item.getIsSign() == 1 ? Html.fromHtml("<font color='#06A0DC'>" + item.getUnitName() + "--" + item.getPostName() + "</font>") : Html.fromHtml("已有<font color='#06A0DC'>" + item.getTotalPerson() + "</font>人报名"));
        if (item.getIsSign() == 0) {
            helper.setText(R.id.start, "立即报名");
            helper.setBackgroundRes(R.id.start, R.drawable.button_bg_theme);
            // Row views are reused, so every branch sets the enabled state and background
            // explicitly.
            helper.getView(R.id.start).setEnabled(true);
        } else {
            if (item.getStatus() == 0) {
                helper.setText(R.id.start, "开始估分");
                try {
                    // The start time must match this pattern. If parsing fails, the exception is
                    // printed and only the text set above is applied.
                    Date startDate = XDateUtils.cover(item.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                    long current = System.currentTimeMillis();
                    // Example: with a start of 09:00:00 and a clock of 08:59:59, current <= start,
                    // so the button is disabled, takes the unclickable background and shows the
                    // waiting text. At 09:00:01 it is enabled.
                    helper.getView(R.id.start).setEnabled(!(current <= startDate.getTime()));
                    helper.setBackgroundRes(R.id.start, current <= startDate.getTime() ? R.drawable.button_bg_theme_unclickable : R.drawable.button_bg_theme);
                    helper.setText(R.id.start, current <= startDate.getTime() ? "请等待" : "开始估分");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.setBackgroundRes(R.id.start, R.drawable.button_bg_orange);
                helper.getView(R.id.start).setEnabled(true);
                helper.setText(R.id.start, "查看排行");
            }
        }


    }
}

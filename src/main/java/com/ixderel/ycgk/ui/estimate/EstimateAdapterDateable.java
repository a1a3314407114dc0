/*
 * Renders estimate rows like EstimateAdapter, but without the time line and without any start-time
 * check. Unsigned rows get the sign-up button. Signed rows with status 0 get an enabled start
 * button at once, and other signed rows get the ranking button.
 */
package com.ixderel.ycgk.ui.estimate;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Estimate;

import java.util.List;

public class EstimateAdapterDateable extends AppBaseQuickAdapter<Estimate> {
    public EstimateAdapterDateable(List<Estimate> data) {
        super(R.layout.item_estimate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Estimate item) {
        helper.addOnClickListener(R.id.start);
        helper.setText(R.id.name, item.getTitle());
        // Same rule as the timed adapter: after sign-up the row shows unit and post, otherwise the
        // number of people signed up.
        helper.setText(R.id.regist_num, item.getIsSign() == 1 ? Html.fromHtml("<font color='#06A0DC'>" + item.getUnitName() + "--" + item.getPostName() + "</font>") : Html.fromHtml("已有<font color='#06A0DC'>" + item.getTotalPerson() + "</font>人报名"));
        if (item.getIsSign() == 0) {
            helper.setText(R.id.start, "立即报名");
            helper.setBackgroundRes(R.id.start, R.drawable.button_bg_theme);
            // Each branch resets the enabled state and background, since row views are reused.
            helper.getView(R.id.start).setEnabled(true);
        } else {
            // No start time is parsed here, so a signed row with status 0 is clickable even before
            // its start.
            if (item.getStatus() == 0) {
                helper.setText(R.id.start, "开始估分");
                helper.setBackgroundRes(R.id.start, R.drawable.button_bg_theme);
                helper.getView(R.id.start).setEnabled(true);
                try {
                    System.currentTimeMillis();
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

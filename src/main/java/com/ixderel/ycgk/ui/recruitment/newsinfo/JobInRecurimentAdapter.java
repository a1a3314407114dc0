/*
 * Renders each JobInfo as a job row with a name line and five labelled subtitles, each value
 * placed inside an HTML font tag.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.JobInfo;

import java.util.List;

public class JobInRecurimentAdapter extends AppBaseQuickAdapter<JobInfo> {
    public JobInRecurimentAdapter(List<JobInfo> data) {
        super(R.layout.item_job_in_recuriment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        // Registers lay_all as a child-click target, which routes row taps to the fragment's item
        // child click listener.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.jobName, item.getPostName());
        helper.setText(R.id.subtitle1, Html.fromHtml("招聘单位:" + "<font color='#333333'>" + item.getPostUnit()));
        helper.setText(R.id.subtitle2, Html.fromHtml("招考地区:" + "<font color='#333333'>" + item.getAreaName()));
        // Values are concatenated as they are, so a count of 3 reads as the label, then 3, then 人,
        // and a null value prints as the text null.
        helper.setText(R.id.subtitle3, Html.fromHtml("招录人数:" + "<font color='#333333'>" + item.getPersonNum() + "人"));
        helper.setText(R.id.subtitle4, Html.fromHtml("专业:" + "<font color='#333333'>" + item.getMajor()));
        helper.setText(R.id.subtitle5, Html.fromHtml("学历:" + "<font color='#333333'>" + item.getEducation()));
    }
}

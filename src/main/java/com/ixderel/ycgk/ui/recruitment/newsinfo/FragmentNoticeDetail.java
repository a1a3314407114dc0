/*
 * Turns a RecruitmentItem into a RecruitmentNotice and hands it to the inherited notice tab under
 * the "data" argument, titled 详情.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.os.Bundle;

import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.RecruitmentNotice;

/**
 * Detail tab of a recruitment notice: head count, region, unit and dates above the notice body,
 * shown like the publish-notice tab.
 */
public class FragmentNoticeDetail extends FragmentNoticeInfoNotice {

    public static FragmentNoticeDetail getInstance(RecruitmentItem item) {
        RecruitmentNotice notice = new RecruitmentNotice();
        // For enrollment 30 and postNum 5 the title reads 招30人/5个职位.
        notice.setTitle("招" + item.getEnrollment() + "人/" + item.getPostNum() + "个职位");
        notice.setContent("招考地区：" + item.getAreaName() + "<br>发布单位：" + item.getPushUnit()
                + "<br>报名时间：" + item.getRegStartTime() + " 至 " + item.getRegEndTime()
                + "<br>考试时间：" + item.getExamStartTime() + " 至 " + item.getExamEndTime() + "<br><br>"
                + (item.getDescription() == null ? "" : item.getDescription()));
        FragmentNoticeDetail fragment = new FragmentNoticeDetail();
        Bundle bundle = new Bundle();
        // The notice must be Serializable to be stored in the Bundle.
        bundle.putSerializable("data", notice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "详情";
    }
}

/*
 * Renders each RecruitmentItem as a notice row. A row has an indented title, an optional hot
 * badge, the area and creation time, a highlighted enrollment and job count, and a status tag.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.RecruitmentItem;

import java.util.List;

public class NoticeAdapter extends AppBaseQuickAdapter<RecruitmentItem> {
    public NoticeAdapter(List<RecruitmentItem> data) {
        super(R.layout.item_recuri, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentItem item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, "                   " + item.getTitle());
        // setGone shows the hot badge only when isIndex equals 1 and hides it otherwise.
        helper.setGone(R.id.hot, item.getIsIndex() == 1);
        helper.setText(R.id.info, item.getAreaName());
        helper.setText(R.id.info1, " . " + item.getCreateTime());
        // With enrollment 10 and postNum 3, the line reads 招10人/3个职位, with both numbers inside
        // colored font tags.
        helper.setText(R.id.info2, Html.fromHtml("招<font color='#2196F3'>" + item.getEnrollment() + "</font>人/<font color='#2196F3'>" + item.getPostNum() + "</font>个职位"));
        // Status 1 gives the upcoming-registration blue tag and 0 the registration-open orange
        // tag. Any other value, such as 2, gives the registration-ended gray tag.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tag, "即将报名");
            helper.setBackgroundRes(R.id.tag, R.mipmap.tag_in_blue);
        } else if (item.getStatus() == 0) {
            helper.setText(R.id.tag, "正在报名");
            helper.setBackgroundRes(R.id.tag, R.mipmap.tag_in_orange);
        } else {
            helper.setText(R.id.tag, "报名结束");
            helper.setBackgroundRes(R.id.tag, R.mipmap.tag_in_gray);
        }
    }
}

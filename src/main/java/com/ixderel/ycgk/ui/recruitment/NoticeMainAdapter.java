/*
 * Binds RecruitmentItem records to item_recuri_home rows. Each row shows a title, a hot marker, a
 * headcount and post summary, and a coloured registration-status tag, and it reports taps on
 * lay_all as child clicks.
 */
package com.ixderel.ycgk.ui.recruitment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.RecruitmentItem;

import java.util.List;

public class NoticeMainAdapter extends AppBaseQuickAdapter<RecruitmentItem> {
    public NoticeMainAdapter(List<RecruitmentItem> data) {
        super(R.layout.item_recuri_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentItem item) {
        helper.addOnClickListener(R.id.lay_all);
        // The title always gets the same leading run of spaces, whether or not the hot marker is
        // visible.
        helper.setText(R.id.title, "                   " + item.getTitle());
        // The hot marker's visibility follows whether isIndex equals 1.
        helper.setGone(R.id.hot, item.getIsIndex() == 1);
        // Builds the summary from two counts, e.g. enrollment 30 and postNum 5 give "招30人/5个职位".
        helper.setText(R.id.info, "招" + item.getEnrollment() + "人/" + item.getPostNum() + "个职位");
        // Only status 1 and 0 get their own tag text and background; any other value, such as 2 or
        // -1, falls through to the gray "报名结束" tag.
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

/*
 * Binds each Course to an item_course row: title, brief, sales and restriction counts, cover
 * image, and a price block that switches between free and paid layouts. Clicks on lay_all go to
 * the adapter's child-click listener, which FragmengCourseItem handles.
 */
package com.ixderel.ycgk.ui.course;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class CourseAdapter extends AppBaseQuickAdapter<Course> {
    public CourseAdapter(List<Course> data) {
        super(R.layout.item_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getName());
        String info = item.getBrief() != null ? item.getBrief() : "";
        // A status other than 1 appends an orange HTML label to the brief. For example, status 0
        // with brief "abc" renders abc followed by that label.
        String infoStr = item.getStatus() ==1 ? "" : "<font color='#FF6633'> 上架中</font>";
        helper.setText(R.id.info, Html.fromHtml(info + infoStr));

        helper.setText(R.id.price, item.getIsFree() == 1 ? "免费" : ("￥" + item.getPrice()));
        helper.setText(R.id.learnNum, String.valueOf(item.getSalesVolume()));
        helper.setText(R.id.subNum, String.valueOf(item.getRestrictionVolume()));
        // setGone's boolean means visible, so the restriction row shows only for a nonzero
        // restriction volume.
        helper.setGone(R.id.lay_sub, item.getRestrictionVolume() != 0);
        GlideUtil.loadImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.img));
        // The brief line is visible only when the brief is non-null and the status is not 1, which
        // means only for courses not yet listed.
        helper.setGone(R.id.info, !(item.getBrief() == null || item.getStatus() == 1));
        helper.setGone(R.id.free, item.getIsFree() == 1);
        helper.setGone(R.id.lay_price, item.getIsFree() != 1);

        if(item.getIsFree() != 1) {
            helper.setGone(R.id.lay_price_org, item.getOriginalPrice() != null);
            helper.setGone(R.id.lay_price_vip, item.getVipPrice() != null);
            helper.setText(R.id.price, "￥" + item.getPrice());
            // A null original or VIP price gives text ending in null, but the matching layout is
            // hidden in that case.
            helper.setText(R.id.price_org, "￥" + item.getOriginalPrice());
            helper.setText(R.id.vip_price, "￥" + item.getVipPrice());
        } else {
            helper.setText(R.id.price, "");
            helper.setText(R.id.price_org, "");
            helper.setText(R.id.vip_price, "");
        }
    }
}

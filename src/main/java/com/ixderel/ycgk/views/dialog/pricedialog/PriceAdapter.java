/*
 * Binds AppPrice rows for the price picker, showing price, VIP price and validity, and gives the
 * selected row a different outline. getSelect returns the first row flagged as selected, or null
 * if none is.
 */
package com.ixderel.ycgk.views.dialog.pricedialog;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;

import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<AppPrice, BaseViewHolder> {


    public PriceAdapter(List data) {
        super(R.layout.item_price, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AppPrice item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.price, "￥" + item.getPrice());
        helper.setText(R.id.vip_price, "￥" + item.getVipPrice());
        // An effective time of 0 shows as permanent validity; any other value, such as 30, shows
        // as 30 days with the number coloured.
        helper.setText(R.id.days, Html.fromHtml("有效期" + (item.getEffectiveTime() == 0 ? "<font color='#06A0DC'>永久</font>" : "<font color='#06A0DC'>" + item.getEffectiveTime() + "</font>天")));
        helper.setBackgroundRes(R.id.lay_all, item.isSelect() ? R.drawable.bg_corner4_blue_stroc1 : R.drawable.bg_corner4_gray_stroc1);

    }

    public AppPrice getSelect() {

        for (AppPrice appPrice : getData()) {
            if (appPrice.isSelect()) {
                return appPrice;
            }
        }

        return null;
    }


}

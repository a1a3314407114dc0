/*
 * Renders coupon rows for the coupon screens, with one display mode per screen chosen at
 * construction. convert fills each row's name, expiry, price and kind from the Coupon. It then
 * uses the mode to pick the price background and the use button's text, colour and visibility.
 * Clicks on the explain and use views go to the screen's item-child listener. getSelectConpon
 * collects the rows flagged as selected.
 */
package com.ixderel.ycgk.ui.mine.coupon;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends AppBaseQuickAdapter<Coupon> {

    /** 1立即使用  2不显示使用按钮  3失效券  4已使用券 */
    int adapterType =1;

    public CouponAdapter(List data,int adapterType) {
        super(R.layout.item_coupon, data);
        this.adapterType = adapterType;
    }


    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {

        helper.setText(R.id.tv_title,item.getName());
        // An empty or null end time shows as permanent; otherwise the end time follows the
        // validity prefix.
        helper.setText(R.id.tv_validDay,TextUtils.isEmpty(item.getEffectiveEndTime()) ? "永久":"有效期至:"+item.getEffectiveEndTime());
        // Type 1 shows the amount with a currency sign as money off. Any other type shows it as a
        // discount rate, so an amount of 8 reads "8折".
        helper.setText(R.id.tv_price,item.getType() ==1?"￥"+item.getDiscountAmount():item.getDiscountAmount()+"折");
        helper.setText(R.id.tvisDiscount,item.getType() ==1?"满减券":"折扣券");

        // Modes 1 and 2 get the normal price background; modes 3, 4 and any other value get the
        // alternate one.
        helper.setBackgroundRes(R.id.lay_price,(adapterType == 1 || adapterType == 2) ? R.mipmap.coupon_item_price_bg :R.mipmap.coupon_item_price_bg_inv);

        helper.addOnClickListener(R.id.tv_explain);
        helper.addOnClickListener(R.id.tv_use);

        // setGone keeps the use area visible while the flag is true, so it is hidden only in mode
        // 2.
        helper.setGone(R.id.lay_use,adapterType != 2);
        switch (adapterType){
            case 1://立即使用
                helper.setTextColor(R.id.tv_use,ContextCompat.getColor(mContext,R.color.themeColor));
                helper.setText(R.id.tv_use,"立即使用");
                break;
            case 3://失效
                helper.setTextColor(R.id.tv_use,ContextCompat.getColor(mContext,R.color.text_sub_title));
                helper.setText(R.id.tv_use,"已失效");
                break;
            case 4://已使用
                helper.setTextColor(R.id.tv_use,ContextCompat.getColor(mContext,R.color.text_sub_title));
                helper.setText(R.id.tv_use,"已使用");
                break;
            // Reached for mode 2 and any unlisted mode, which get the theme colour with blank
            // text.
            default:
                helper.setTextColor(R.id.tv_use,ContextCompat.getColor(mContext,R.color.themeColor));
                helper.setText(R.id.tv_use,"");
                break;
        }
    }

    /**
     * Builds a new list, empty when no row is selected, and leaves the adapter's own data
     * unchanged.
     */
    public List<Coupon> getSelectConpon(){
        List<Coupon> selects = new ArrayList<>();
        for(Coupon d : mData){
            if(d.isSelect()){
                selects.add(d);

            }
        }
        return selects;
    }





}

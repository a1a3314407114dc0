/*
 * Builds the checkout screen for a paper set on top of BasePreOrderActivity. start packs the set,
 * display price, price id and subject type into the Intent, and initData unpacks them and asks the
 * presenter for a one-unit quote. The base class then calls back into createGoodsItem, resetNum,
 * initOrderParams and getCoupon. Every presenter call uses the set's id with type code 6 and the
 * current coupon id, so quotes, orders and coupon lookup refer to the same product.
 */
package com.ixderel.ycgk.ui.pay;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.ui.mine.coupon.CouponSelectActivity;

public class PrePaperSetOrderActivity extends BasePreOrderActivity {
    PaperSet data;
    String appPrice;
    int priceId, subjectTypeId;

    public static void start(Context context, PaperSet data, String appPrice, int priceId, int subjectTypeId) {
        context.startActivity(new Intent(context, PrePaperSetOrderActivity.class)
                .putExtra("data", data)
                .putExtra("price", appPrice)
                .putExtra("subjectTypeId", subjectTypeId)
                .putExtra("priceId", priceId));

    }

    @Override
    public void initData() {
        super.initData();
        // Extras are read under the keys start writes; priceId and subjectTypeId fall back to 0
        // when absent.
        data = (PaperSet) getIntent().getSerializableExtra("data");
        appPrice = getIntent().getStringExtra("price");
        priceId = getIntent().getIntExtra("priceId", 0);
        subjectTypeId = getIntent().getIntExtra("subjectTypeId", 0);
        setBuyItemAdapter();

        mPresenter.getPriceInfo(data.getId(), 1, priceId, 6, null, (selectCoupon == null ? null : selectCoupon.getId()));
        enAbleCouponSelect();
    }

    @Override
    GoodsItem createGoodsItem() {
        GoodsItem goodsItem = new GoodsItem();
        goodsItem.setCover(null);
        goodsItem.setId(data.getId());
        goodsItem.setInfo("不支持退换货");
        // The row price is the string handed to start, not a value taken from the quote.
        goodsItem.setPrice(appPrice);
        goodsItem.setTitle(data.getTitle());
        return goodsItem;
    }

    @Override
    public void setPriceInfo(OrderPriceInfo orderPriceInfo) {
        super.setPriceInfo(orderPriceInfo);
        setPriceToatle(orderPriceInfo.getProductNum(), orderPriceInfo.getTotalPrice(), orderPriceInfo.getPayPrice());

    }

    @Override
    void resetNum(int number) {
        // A quantity change only requests a fresh quote; the totals update later when setPriceInfo
        // receives it.
        mPresenter.getPriceInfo(data.getId(), number, priceId, 6, null, (selectCoupon == null ? null : selectCoupon.getId()));
    }

    @Override
    void initOrderParams(int payType) {
        // The quantity comes from the last quote, so orderPriceInfo must already be set when this
        // runs.
        mPresenter.submitOrder(data.getId(), orderPriceInfo.getProductNum(), priceId, 6,
                payType, null, (selectCoupon == null ? null : selectCoupon.getId()));
    }


    @Override
    void getCoupon() {
        // The picker opens only after a quote reports coupons; 1044 is the request code for its
        // result.
        if (orderPriceInfo != null && orderPriceInfo.getHasCoupon() == 1) {//0无优惠券,1有
            startActivityForResult(new Intent(mContext, CouponSelectActivity.class)
                    .putExtra("useType", 6).putExtra("subjectType", subjectTypeId), 1044);
        }
    }

}

/*
 * Builds the checkout screen for a paper set bought through its module, extending
 * BasePreOrderActivity in the same way as the paper-set order screen. Every quote, order and goods
 * row is keyed by the set's module id rather than its own id, with type code 4. start fills the
 * Intent, initData reads it back and requests a one-unit quote, and setPriceInfo pushes each
 * returned quote into the totals shown by the base class.
 */
package com.ixderel.ycgk.ui.pay;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.ui.mine.coupon.CouponSelectActivity;

public class PreRushOrderActivity extends BasePreOrderActivity {
    PaperSet data;
    int priceId, subjectTypeId;
    String appPrice;


    public static void start(Context context, PaperSet data, String appPrice, int priceId, int subjectTypeId) {
        context.startActivity(new Intent(context, PreRushOrderActivity.class)
                .putExtra("data", data)
                .putExtra("price", appPrice)
                .putExtra("subjectTypeId", subjectTypeId)
                .putExtra("priceId", priceId));

    }

    @Override
    public void initData() {
        super.initData();
        data = (PaperSet) getIntent().getSerializableExtra("data");
        appPrice = getIntent().getStringExtra("price");
        // priceId and subjectTypeId default to 0 if the launcher omitted them.
        priceId = getIntent().getIntExtra("priceId", 0);
        subjectTypeId = getIntent().getIntExtra("subjectTypeId", 0);
        setBuyItemAdapter();

        // The quote is asked for with quantity 1; the coupon id is sent only when a coupon is
        // already chosen, otherwise null.
        mPresenter.getPriceInfo(data.getModuleId(), 1, priceId, 4, null, (selectCoupon == null ? null : selectCoupon.getId()));
        enAbleCouponSelect();
    }

    @Override
    GoodsItem createGoodsItem() {
        GoodsItem goodsItem = new GoodsItem();
        goodsItem.setCover(null);
        // The module id is used here too, so the row matches the product that is quoted and
        // ordered.
        goodsItem.setId(data.getModuleId());
        goodsItem.setInfo("不支持退换货");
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
        // Changing quantity re-quotes instead of recomputing prices on the device.
        mPresenter.getPriceInfo(data.getModuleId(), number, priceId, 4, null,
                (selectCoupon == null ? null : selectCoupon.getId()));
    }

    @Override
    void initOrderParams(int payType) {
        // The product count comes from the last quote, not from the quantity control.
        mPresenter.submitOrder(data.getModuleId(), orderPriceInfo.getProductNum(),
                priceId, 4, payType, null, (selectCoupon == null ? null : selectCoupon.getId()));
    }

    @Override
    void getCoupon() {
        // The coupon list is shown only when the latest quote reports available coupons, under
        // type code 4.
        if (orderPriceInfo != null && orderPriceInfo.getHasCoupon() == 1) {//0无优惠券,1有
            startActivityForResult(new Intent(mContext, CouponSelectActivity.class)
                    .putExtra("useType", 4).putExtra("subjectType", subjectTypeId), 1044);
        }
    }

}

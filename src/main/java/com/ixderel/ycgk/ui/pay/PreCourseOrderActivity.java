/*
 * Order preview for buying a course. It follows the textbook page: it reads the course, price
 * label, price id and subject type from the intent, shows one goods row, enables address and
 * coupon selection, and quotes with type argument 1. Quote responses update the totals and fill
 * the address when one is included. This page shows no postage or quantity cap and no message box.
 * Picking an address only stores it, so its id reaches the server with the next quote or the
 * order. Submitting uses the last quote's quantity and therefore needs a quote first.
 */
package com.ixderel.ycgk.ui.pay;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.ui.mine.coupon.CouponSelectActivity;

/**
 * 购买课程的预览单页面
 */
public class PreCourseOrderActivity extends BasePreOrderActivity {
    Course data;
    String appPrice;
    int priceId;
    int subjectTypeId;
    OrderAddressBean addressInfo;

    public static void start(Context context, Course data, String appPrice, int prodPriceId,int subjectTypeId) {
        context.startActivity(new Intent(context, PreCourseOrderActivity.class)
                .putExtra("data", data)
                .putExtra("price", appPrice)
                .putExtra("subjectTypeId",subjectTypeId)
                .putExtra("priceId", prodPriceId));
    }

    @Override
    public void initData() {
        super.initData();
        data = (Course) getIntent().getSerializableExtra("data");
        appPrice = getIntent().getStringExtra("price");
        priceId = getIntent().getIntExtra("priceId", 0);
        subjectTypeId = getIntent().getIntExtra("subjectTypeId", 0);
        setBuyItemAdapter();
        enableAddressSelect();
        // Initial quote for quantity 1, sent before any address is known, so the address id is
        // null.
        mPresenter.getPriceInfo(data.getId(), 1, priceId, 1, addressInfo == null ? null : addressInfo.getId(),selectCoupon == null ? null : selectCoupon.getId());
        enAbleCouponSelect();
    }

    @Override
    GoodsItem createGoodsItem() {
        GoodsItem goodsItem = new GoodsItem();
        goodsItem.setCover(data.getCover());
        goodsItem.setId(data.getId());
        goodsItem.setInfo("不支持退换货");
        goodsItem.setPrice(appPrice);
        goodsItem.setTitle(data.getName());
        return goodsItem;
    }

    @Override
    public void setPriceInfo(OrderPriceInfo bean) {
        super.setPriceInfo(bean);
        // Only totals are applied; postage and the quantity cap are not set on this page.
        setPriceToatle(bean.getProductNum(), bean.getTotalPrice(), bean.getPayPrice());
        if (bean.getDeliveryAddress() != null){
            setAddressInfo(bean.getDeliveryAddress());
        }
    }

    void setAddressInfo(OrderAddressBean addressInfo){
        this.addressInfo = addressInfo;
        addressName.setText(addressInfo.getContact());
        addressPhone.setText(addressInfo.getPhone());
        address.setText(addressInfo.getProvinceName()  + addressInfo.getCityName() + addressInfo.getRegionName() + addressInfo.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1043 is the address picker. The chosen address is shown, but no new quote is requested.
        if (requestCode == 1043) {
            if (resultCode == RESULT_OK) {
                OrderAddressBean addressItem = (OrderAddressBean) data.getSerializableExtra("add");
                if (addressItem != null) {
                    setAddressInfo(addressItem);
                }
            }
        }
    }

    @Override
    void resetNum(int num) {
        // Re-quotes with the requested count; the server's productNum then becomes the displayed
        // quantity.
        mPresenter.getPriceInfo(data.getId(), num, priceId, 1, addressInfo == null ? null : addressInfo.getId(),selectCoupon == null ? null : selectCoupon.getId());
    }

    @Override
    void initOrderParams(int payType) {
        // payType is forwarded unchanged and echoed back to createOrderSuc by the presenter.
        mPresenter.submitOrder(data.getId(), orderPriceInfo.getProductNum(), priceId, 1, payType, addressInfo == null ? null : addressInfo.getId(),selectCoupon == null ? null : selectCoupon.getId());

    }

    @Override
    void getCoupon() {
        if (orderPriceInfo != null && orderPriceInfo.getHasCoupon() == 1){
            // Same gating as the textbook page, but with use type 1; results arrive under request
            // code 1044.
            startActivityForResult(new Intent(mContext, CouponSelectActivity.class).putExtra("useType", 1).putExtra("subjectType", subjectTypeId), 1044);
        }    }
}

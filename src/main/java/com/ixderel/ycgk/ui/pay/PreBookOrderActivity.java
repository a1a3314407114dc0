/*
 * Order preview for buying a textbook. initData reads the item, price label, price id and subject
 * type from the launch intent, then builds the single goods row and enables address selection, the
 * message box and the coupon picker. It requests a quote with type argument 2; the course page
 * passes 1. Each quote refreshes the totals, postage, quantity cap and address. Quantity changes
 * and a newly picked address both request a fresh quote. Submitting sends the quantity from the
 * last quote, the chosen address id and the coupon id, so a quote must have arrived first.
 */
package com.ixderel.ycgk.ui.pay;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.ui.mine.coupon.CouponSelectActivity;

/**
 * 购买教材的预览单页面
 */
public class PreBookOrderActivity extends BasePreOrderActivity {

    /**
     * Filled once from the launch extras in initData and read by every later request.
     */
    ShopItem shopItem;
    String appPrice;
    int priceId;
    int subjectTypeId;
    /**
     * Null until a quote carries an address or the user picks one. After that its id goes into
     * every quote and order request.
     */
    OrderAddressBean addressInfo;

    public static void start(Context context, ShopItem data, String appPrice, int prodPriceId,int subjectTypeId) {
        context.startActivity(new Intent(context, PreBookOrderActivity.class)
                .putExtra("data", data)
                .putExtra("price", appPrice)
                .putExtra("subjectTypeId",subjectTypeId)
                .putExtra("priceId", prodPriceId));
    }

    @Override
    public void initData() {
        super.initData();
        shopItem = (ShopItem) getIntent().getSerializableExtra("data");
        appPrice = getIntent().getStringExtra("price");
        priceId = getIntent().getIntExtra("priceId", 0);
        subjectTypeId = getIntent().getIntExtra("subjectTypeId", 0);
        setBuyItemAdapter();
        enableAddressSelect();
        enableMessageLayout();
        // The first quote always asks for quantity 1. addressInfo is still null here, so the
        // server receives no address id.
        mPresenter.getPriceInfo(shopItem.getId(), 1, priceId, 2, addressInfo == null ? null : addressInfo.getId(),selectCoupon == null ? null : selectCoupon.getId());
        enAbleCouponSelect();
    }

    @Override
    void getCoupon() {
        // Requests nothing until a quote has arrived and flagged hasCoupon as 1. The picker is
        // opened with use type 2 and request code 1044.
        if (orderPriceInfo != null && orderPriceInfo.getHasCoupon() == 1){
            startActivityForResult(new Intent(mContext, CouponSelectActivity.class).putExtra("useType", 2).putExtra("subjectType", subjectTypeId), 1044);
        }
    }

    @Override
    GoodsItem createGoodsItem() {
        GoodsItem goodsItem = new GoodsItem();
        goodsItem.setCover(shopItem.getCover());
        goodsItem.setId(shopItem.getId());
        goodsItem.setInfo("不支持退换货");
        goodsItem.setPrice(appPrice);
        goodsItem.setTitle(shopItem.getName());
        return goodsItem;
    }

    @Override
    void resetNum(int num) {
        // Quantity is not stored locally. The server's productNum in the next quote becomes the
        // shown and submitted count.
        mPresenter.getPriceInfo(shopItem.getId(), num, priceId, 2, addressInfo == null ? null : addressInfo.getId(),selectCoupon == null ? null : selectCoupon.getId());
    }

    @Override
    void initOrderParams(int payMethod) {
        // Reads the quantity from orderPriceInfo, so it relies on a quote having loaded.
        mPresenter.submitOrder(shopItem.getId(), orderPriceInfo.getProductNum(), priceId, 2, payMethod, addressInfo == null ? null : addressInfo.getId(),selectCoupon == null ? null : selectCoupon.getId());
    }

    @Override
    public void setPriceInfo(OrderPriceInfo bean) {
        super.setPriceInfo(bean);
        setPriceToatle(bean.getProductNum(), bean.getTotalPrice(), bean.getPayPrice());
        setPostPrice(bean.getPostagePrice());
        // Caps the quantity stepper at the book's remaining stock, as the detail page counts it.
        setMax(shopItem.getRestrictionVolume() - shopItem.getSalesVolume());
        // A quote without an address keeps whatever address is already shown.
        if (bean.getDeliveryAddress() != null){
            setAddressInfo(bean.getDeliveryAddress());
        }
    }

    void setAddressInfo(OrderAddressBean addressInfo){
        this.addressInfo = addressInfo;
        addressName.setText(addressInfo.getContact());
        addressPhone.setText(addressInfo.getPhone());
        // Parts are joined without separators, for example province, city, district and street
        // appear as one run of text.
        address.setText(addressInfo.getProvinceName()  + addressInfo.getCityName() + addressInfo.getRegionName() + addressInfo.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1043 is the address picker. Choosing an address requests a new quote.
        if (requestCode == 1043) {
            if (resultCode == RESULT_OK) {
                // The picker returns the address under the extra key "add"; a null value leaves
                // the current address unchanged.
                OrderAddressBean addressItem = (OrderAddressBean) data.getSerializableExtra("add");
                if (addressItem != null) {
                    setAddressInfo(addressItem);
                    // Falls back to quantity 1 when no quote has arrived yet.
                    resetNum(orderPriceInfo == null ? 1 : orderPriceInfo.getProductNum());
                }
            }
        }
    }
}

/*
 * Holds one server price quote for an order preview. Lombok's @Data generates the getters and
 * setters that the preview screens read for quantity, totals, postage, coupon relief, coupon
 * eligibility and the delivery address.
 */
package com.ixderel.ycgk.ui.pay;

import com.ixderel.ycgk.entity.address.OrderAddressBean;

import lombok.Data;

@Data
public class OrderPriceInfo {
    /**
     * totalPrice : 0
     * unitPrice : 0
     * vipUnitPrice : 0
     * productNum : 0
     * postagePrice : 0
     * discountPrice : 0
     * payPrice : 0
     * couponPrice：优惠券减免的钱数
     * name
     * deliveryAddress
     * hasCoupon 是否可以用优惠券 1：可以用
     */
    private float totalPrice;
    private float unitPrice;
    private float vipUnitPrice;
    private int productNum;
    private float postagePrice;
    private float discountPrice;
    private float payPrice;
    private float couponPrice;
    private String name;
    int hasCoupon;
    private OrderAddressBean deliveryAddress;

}

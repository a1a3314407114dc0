/*
 * Serializable Lombok data holder for one purchase order, linking a product, quantity, payment
 * details and a nested delivery address.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.entity.address.OrderAddressBean;

import java.io.Serializable;

import lombok.Data;

/**
 * 订单
 */
@Data
public class Order implements Serializable {

    int id;
    private String orderNo;
    private int productId;
    private int productType;
    private String title;
    private String no;
    private int productNum;
    private int isReceipt;
    private String payTime;
    private int payType;
    /**
     * Money amounts are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String discountAmount;
    private String productPrice;
    private String payPrice;
    private String postagePrice;
    private String costPrice;
    private OrderAddressBean deliveryAddress;

}

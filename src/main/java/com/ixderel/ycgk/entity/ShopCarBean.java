/*
 * Cart entry tying a member to a product, with Lombok-generated accessors.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class ShopCarBean {

    private int id;
    private boolean select;

    private int memberId;
    int productId;
    /**
     * Starts at 1, so a new entry counts one item.
     */
    private int num =1;
    int productType;

    ShopItem product;

}

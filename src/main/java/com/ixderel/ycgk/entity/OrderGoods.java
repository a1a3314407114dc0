/*
 * Serializable order line item whose getters, setters, equals and toString come from Lombok.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderGoods implements Serializable {
    int productId;
    String title;
    String productPrice;
    int productNum;
    int productType;

}

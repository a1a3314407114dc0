package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 优惠券
 */
@Data
public class Coupon implements Serializable {
    String id;
    String name;
    /**
     * Empty for a coupon that never expires.
     */
    String effectiveEndTime;
    /**
     * 1 满减券, otherwise 折扣券
     */
    int type;
    String discountAmount;
    String useExplain;
    boolean isSelect;
}

/*
 * Mutable post record whose Lombok @Data generates accessors, equals, hashCode and toString from
 * all fields.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class Unit {
    private int id;
    private String postName;
    private String postUnit;
    private int personNum;
    private String postNature;
    private String upUnit;
    private String major;
    private String education;
    /**
     * Boxed Long, like examId, so it can hold null where the int fields default to zero.
     */
    private Long ageRequirement;
    private String jobPopularity;
    private String totalSign;
    private String createTime;
    private Long examId;
}

/*
 * Lombok data holder linking a purchased course category to its Type.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class VipPurchased {

    int subjectTypeId;  //课程分类id
    String validDate;   //有效期
    int effectiveTime;
    Type subjectType;

}

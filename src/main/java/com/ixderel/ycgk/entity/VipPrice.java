/*
 * Lombok data holder for one VIP price option, with prices kept as strings and a selection flag.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class VipPrice implements Serializable {

    int id;
    int subjectTypeId;  //课程分类id
    int isRecommend;    //是否是推荐
    int effectiveTime;
    String originalPrice;
    String price;
    int sort;
    String remark;  //描述信息
    boolean isSelect;
    String validate;
}

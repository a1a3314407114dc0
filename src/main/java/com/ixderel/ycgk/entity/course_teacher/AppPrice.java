package com.ixderel.ycgk.entity.course_teacher;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppPrice implements Serializable {
    int id;; //价格id
    String originalPrice; //原价
    String price; //价格
    String vipPrice; //会员价格
    String activityPrice; //活动价格

    String postageStartPrice; //邮寄起步价

    String postageLadderPrice; //邮寄阶梯价
    int effectiveTime; //有效时间
    /**
     * Lombok drops the is prefix here, so accessors are isSelect and setSelect.
     */
    boolean isSelect; //是否选中
}

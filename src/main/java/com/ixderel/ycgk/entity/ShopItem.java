/*
 * Serializable product record that carries a shop item's type, subject and module, live and
 * activity times, free and postage flags, purchase limit, sales and browse counts, status and
 * price cards. Lombok @Data generates the accessors, equals, hashCode and toString. Times are kept
 * as Strings and yes-or-no flags as ints.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.entity.course_teacher.AppPrice;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ShopItem implements Serializable {
    private int id;

    // 商品类型
    private int productType;

    private String subType;
    private String specialType;

    private int subjectTypeId;
    private String subjectId;

    private int moduleId;
    private String module;

    private String name;

    // 直播开始时间
    private String liveStartTime;
    // 直播结束时间
    private String liveEndTime;

    // 活动开始时间
    private String activityStartTime;
    // 活动过期时间
    private String activityEndTime;

    // 是否包邮
    private int isPostageFree;

    // 是否免费
    private int isFree;

    // 限购数量
    private int restrictionVolume;

    // 已售数量
    private int salesVolume;

    // 附件组ID
    private String attachmentGroupId;
    private String cover;

    // 商品介绍
    private String introduce;

    // 浏览量
    private int browseNum;

    // 状态
    private int status;

    // 默认商品售价卡片
    private AppPrice defaultPrice;
    // 售价卡片
    private ArrayList<AppPrice> productPriceList;
    /**
     * Like productPriceList, this is typed as a concrete ArrayList, so the generated setter
     * accepts only an ArrayList.
     */
    private ArrayList<RecruitmentCommentCourse> recommendProductDTOS;
}

/*
 * Serializable banner record with image, link, sort order, hide and delete flags and
 * creator/updater audit fields; Lombok generates accessors and toString.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MyBanner implements Serializable {
    private int id;
    private String title;
    private String imgUrl;
    private String imgLink;
    private int deleteFlag;
    private String remark;
    private int isHide;
    private int sort;
    private int createrId;
    private String createrName;
    private Date createTime;
    private int updaterId;
    /**
     * Package-private, unlike its neighbours, yet still gets Lombok accessors.
     */
    int productId;//banner的课程ID
    int productType;//banner的课程类型
    private String updaterName;
    private Date updateTime;
}

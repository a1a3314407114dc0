/*
 * Plain Lombok bean for an advert entry: display text, URL, type, product id, link, a delete flag
 * and creator/updater audit fields, with times kept as strings.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class MainAdv {
    private int id;
    private String title;
    private String description;
    private String advertUrl;

    private int type;
    private int productId;
    private String href;

    private int deleteFlag;
    private String remark;

    private int createrId;
    private String createrName;
    private String createTime;

    private int updaterId;
    private String updaterName;
    private String updateTime;
}

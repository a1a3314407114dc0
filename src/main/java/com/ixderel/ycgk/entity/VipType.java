/*
 * Serializable Lombok data holder describing a VIP category, whose auto-open flag defaults to
 * false.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class VipType implements Serializable {

    int id;
    String name;    //分类名称
    String vipFunctionIntroduce;    //账号功能介绍
    int sort;
    String remark;  //功能描述
    String myVilidate;
   boolean isAutoOpen = false; // 是否自动开会员

}

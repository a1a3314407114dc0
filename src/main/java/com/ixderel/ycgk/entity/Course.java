package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.entity.course_teacher.AppPrice;
import com.ixderel.ycgk.entity.course_teacher.Teacher;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * Serializable covers the nested AppPrice, TimerTable and Teacher values, so those types must be
 * serializable as well. Lombok names accessors after the fields as written, giving getTechaer and
 * setTechaer.
 */
@Data
public class Course implements Serializable {

    //名称
    String name;

    // 机构限定人数
    int restrictionVolume;

    // 销量
    int salesVolume;

    // 主图url
    String attachment;

    // 封面url
    String cover;

    // 有效天数
    String validDate;

    // 是否免费
    int isFree;

    // 明显优势介绍
    String introduce;

    // 默认价格
    AppPrice defaultPrice;

    // 课时
    int amount;

    // 总时长
    int timeTotal;

    // 课程浏览量
    int learnNum;

    // 价格
    String price;

    // 原价
    String originalPrice;

    // vip价格
    String vipPrice;

    // 其它讲义
    String extraFile;

    // 所属考试
    private int subjectTypeId;

    // id
    int id;

    //课程描述
    String info;

    //描述简述
    String brief;

    //课表
    ArrayList<TimerTable> courseArrangementList;

    //老师
    ArrayList<Teacher> techaer;

    // 价格列表
    ArrayList<AppPrice> productPriceList;

    // 状态
    int status;
}

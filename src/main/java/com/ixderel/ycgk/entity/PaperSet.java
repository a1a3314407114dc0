/*
 * Serializable paper-set record that holds its papers and price options, with Lombok-generated
 * accessors.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.entity.course_teacher.AppPrice;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class PaperSet implements Serializable {
    private int id;
    private String title;
    private int isFree,isPay;
    /**
     * Prices are held as strings, so they must be parsed before any arithmetic.
     */
    private String introduce,price,originalPrice;
    private int memberNum,isCollect,totalPaper,totalQuestion;
    private String effectiveDate;
    int moduleId;
    private int subjectTypeId;
    private String brief;//简介
    private ArrayList<Paper> topicTestDTOS;
    private AppPrice defaultPrice;
    private ArrayList<AppPrice> productPriceList;
}

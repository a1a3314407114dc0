/*
 * Lombok @Data holder for one course record, with its length both numeric and as text.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class TodayCourse {

    private int id;
    private String courseName;
    private String arrangeName;
    private double lasts;
    private String lastsStr;
    private String createTime;
}

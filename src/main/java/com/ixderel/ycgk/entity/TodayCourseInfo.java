/*
 * Pairs a total time and a percentage with one paged list of TodayCourse entries.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.base.ListWithPage;

import lombok.Data;

@Data
public class TodayCourseInfo {

    private String totalTime;
    private int percent;
    private ListWithPage<TodayCourse> page;

}

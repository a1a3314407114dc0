/*
 * Same shape as TodayCourseInfo, but its page holds TodayQuestion entries.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.base.ListWithPage;

import lombok.Data;

@Data
public class TodayQuestionInfo {

    private String totalTime;
    private int percent;
    ListWithPage<TodayQuestion> page;

}

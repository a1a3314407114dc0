/*
 * Carries a lesson-progress summary as mutable fields; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class DealLessonInfo {
    private String currentDate;
    private int donePercent;
    private int sumDays;
    private int sumMinutes;
    private int sumQuestions;
    private DayTaget targetOfDayDTO;
    private String joinDate;
    private String endDate;
}

/*
 * Holds one result summary's counts, rate, timing and scores; Lombok @Data generates its
 * accessors.
 */
package com.ixderel.ycgk.ui.questionbank;

import lombok.Data;

@Data
public class CountInfoBean {
    int totalQuestion;
    int rightQuestion;
    float rightRate;
    float timeMul;
    boolean isAllRight;
    String typeStr;
    float myScore;
    float totalScore;
}

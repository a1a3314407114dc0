/*
 * Package-private fields holding a title, score and ids; @Data adds accessors.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class EstimateHis {
    String title;
    float totalScore;
    int testId;
    int evaId;
}

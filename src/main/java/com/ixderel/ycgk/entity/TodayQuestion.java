/*
 * Lombok @Data holder for one question record, with seconds both numeric and as text.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class TodayQuestion {

    private int questionType;
    private String stem;
    private String rightKey;
    private String answer;
    private float seconds;
    private String secondsStr;
    private String updateTime;
}

/*
 * Holds resume fields, all text except the numeric memberId; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class Resume {
    private String birthday;
    private String certificate;
    private String degree;
    private String education;
    private String graduationTime;
    private String household;
    private String jobName;
    private String major;
    /**
     * A primitive, so it reads 0 until set.
     */
    private int memberId;
    private String nature;
    private String political;
    private String serviceExperience;
    private String sex;
    private String workExperience;
    private String donePercent;
}

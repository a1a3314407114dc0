/*
 * Plain data holder for an estimate entry; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class Estimate {
    private int id;
    private String title;
    private int testId;
    private String brief;
    private int totalPerson;
    private String startTime;
    private String endTime;
    private String createTime;
    private String moduleId;
    private String subjectId;
    private int subjectTypeId;
    private String sortTime;
    private int isSign;
    String unitName;
    String postName;
    private int status;
    private int evaId;
    private int memberTestPaperId;
}

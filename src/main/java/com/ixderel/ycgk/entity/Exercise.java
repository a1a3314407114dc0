/*
 * Data holder for one exercise with its subject, chapter and section ids; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class Exercise {
    private int id;
    private int subjectTypeId;
    private int subjectId;
    private int chapterId;
    private int sectionId;
    private String source;
    private String examinationPoint;
    private String stem;
    private String examination;
    private int score;
    private String difficulty;
    private String remark;
}

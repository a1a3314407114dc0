/*
 * Mutable note record via Lombok @Data, carrying the author, like state and its question.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class PersonNote {
    private int id;
    private String avatar;
    private int isAgreement;
    /**
     * createTime is held as plain text, not a date type.
     */
    private String username,createTime;
    private int likeCount;
    private String notes;
    private int isLike;
    private String stem;
    private int questionType,questionId;
}

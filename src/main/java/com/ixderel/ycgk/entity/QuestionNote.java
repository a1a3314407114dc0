/*
 * Note record like PersonNote but without the question fields, with Lombok-generated accessors.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class QuestionNote {
    int id,isAgreement;
    String avatar,username,notes,createTime;
    int likeCount,isLike;
}

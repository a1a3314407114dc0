/*
 * Serializable Lombok bean pairing two integer counts, newExamination and newPost, with a list of
 * recruitment items.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class RecruitmentMainInfo implements Serializable {
    int newExamination;
    int newPost;

    ArrayList<RecruitmentItem> examinationNoticeListDTOS;
}

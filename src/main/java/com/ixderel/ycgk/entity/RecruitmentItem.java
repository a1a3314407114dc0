/*
 * Holds one recruitment notice as a Serializable Lombok @Data bean, so accessors, equals, hashCode
 * and toString come from these fields; it nests lists of JobInfo, RecruitmentCommentCourse and
 * NoticeFile plus one RecruitmentNotice.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class RecruitmentItem implements Serializable {
    private int id;
    private String title;
    private String areaName;
    /**
     * All times are kept as plain strings, so no parsing or format check happens here.
     */
    private String createTime;
    private int postNum;
    private int enrollment;
    private String pushUnit;
    private String description;
    private String regStartTime;
    private String regEndTime;
    private String examStartTime;
    private String examEndTime;
    private int status;
    private ArrayList<JobInfo> examinationNoticePostListDTOS;
    private RecruitmentNotice examinationPublishDTO;
    private ArrayList<RecruitmentCommentCourse> recommendProductDTOS;
    private ArrayList<NoticeFile> attachmentList; //附件列表
    private int isIndex;
    private int isCollect;
}

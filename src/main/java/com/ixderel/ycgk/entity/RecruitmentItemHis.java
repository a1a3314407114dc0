/*
 * Groups recruitment items under one date string, with Lombok-generated accessors.
 */
package com.ixderel.ycgk.entity;

import java.util.List;

import lombok.Data;

@Data
public class RecruitmentItemHis {
    String date;
    List<RecruitmentItem> examinationNoticeListDTOS;
}

/*
 * Groups a date string with the JobInfo records listed under it; the setter stores and the getter
 * returns the same list object, so changes made through either show in this instance.
 */
package com.ixderel.ycgk.entity;

import java.util.List;

import lombok.Data;

@Data
public class JobHis {
    String date;

    List<JobInfo> examinationNoticePostListDTOS;

    public void setDate(String date) {
        this.date = date;
    }

    public void setExaminationNoticePostListDTOS(List<JobInfo> examinationNoticePostListDTOS) {
        this.examinationNoticePostListDTOS = examinationNoticePostListDTOS;
    }

    public String getDate() {
        return date;
    }

    public List<JobInfo> getExaminationNoticePostListDTOS() {
        return examinationNoticePostListDTOS;
    }

}

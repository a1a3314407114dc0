/*
 * Serializable holder for the report-upload response; Lombok @Data generates accessors and
 * equality.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 上传评估报告返回信息
 */
@Data
public class UploadEstimateSucInfo implements Serializable {
    int testPaperId;
    int evaId;
    String testPaperName;
    int id;
}

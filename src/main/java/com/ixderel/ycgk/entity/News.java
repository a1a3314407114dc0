/*
 * Plain data holder for one news item; Lombok's @Data generates its accessors and equality, and
 * attachments reuse NoticeFile.
 */
package com.ixderel.ycgk.entity;

import java.util.List;

import lombok.Data;

@Data
public
class News {

    private int id;
    private String title;
    private int browseNum;
    private String updateTime;
    private String createTime;
    private String coverUrl;
    private String content;
    private List<NoticeFile> attachmentList;
}

/*
 * Serializable Lombok data holder for one attached file.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class NoticeFile implements Serializable {

    private String name;
    private String attachmentName;
    private long attachmentSize;
    private String attachmentUrl;
    private int id;
    private int attachmentGroupId;
    private String sort;
    private String remark;
    /**
     * Lombok names the accessors isSelect() and setSelect(), since the boolean field already
     * starts with is.
     */
    boolean isSelect;
}

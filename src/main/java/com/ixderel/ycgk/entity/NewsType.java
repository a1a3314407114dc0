/*
 * Serializable Lombok data holder for a news category plus its creator and updater records.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewsType implements Serializable {

    private int id;
    private String type;
    private int sort;
    private String remark;
    private int deleteFlag;
    private int createrId;
    private String createrName;
    private String createTime;
    private String updaterId;
    private String updaterName;
    private String updateTime;

    @Override
    public String toString() {
        return type;
    }
}

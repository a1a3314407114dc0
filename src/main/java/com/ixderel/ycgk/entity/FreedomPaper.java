/*
 * Serializable summary of a paper: id, type, question count and creation-time string.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class FreedomPaper implements Serializable {
    private int id;
    private int type;
    private String typeName;
    private int questionNum;
    private String createTime;
}

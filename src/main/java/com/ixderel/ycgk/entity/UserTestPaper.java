package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的试卷
 * type: 试卷类型
 * tag: 试卷子分类
 */

@Data
public class UserTestPaper implements Serializable {
    int memberTestPaperId; //我的试卷里的tempId;
    int chapterId;
    int sectionId;
    int epId;
    String name;
    /**
     * Sub-category per the class comment, held as an int while type is a String.
     */
    int tag;
    String type;
}

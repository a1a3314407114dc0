package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class CourseType {

    /**
     * 课程 考试 类型
     */
    String title;
    String img;

}

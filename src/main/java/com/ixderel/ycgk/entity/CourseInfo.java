/*
 * Course detail holder: the course itself, its timetable, teachers and attached data, plus collect
 * and purchase flags.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.entity.course_teacher.Teacher;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

//课程详情
@Data
public class CourseInfo implements Serializable {

    Course product;
    ArrayList<TimerTable> courseArrangementList;
    ArrayList<Teacher> teacherList;
    /**
     * Each entry pairs a name with a url.
     */
    ArrayList<CourseData> courseDatas;

    //是否关注
    int isCollect;
    //是否购买
    int isPay;
    //课表适用的id
    int courseArrangeId;
}

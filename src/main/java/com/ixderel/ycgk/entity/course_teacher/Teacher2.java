/*
 * Serializable bean pairing an academic title with a User; Lombok supplies accessors.
 */
package com.ixderel.ycgk.entity.course_teacher;

import com.ixderel.ycgk.entity.User;

import java.io.Serializable;

import lombok.Data;

@Data
public class Teacher2 implements Serializable {
    String academicTitle;
    User user;
}

/*
 * Serializable holder whose single field nests a Teacher2; Lombok generates accessors.
 */
package com.ixderel.ycgk.entity.course_teacher;

import java.io.Serializable;

import lombok.Data;

@Data
public class Teacher implements Serializable {
    Teacher2 teacher;
}

/*
 * Serializable-free name and url pair; Lombok @Data generates accessors.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class CourseData {
    String name;
    String url;
}

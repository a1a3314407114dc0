/*
 * Serializable Lombok bean holding a title and content string pair.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecruitmentNotice  implements Serializable {
    String title;
    String content;
}

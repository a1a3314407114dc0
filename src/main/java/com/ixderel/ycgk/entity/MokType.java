/*
 * Serializable mock-exam subject summary; Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MokType implements Serializable{
    String cover;
    int subjectTypeId;
    String subjectTypeName;//模考科目名称
    int totalMock;//该科目模考数量
}

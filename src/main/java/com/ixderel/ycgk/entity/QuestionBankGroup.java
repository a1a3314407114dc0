/*
 * Mutable title-and-count pair with Lombok-generated accessors, equals and hashCode.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class QuestionBankGroup {
    String title;
    int groupNum;
}

/*
 * One question's answer entry; Lombok @Data generates its accessors and equality.
 */
package com.ixderel.ycgk.entity;

import java.util.List;

import lombok.Data;

@Data
public class UserAnswer {
    int memberPaperDetailId;//题id
    List<String> answer;//答题信息
    float seconds;//考试用时
}

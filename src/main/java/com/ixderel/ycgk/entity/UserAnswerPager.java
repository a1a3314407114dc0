package com.ixderel.ycgk.entity;

import java.util.List;

import lombok.Data;

@Data
public class UserAnswerPager {
    List<UserAnswer> data;//考题信息
    long time;//考试用时
    int memberTestPaperId;//会员试卷id
    /**
     * Int flag rather than boolean; nothing here limits its values.
     */
    int isSubmit;//是否交卷
    String type;//考卷类型
}

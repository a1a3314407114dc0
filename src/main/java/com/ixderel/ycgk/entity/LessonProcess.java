/*
 * Lombok data holder for a learner's progress: time, accuracy and question counts, each with a set
 * target and percent value, plus wrong, note and collection counts.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class LessonProcess {

    private int minute;//学习时间
    private int accuracy;//正确率
    private int questionNum;//做题数
    private int minutePercent;//超过时间百分点
    private int questionPercent;
    private int accuracyPercent;
    private int setQuestionNum;//应做题数
    private int setMinuteNum;//目标学习时间
    private int setAccuracyNum;//目标正确率
    private int wrongNum;
    private int noteNum;
    private float totalPercent;
    private int collectQuestionNum;
    private int collectSubjectNum;
}

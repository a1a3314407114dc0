package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class DayTaget {

    private int minuteNum;               //今日所学分钟数
    private int minute;             //每日任务学习分钟数
    private int accuracy;             //正确率
    private int questionNum;          //答题数量
    private int question;           //每日任务做题数
    /**
     * These shares and accuracy are int, so they hold whole numbers only; a value such as 33.3
     * must be rounded before it is set.
     */
    private int minutePercent;         //学习分钟所占比例
    private int questionPercent;       //做题所占比例
    private int accuracyPercent;        //正确率所占比例
    private int setQuestionNum;          //设置每日答题数量
    private int setMinuteNum;        //设置每日学习分钟数
    private int setAccuracyNum;     //设置每日正确率
    int totalPerson;//人数
    private int isDone;//是否完成

}

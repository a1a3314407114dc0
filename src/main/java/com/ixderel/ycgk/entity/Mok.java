/*
 * Mock-exam record holding schedule, status, score and a recommended Course; Lombok generates
 * accessors, equals, hashCode and toString for every field, private or package-private.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Mok {

    int id;//模考id
    String cover;
    String examNotes;
    String startTime;
    String endTime;
    String title;
    int totalQuestion;
    int totalMinute;
    String memberStatus;
    /**
     * Statuses exist as text and int pairs (mockStatus/mockStatusInt,
     * memberStatus/memberStatusInt); Lombok setters assign only their own field.
     */
    String mockStatus;
    String downloadFile;
    String timeString;
    int mockId;
    int isSign;
    private int minute;
    private int score;//成绩
    private String examNote;
    private int totalPerson;
    private int isDoneSort;
    private int countDown;
    private int mockStatusInt;
    private int memberStatusInt;
    private int status;
    private String achievementTime;
    private int testPaperId;
    int examTime;
    int submitStatus;
    Course recommendProduct;
}

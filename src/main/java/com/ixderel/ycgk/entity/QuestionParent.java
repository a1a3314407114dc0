/*
 * Lombok data holder that groups QuestionSimple entries with optional material text and
 * group-position fields; text size defaults to 15.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class QuestionParent implements Serializable {
    int isMaterial;
    String materialContent;
    int textSize=15;
    ArrayList<QuestionSimple> questionSimpleDTOS;
    boolean isSpcePage=false;
    String spaceName;
    int nowGroupPos;
    int totalGroup;
}

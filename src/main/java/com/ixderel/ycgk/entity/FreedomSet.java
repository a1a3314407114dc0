/*
 * Holds one answer set: an id, a name, two count fields and a list of FreedomPaper entries, all
 * read and written through plain accessors. Because every getter and setter is hand-written,
 * Lombok's @Data adds only equals, hashCode and toString. Serializable lets a whole set be passed
 * as serialized data, provided its list elements are serializable too.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class FreedomSet implements Serializable {
    private int id;//答题试题id

    private String freeName;

    /**
     * These two counts are stored as given and never derived from freeQuestionSetList, so they can
     * differ from the list's size.
     */
    private int totalList;
    private int totalQuestion;

    ArrayList<FreedomPaper> freeQuestionSetList;

    public void setFreeName(String freeName) {
        this.freeName = freeName;
    }

    public void setFreeQuestionSetList(ArrayList<FreedomPaper> freeQuestionSetList) {
        this.freeQuestionSetList = freeQuestionSetList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTotalList(int totalList) {
        this.totalList = totalList;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getId() {
        return id;
    }

    public String getFreeName() {
        return freeName;
    }

    public int getTotalList() {
        return totalList;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public ArrayList<FreedomPaper> getFreeQuestionSetList() {
        return freeQuestionSetList;
    }

    public FreedomSet() {
    }
}

/*
 * Lombok data holder for one question: its stem, options, chosen answers, scoring and timing. Note
 * drawing paths are kept only in memory, behind a transient soft reference. changeSoftNotePath
 * rebuilds the list when it is absent and copies the paths in. getSoftNotePath returns that list,
 * or a new empty one.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.EpInfo;
import com.ixderel.ycgk.views.PaintView;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class QuestionSimple implements Serializable {
    int id;
    int questionId;
    int memberPaperDetailId;
    String stem;
    String analysis;
    ArrayList<Option> questionSimpleOptionDTOS;
    ArrayList<Option> questionOptions;
    int questionType;
    boolean isShowRight;
    long useTime = 0;
    ArrayList<String> myChooseAnswer;
    ArrayList<String> imgs;
    float score;
    int parentPos = -1;
    int isAnswerRight = 2;
    String answer;
    int num;
    int isCollect;
    int materialQuestionId;
    String rightKey;
    int textsize=17;
    ArrayList<EpInfo> examinationPointDTOS;
    /**
     * Transient, so a deserialized instance starts with this null, and both note methods treat
     * that as no paths.
     */
    transient SoftReference<ArrayList<PaintView.DrawPath>> notePathReference;

    public void changeSoftNotePath(List<PaintView.DrawPath> notePath) {
        if (notePathReference == null) {
            ArrayList<PaintView.DrawPath> noteList = new ArrayList<>();
            notePathReference=new SoftReference<>(noteList);
        }else{
           // the referenced list may have been reclaimed by the GC
           if (notePathReference.get()==null){
               ArrayList<PaintView.DrawPath> noteList = new ArrayList<>();
               notePathReference=new SoftReference<>(noteList);
           }
        }
        // Clearing first makes each call replace the stored paths; a null notePath throws inside
        // addAll, which is swallowed, leaving the list empty.
        try {
            notePathReference.get().clear();
            notePathReference.get().addAll(notePath);
        }catch (Exception e){}
    }
    public ArrayList<PaintView.DrawPath> getSoftNotePath(){
        if (notePathReference!=null&&notePathReference.get()!=null) {
            return notePathReference.get();
        }
        // This empty list is not stored, so paths added to it are not kept.
        return new ArrayList<>();
    }
}

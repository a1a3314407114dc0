/*
 * Serializable group pairing a detail name with a list of QuestionParent items.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class FreedomGroup implements Serializable {
    String detailName;
    /**
     * Java serialization writes each element, so QuestionParent must be serializable too.
     */
    ArrayList<QuestionParent> questionDTOS;
}

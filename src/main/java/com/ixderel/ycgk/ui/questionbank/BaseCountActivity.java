/*
 * Base for result-count screens, adding a total field and a helper that collects the parents with
 * at least one wrongly answered sub-question.
 */
package com.ixderel.ycgk.ui.questionbank;

import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCountActivity extends BaseMvpActivity{
    protected int total;

    public ArrayList<QuestionParent> getQuestiongWrongs(List<QuestionParent> rightKeys) {
        ArrayList<QuestionParent> wrongIds = new ArrayList<>();
        for (QuestionParent qp : rightKeys) {
            for (QuestionSimple qs : qp.getQuestionSimpleDTOS()) {
                // Only an isAnswerRight of 0 counts as wrong; the break adds each parent once,
                // however many of its children are wrong.
                if (qs.getIsAnswerRight() == 0) {
                    wrongIds.add(qp);
                    break;
                }
            }
        }
        return wrongIds;
    }

}

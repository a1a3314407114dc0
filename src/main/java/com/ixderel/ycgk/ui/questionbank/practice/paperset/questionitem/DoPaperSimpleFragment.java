/*
 * A single-question page for paper practice. When the host is a DoPaperActivity opened for a hot
 * paper, clicks, answer display and completion use the base behaviour. Otherwise clicks only
 * record the selected options, correct answers stay hidden, and completion only updates the next
 * button and the answer state. Single-choice and type 3 questions move forward after a click.
 * Multi-choice questions only toggle options.
 */
package com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem;

import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;
import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 做题fragment
 */

public class DoPaperSimpleFragment extends BaseSimpleFragment {

    @Override
    protected void initData() {
        // Set before super.initData so the base setup already sees it.
        isShowDK = false;
        super.initData();
    }


    /**
     * Whether the host is a DoPaperActivity showing a hot paper.
     */
    private boolean isHot() {
        // Any other host, including DoPaperActivityBack, counts as not hot.
        return mActivity instanceof DoPaperActivity && ((DoPaperActivity) mActivity).isHot;
    }

    @Override
    public void showRightAnswers() {
        if (isHot())
            super.showRightAnswers();
    }

    @Override
    protected void doClick(Option option) {
        //不是热点时只记录所选答案，不判断对错
        if (isHot())
            super.doClick(option);
        else {
            // Every non-hot click stores state 3, whatever the question type and whatever was
            // picked.
            questionSimple.setIsAnswerRight(3);
            if (questionSimple.getQuestionType() == 1) {
                // Tapping an option that is already selected changes nothing but still moves
                // forward. Otherwise all options are cleared and the tapped one becomes the only
                // answer. For example, with A selected, tapping B gives ["B"].
                if (!option.isSelect()) {
                    for (Option option1 : questionSimple.getQuestionSimpleOptionDTOS()) option1
                            .setSelect(false);
                    option.setSelect(!option.isSelect());
                    List<String> answers = new ArrayList<>();
                    answers.add(option.getNo());
                    questionSimple.setMyChooseAnswer(((ArrayList<String>) answers));
                }
                // The parent is a material page (BaseMateriFragment) or null.
                // Inside a material page the parent advances; otherwise the activity does.
                BaseMateriFragment mokQuestionMateralFragment = ((BaseMateriFragment) getParentFragment
                        ());
                if (mokQuestionMateralFragment != null)
                    mokQuestionMateralFragment.goNext();
                else {
                    activity.goNext();
                }
            } else if (questionSimple.getQuestionType() == 3) {
                if (!option.isSelect()) {
                    for (Option option1 : questionSimple.getQuestionSimpleOptionDTOS()) option1
                            .setSelect(false);
                    option.setSelect(!option.isSelect());
                    List<String> answers = new ArrayList<>();
                    answers.add(option.getNo());
                    questionSimple.setMyChooseAnswer(((ArrayList<String>) answers));
                }
                BaseMateriFragment mokQuestionMateralFragment = ((BaseMateriFragment) getParentFragment
                        ());
                if (mokQuestionMateralFragment != null)
                    mokQuestionMateralFragment.goNext();
                else {
                    activity.goNext();
                }
            } else if (questionSimple.getQuestionType() == 2) {
                // Toggles the option, then rebuilds the answers from every selected option in list
                // order. With A selected, tapping C gives ["A","C"], and tapping A again gives
                // ["C"]. There is no moving forward here.
                option.setSelect(!option.isSelect());
                List<String> answers = new ArrayList<>();
                for (Option option1: questionSimple.getQuestionSimpleOptionDTOS()) if (option1
                        .isSelect()) answers.add(option1.getNo());
                questionSimple.setMyChooseAnswer(((ArrayList<String>) answers));
            }
            // The list is refreshed for every type, including types that matched no branch.
            optionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void chooseDone() {
        if (isHot())
            super.chooseDone();
        else {
            // Only these two base steps run here, not the rest of the base chooseDone.
            super.setButtonNextText();
            super.setQuestionAnswerIsRight();
        }
    }


}

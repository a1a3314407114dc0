/*
 * Handles answering one mock question: a tap records the choice without judging it, and the bottom
 * button always moves forward. doClick writes the chosen option numbers into the question, and
 * MokCountActivity compares them later. A page nested in a material page moves forward through
 * that parent fragment; a standalone page moves forward through the activity.
 */
package com.ixderel.ycgk.ui.questionbank.practice.mok;

import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;

import java.util.ArrayList;
import java.util.List;

public class MokQuestionSimpleFragment extends BaseSimpleFragment {
    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        // This is set before super.initData so that the base setup already sees it.
        isShowDK = false;
        super.initData();

        changeButtonTextAndTag("下一题", 3);


    }

    @Override
    protected void doClick(Option option) {
        // Any tap sets mark 3; the result screen later overwrites it with 1, 0 or 2.
        questionSimple.setIsAnswerRight(3);
        if (questionSimple.getQuestionType() == 1) {
            // Tapping the option that is already selected keeps the choice and only moves forward.
            if (!option.isSelect()) {
                for (Option op : questionSimple.getQuestionSimpleOptionDTOS()) {
                    op.setSelect(false);
                }
                option.setSelect(!option.isSelect());
                List<String> myChooseAnswers = new ArrayList<>();
                myChooseAnswers.add(option.getNo());
                questionSimple.setMyChooseAnswer((ArrayList<String>) myChooseAnswers);
            }
            // Any parent is cast to MokQuestionMateralFragment, so this page must only be nested
            // inside that fragment.
            MokQuestionMateralFragment questionFragment = (MokQuestionMateralFragment) getParentFragment();
            if (questionFragment != null) {
                questionFragment.goNext();
            } else {
                activity.goNext();
            }
        } else if (questionSimple.getQuestionType() == 3) {
            if (!option.isSelect()) {
                for (Option op : questionSimple.getQuestionSimpleOptionDTOS()) {
                    op.setSelect(false);
                }
                option.setSelect(!option.isSelect());
                List<String> myChooseAnswers = new ArrayList<>();
                myChooseAnswers.add(option.getNo());
                questionSimple.setMyChooseAnswer((ArrayList<String>) myChooseAnswers);
            }
            MokQuestionMateralFragment questionFragment = (MokQuestionMateralFragment) getParentFragment();
            if (questionFragment != null) {
                questionFragment.goNext();
            } else {
                activity.goNext();
            }
        } else if (questionSimple.getQuestionType() == 2) {
            // A multiple-choice tap toggles the option and stays on the question. Choices are
            // rebuilt in option list order, so picking C then A still stores ["A","C"], which
            // matches how MokCountActivity builds the right answer.
            option.setSelect(!option.isSelect());
            List<String> myChooseAnswers = new ArrayList<>();
            for (Option op : questionSimple.getQuestionSimpleOptionDTOS()) {
                if (op.isSelect()) {
                    myChooseAnswers.add(op.getNo());
                }
            }
            questionSimple.setMyChooseAnswer((ArrayList<String>) myChooseAnswers);
        }
        optionAdapter.notifyDataSetChanged();
    }


    @Override
    protected void controllClick() {
        // On the last question the activity's goNext is used even when this page is nested,
        // bypassing the parent fragment.
        if (totalCount == questionSimple.getNum()) {//最后一题
            activity.goNext();
        } else {
            MokQuestionMateralFragment questionFragment = (MokQuestionMateralFragment) getParentFragment();
            if (questionFragment != null) {
                questionFragment.goNext();
            } else {
                activity.goNext();
            }
        }
    }

    @Override
    public void showRightAnswers() {

    }
}

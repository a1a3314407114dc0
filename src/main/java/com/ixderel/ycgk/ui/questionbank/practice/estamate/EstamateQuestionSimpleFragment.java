/*
 * Single-question page for the estimate paper. Choices are recorded without grading and right
 * answers are never shown. Single-choice and type 3 picks advance automatically, through the
 * parent material fragment when nested, otherwise through the activity.
 */
package com.ixderel.ycgk.ui.questionbank.practice.estamate;

import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 模拟测试小题fragment
 * </pre>
 */
public class EstamateQuestionSimpleFragment extends BaseSimpleFragment {


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // Set before super.initData runs, so the value is already in place during base
        // initialisation.
        isShowDK = false;
        super.initData();
        changeButtonTextAndTag("下一题", 3);
    }

    @Override
    public void showRightAnswers() {
    }

    @Override
    protected void doClick(Option option) {
        // Every tap marks the question as 3 instead of grading it right or wrong.
        questionSimple.setIsAnswerRight(3);
        if (questionSimple.getQuestionType() == 1) {
            // Tapping an unselected option clears the others and stores a one-element answer.
            // Tapping the option that is already selected leaves it selected. Either way the page
            // advances.
            if (!option.isSelect()) {
                for (Option item : questionSimple.getQuestionSimpleOptionDTOS()) {
                    item.setSelect(false);
                }
                option.setSelect(!option.isSelect());
                List<String> list = new ArrayList<>();
                list.add(option.getNo());
                questionSimple.setMyChooseAnswer((ArrayList<String>) list);
            }
            // getParentFragment is null when this page sits directly in the activity's pager. A
            // parent of any other fragment type would fail this cast.
            EstamateQuestionMateralFragment estamateQuestionMateralFragment = (EstamateQuestionMateralFragment) this.getParentFragment();
            if (estamateQuestionMateralFragment != null) {
                estamateQuestionMateralFragment.goNext();
            } else {
                activity.goNext();
            }
        } else if (questionSimple.getQuestionType() == 3) {
            if (!option.isSelect()) {
                for (Option item : questionSimple.getQuestionSimpleOptionDTOS()) {
                    item.setSelect(false);
                }
                option.setSelect(!option.isSelect());
                List<String> list = new ArrayList<>();
                list.add(option.getNo());
                questionSimple.setMyChooseAnswer((ArrayList<String>) list);
            }
            EstamateQuestionMateralFragment estamateQuestionMateralFragment = (EstamateQuestionMateralFragment) this.getParentFragment();
            if (estamateQuestionMateralFragment != null) {
                estamateQuestionMateralFragment.goNext();
            } else {
                activity.goNext();
            }
        } else if (questionSimple.getQuestionType() == 2) {
            // Multi-choice toggles without advancing and rebuilds the answer in option order:
            // picking C and then A stores ["A","C"].
            option.setSelect(!option.isSelect());
            List<String> list = new ArrayList<>();
            for (Option item : questionSimple.getQuestionSimpleOptionDTOS()) {
                if (item.isSelect()) {
                    list.add(item.getNo());
                }
            }
            questionSimple.setMyChooseAnswer((ArrayList<String>) list);
        }
        optionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void controllClick() {
        // When this is the last sub-question, the activity moves on; otherwise the parent material
        // fragment shows its next sub-question.
        if (totalCount == questionSimple.getNum()) {
            activity.goNext();
        } else {
            EstamateQuestionMateralFragment estamateQuestionMateralFragment = (EstamateQuestionMateralFragment) this.getParentFragment();
            if (estamateQuestionMateralFragment != null) {
                estamateQuestionMateralFragment.goNext();
            } else {
                activity.goNext();
            }
        }
    }

}

/*
 * Single-question fragment for freedom practice that follows the activity's show-answers flag.
 * With the flag on, option taps and completion use the base fragment's behaviour and reveal the
 * right answers. With it off, taps only record the chosen option numbers on questionSimple and set
 * its answer state to 3. Single-choice and type-3 questions then move straight on through the
 * parent material fragment or the activity.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;
import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

import java.util.ArrayList;
import java.util.List;

public class FreedomSimpleFragment extends BaseSimpleFragment {
    boolean isShowRight = true;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // Casts the host activity to FreedomQuestionActivity. The flag is read before
        // super.initData so isShowDK is already set when the base setup runs.
        isShowRight = ((FreedomQuestionActivity) getActivity()).isShowRight;
        isShowDK = isShowRight;
        super.initData();
        //改变button的文本以及tag
        changeButtonTextAndTag("下一题", 3);
    }

    @Override
    protected void chooseDone() {
        super.setButtonNextText();
        super.setQuestionAnswerIsRight();
        //获取到答案做一些设置
        if (isShowRight) {//显示答案
            // Right answers are revealed only when the flag is on.
            showRightAnswers();
        }
    }


    @Override
    protected void doClick(Option option) {
        if (isShowRight) {
            super.doClick(option);
        } else {
            questionSimple.setIsAnswerRight(3);
            if (questionSimple.getQuestionType() == 1) {
                // For type 1 and 3, all options are cleared before the tapped one is selected, so
                // only one stays chosen; picking B after A stores just [B]. Tapping an
                // already-selected option changes nothing but still advances.
                if (!option.isSelect()) {
                    for (Option option1 : questionSimple.getQuestionSimpleOptionDTOS()) {
                        option1.setSelect(false);
                    }
                    option.setSelect(!option.isSelect());
                    List<String> nos = new ArrayList<>();
                    nos.add(option.getNo());
                    questionSimple.setMyChooseAnswer((ArrayList<String>) nos);
                }

                // Inside a material page the parent fragment moves on; otherwise the activity
                // does.
                BaseMateriFragment parentFragment = (BaseMateriFragment) getParentFragment();
                //单选
                if (parentFragment != null) {
                    parentFragment.goNext();
                } else {
                    activity.goNext();
                }
            } else if (questionSimple.getQuestionType() == 3) {
                if (!option.isSelect()) {
                    for (Option option1 : questionSimple.getQuestionSimpleOptionDTOS()) {
                        option1.setSelect(false);
                    }
                    option.setSelect(!option.isSelect());
                    List<String> nos = new ArrayList<>();
                    nos.add(option.getNo());
                    questionSimple.setMyChooseAnswer((ArrayList<String>) nos);
                }

                BaseMateriFragment parentFragment = (BaseMateriFragment) getParentFragment();
                //单选
                if (parentFragment != null) {
                    parentFragment.goNext();
                } else {
                    activity.goNext();
                }
            } else if (questionSimple.getQuestionType() == 2) {//多选
                //处理adapter
                option.setSelect(!option.isSelect());
                List<String> nos = new ArrayList<>();
                for (Option option1 : questionSimple.getQuestionSimpleOptionDTOS()) {
                    if (option1.isSelect())
                        nos.add(option1.getNo());
                }
                questionSimple.setMyChooseAnswer((ArrayList<String>) nos);
            }
            // Refreshes the option list so the changed selection is drawn.
            optionAdapter.notifyDataSetChanged();
        }
    }


}
